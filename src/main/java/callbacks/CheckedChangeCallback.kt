package callbacks

import se.callanex.larm.ui.developerMode.DeveloperFragment

/** A switch's change; index 8 is the developer screen's Google Distance API switch. */
class CheckedChangeCallback(val index: Int, val target: Any) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        (target as DeveloperFragment).viewModel.setDistanceApiEnabled(checked)
    }
}
