/*
 * Shows a splash screen and routes the user on from it. The Compose content layers a full-screen
 * tinted logo, a large loading label and a small emblem at the bottom. Each time the fragment
 * starts, the injected SessionStore decides the route. A logged-out user reaches login after a
 * short pause. A logged-in user has SessionSetup run first and goes straight to the alarm screen.
 */
package se.callanex.larm.splashScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import widgets.StyledText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import se.callanex.larm.R
import session.SessionSetup
import app.alarm.ui.SessionStore
import splash.SplashFragmentDirections
import widgets.DrawableImage

class SplashFragment : Fragment() {

    /**
     * Injected lazily through Koin; it is first read in onStart.
     */
    private val stateHolder: SessionStore by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SplashContent()
            }
        }
    }

    @Composable
    private fun SplashContent() {
        // Children draw in order, so the logo is the background and the text and emblem sit on top
        // of it, centred unless aligned otherwise.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Darken keeps the darker of the tint and the image at each pixel; Crop fills the
            // screen and trims whatever overflows.
            DrawableImage(
                R.drawable.logo,
                Modifier.fillMaxSize(),
                ColorFilter.tint(colorResource(R.color.splash_tint), BlendMode.Darken),
                ContentScale.Crop,
            )
            StyledText(
                stringResource(R.string.loading),
                fontWeight = FontWeight.Bold,
                fontSize = 80.sp,
                alpha = 0.9f,
            )
            DrawableImage(
                R.drawable.ic_swedish_logo,
                Modifier
                    .size(128.dp)
                    .align(Alignment.BottomCenter),
                ColorFilter.tint(Color.White),
            )
        }
    }

    override fun onStart() {
        super.onStart()
        if (!stateHolder.isLoggedIn()) {
            lifecycleScope.launch {
                // The 1250 ms wait runs in the fragment's lifecycleScope, so destroying the
                // fragment before it ends cancels the navigation.
                delay(1250)
                findNavController()
                     .navigate(
                         SplashFragmentDirections.splashFragmentToLoginFragment()
                     )
            }
        } else {
            // Runs before navigating, so setup is done when the alarm screen opens; this path has
            // no delay.
            SessionSetup.initialize(requireContext())
            findNavController().navigate(
                SplashFragmentDirections.splashFragmentToAlarmFragment()
            )
        }
    }
}
