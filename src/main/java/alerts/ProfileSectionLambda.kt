/*
 * Composable pieces chosen by ktExpression. A value of 0 draws an image from a painter resource
 * with an empty content description, and 1 shows a string resource in the heading style with 30 dp
 * vertical padding. Any other value shows a DrawableImage.
 */
package alerts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.AppText
import typography.headingStyle as titleTextStyle
import widgets.DrawableImage

internal class ProfileSectionLambda(private val ktExpression: Int) {
    @Composable
    operator fun invoke() {
        when (ktExpression) {
            0 -> Image(painterResource(2131165405), "")
            1 -> AppText(
                stringResource(2131952202),
                Modifier.padding(vertical = 30.dp),
                style = titleTextStyle()
            )
            else -> DrawableImage(2131165369)
        }
    }

    /**
     * ICON, TEXT and BUTTON are shared instances for indices 0, 1 and 2, so callers reuse them
     * instead of building new objects.
     */
    companion object {
        @JvmField val ICON = ProfileSectionLambda(0)
        @JvmField val TEXT = ProfileSectionLambda(1)
        @JvmField val BUTTON = ProfileSectionLambda(2)
    }
}
