/*
 * Handles a click on one More-screen item: type 1 may start observing developer mode, and every
 * other type forwards the item's SettingsType to the fragment.
 */
package app.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import se.callanex.larm.R
import se.callanex.larm.ui.more.MoreFragment
import se.callanex.larm.ui.more.SettingsType

class SettingsAction(
    private val fragment: MoreFragment,
    private val item: MoreItem,
    private val type: Int,
) : () -> Unit {
    /**
     * Null until the first observation. Each asLiveData call yields a new LiveData, so this field
     * is the only handle on the old one.
     */
    private var developerModeLiveData: LiveData<*>? = null

    override fun invoke() {
        when (type) {
            0 -> {
                fragment.onSettingsTypeClicked(item.type)
            }
            1 -> {
                val settingsType = item.type
                // The build type comes from the flavorType string resource, so the fragment must
                // be attached to a context when this runs.
                val isRelease = "release" == fragment.getString(R.string.flavorType)
                val isNotAboutService = settingsType != SettingsType.ABOUT_SERVICE

                // Observes developer mode outside release builds, and for ABOUT_SERVICE in every
                // build. The observer from a previous invocation is removed before a new one is added.
                if (!isRelease || !isNotAboutService) {
                    // removeObservers drops every observer that viewLifecycleOwner registered on
                    // the old LiveData, not only the MoreEventHandler.
                    developerModeLiveData?.removeObservers(fragment.viewLifecycleOwner)
                    val liveData = fragment.settingsViewModel.value.developerModeEnabled.asLiveData()
                    developerModeLiveData = liveData
                    liveData.observe(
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
