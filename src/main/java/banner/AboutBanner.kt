/*
 * Holds an about banner's styled text, key and packed colour ints; toString labels it About
 * instead of AboutBanner.
 */
package banner

import android.text.Spanned
import androidx.annotation.ColorInt

data class AboutBanner(
    val text: Spanned,
    val key: String,
    @ColorInt val backgroundColor: Int,
    @ColorInt val contentColor: Int,
) : BannerContent() {
    override fun toString() =
        "About(text=$text, key=$key, backgroundColor=$backgroundColor, contentColor=$contentColor)"
}
