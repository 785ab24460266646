package banner

/**
 * What the banner slot holds: one of the banners (network, message, custom, version, about), or an
 * action (app.banner.BannerAction) for the screen to carry out.
 */
abstract class BannerContent
