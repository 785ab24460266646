/*
 * Network banner content carrying a time string; toString prints it as Network.
 */
package banner

data class NetworkBanner(
    val time: String
) : BannerContent() {
    override fun toString() = "Network(time=$time)"
}
