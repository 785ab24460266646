package app.ui.onboarding

import P.composeWith
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import banner.AboutBanner

/** The about banner's text in its content colour; [index] 3 on the phone number step, 4 on the critical alert's notifications. */
class AboutBannerLambda(private val banner: AboutBanner, private val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        composeWith(composer) { Text(banner.text.toString(), color = Color(banner.contentColor)) }
}
