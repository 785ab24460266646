package app.ui.onboarding

import P.composeWith
import androidx.compose.runtime.Composer
import app.ui.components.showSpannedText
import banner.AboutBanner

/** The about banner's text, its last line a read-more link; [index] 3 on the phone number step, 4 on the critical alert's notifications. */
class AboutBannerLambda(private val banner: AboutBanner, private val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        composeWith(composer) { showSpannedText(banner.text) }
}
