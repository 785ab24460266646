package banner

/**
 * What the banner area shows; each subclass is one kind of banner.
 */
abstract class BannerContent
