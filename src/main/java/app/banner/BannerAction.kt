package app.banner

import banner.BannerContent

/**
 * What the banner state asks the screen to do instead of showing a banner; LoginFragment acts on
 * Logout and marks it handled.
 */
sealed class BannerAction : BannerContent() {
    object Logout : BannerAction()
}
