/*
 * Holds a custom banner's styled text, key and packed colour ints; toString labels it Custom
 * instead of CustomBanner.
 */
package banner

import android.text.Spanned
import androidx.annotation.ColorInt

data class CustomBanner(
    val text: Spanned,
    val key: String,
    @ColorInt val backgroundColor: Int,
    @ColorInt val contentColor: Int,
) : BannerContent() {
    override fun toString() =
        "Custom(text=$text, key=$key, backgroundColor=$backgroundColor, contentColor=$contentColor)"
}
