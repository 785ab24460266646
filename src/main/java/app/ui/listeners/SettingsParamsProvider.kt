package app.ui.listeners

import org.koin.core.parameter.parametersOf
import se.callanex.larm.ui.settings.SettingsDetailFragment

/**
 * Index 0 builds the Koin parameters from the fragment's notification type;
 * any other index returns the fragment's arguments.
 */
class SettingsParamsProvider(
    val fragment: SettingsDetailFragment,
    val index: Int,
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            // Index 0 reads the notification type from the view model at call time.
            0 -> parametersOf(fragment.viewModel.value.notificationType)
            else -> {
                // Null arguments throw IllegalStateException naming the fragment instead of
                // returning null.
                val args = fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
                args
            }
        }
    }
}
