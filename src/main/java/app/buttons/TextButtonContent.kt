/*
 * Composable row content that shows the fixed button_text string resource in the gray resource
 * colour at 18 sp with no letter spacing, using the shared button text style.
 */
package app.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import se.callanex.larm.R
import style.buttonTextStyle

val TextButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.button_text),
        color = colorResource(R.color.spotify_gray),
        fontSize = 18.sp,
        letterSpacing = 0.sp,
        style = buttonTextStyle(),
    )
}
