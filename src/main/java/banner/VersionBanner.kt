/*
 * Version banner content holding only a key; toString prints it as Version.
 */
package banner

data class VersionBanner(val key: String) : BannerContent() {
    override fun toString() = "Version(key=$key)"
}
