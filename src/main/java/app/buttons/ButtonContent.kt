/*
 * Draws a button's inner row: an optional tinted drawable, the uppercased text, an optional tinted
 * vector image and an optional small progress spinner, spaced 8 dp apart and centred vertically.
 * Every choice comes from the constructor fields, and invoke has to run inside a RowScope
 * composable, such as a button's content slot.
 */
package app.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import se.callanex.larm.R
import style.buttonTextStyle

/**
 * label is a drawable resource id. icon, when not null, replaces the default white text colour,
 * and textColor is passed through as the text alignment.
 */
class ButtonContent(
    private val label: Int?,
    private val text: String,
    private val icon: Color?,
    private val textColor: TextAlign?,
    private val leadingIcon: ImageVector?,
    private val trailingIcon: Boolean,
) {
    @Composable
    operator fun RowScope.invoke() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This image is skipped when label is null. SrcIn keeps only the drawable's shape and
            // paints it in the yellow resource colour.
            label?.let { resId ->
                Image(
                    painter = painterResource(resId),
                    contentDescription = "Button image",
                    modifier = Modifier.padding(end = 8.dp),
                    colorFilter = ColorFilter.tint(colorResource(R.color.spotify_yellow), BlendMode.SrcIn),
                )
            }

            // Locale.ROOT makes the uppercasing the same whatever the device language is.
            Text(
                text = text.uppercase(Locale.ROOT),
                color = icon ?: colorResource(R.color.spotify_white),
                fontSize = 18.sp,
                textAlign = textColor,
                style = buttonTextStyle(),
            )

            // The vector image comes after the text, not before it, and gets the same yellow SrcIn
            // tint as the drawable.
            leadingIcon?.let { vector ->
                Image(
                    imageVector = vector,
                    contentDescription = null,
                    modifier = Modifier.padding(start = 8.dp),
                    colorFilter = ColorFilter.tint(colorResource(R.color.spotify_yellow), BlendMode.SrcIn),
                )
            }

            // trailingIcon only switches on a 16 dp indeterminate spinner, drawn in the green
            // resource colour after everything else in the row.
            if (trailingIcon) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = colorResource(R.color.spotify_green),
                    strokeWidth = 2.dp,
                )
            }
        }
    }

}
