package app.more

import androidx.lifecycle.asLiveData
import se.callanex.larm.R
import se.callanex.larm.ui.more.MoreFragment
import se.callanex.larm.ui.more.SettingsType

class SettingsAction(
    private val fragment: MoreFragment,
    private val item: MoreItem,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                fragment.onSettingsTypeClicked(item.type)
            }
            1 -> {
                val settingsType = item.type
                // Flavor is decided by comparing the flavorType string resource with "release".
                val isRelease = "release" == fragment.getString(R.string.flavorType)
                val isNotAboutService = settingsType != SettingsType.ABOUT_SERVICE

                // Observes developer mode outside release builds, and for ABOUT_SERVICE in every
                // build. A new observer is added on each invocation.
                if (!isRelease || !isNotAboutService) {
                    fragment.settingsViewModel.value.developerModeEnabled.asLiveData().observe(
                        fragment.viewLifecycleOwner,
                        MoreEventHandler(0, fragment)
                    )
                }
            }
            else -> {
                fragment.onSettingsTypeClicked(item.type)
            }
        }
    }
}
