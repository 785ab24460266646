/*
 * Draws a drawable resource through painterResource and passes the caller's scale and optional
 * tint filter on to it.
 */
package widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * A drawable resource as a decorative image.
 */
@Composable
fun DrawableImage(
    @DrawableRes id: Int,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // A null content description keeps the image out of accessibility, so it must not carry
    // meaning.
    Image(painterResource(id), null, modifier, contentScale = contentScale, colorFilter = colorFilter)
}
