/*
 * Hosts the login Compose screen and watches the activity-wide banner state for a logout. The
 * screen is drawn in a ComposeView bound to a fragment-scoped LoginViewModel. Once the view
 * exists, a Logout banner action navigates to the login destination with a fade-out pop animation,
 * and the action is then marked handled.
 */
package se.callanex.larm.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.alarm.ui.SessionStore
import app.analytics.AnalyticsUtil
import app.banner.BannerAction
import app.banner.BannerViewModel
import app.login.LoginScreen
import app.login.LoginViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.callanex.larm.R

class LoginFragment : Fragment() {
    private val sessionStore: SessionStore by inject()
    private val viewModel: LoginViewModel by viewModel()
    /**
     * Scoped to the activity, so a banner action set by another fragment of the same activity
     * reaches this observer.
     */
    private val bannerViewModel: BannerViewModel by activityViewModel()
    private val analyticsTracker: AnalyticsUtil by inject()

    // Compose state held by the fragment, empty until set by the screen.
    private val dialogMessage = mutableStateOf<String?>(null)
    /**
     * Lazy because the NavController can only be found once the fragment is attached to a
     * navigation host; it is first read inside the banner observer.
     */
    private val navController by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition until the view's lifecycle is destroyed instead of disposing
            // it on detach, so it follows fragment view recreation.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LoginScreen(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner so the observer goes away with the view and is not added
        // twice when the view is recreated.
        bannerViewModel.bannerState.observe(viewLifecycleOwner) { state ->
            when (state) {
                BannerAction.Logout -> {
                    navController.navigate(
                        R.id.action_to_login,
                        null,
                        navOptions { anim { popExit = android.R.anim.fade_out } },
                    )
                    // Called only after navigate has been issued; every other banner state falls
                    // through to Unit and is ignored here.
                    bannerViewModel.handled()
                }
                else -> Unit
            }
        }
    }
}
