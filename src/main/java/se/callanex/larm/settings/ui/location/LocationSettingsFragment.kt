/*
 * Shows location settings in Compose. onCreateView returns a ComposeView that passes a
 * Koin-provided LocationSettingsViewModel into LocationSettingsContent.
 */
package se.callanex.larm.settings.ui.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import map.state.LocationSettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocationSettingsFragment : Fragment() {
    /**
     * Resolved lazily through Koin and scoped to this fragment, so the same instance is kept
     * across view recreation and configuration changes until the fragment is finally removed.
     */
    private val viewModel: LocationSettingsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LocationSettingsContent(locationSettingsViewModel = viewModel)
            }
        }
    }
}
