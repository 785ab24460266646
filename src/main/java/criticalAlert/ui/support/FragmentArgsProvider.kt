package criticalAlert.ui.support

import org.koin.core.parameter.parametersOf
import se.callanex.larm.criticalAlert.ui.CriticalAlertSettingsFragment

/**
 * Index 0 builds the Koin parameters from the fragment's notification type; any other index
 * returns the fragment's arguments.
 */
class FragmentArgsProvider(val fragment: CriticalAlertSettingsFragment, val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> parametersOf(fragment.viewModel.value.notificationType)
        else -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
