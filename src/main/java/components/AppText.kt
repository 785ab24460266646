package components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import se.callanex.larm.R

/** A paragraph in the app's body text style and text colour. */
@Composable
fun AppText(text: String) = Text(text, color = colorResource(R.color.text_primary), style = MaterialTheme.typography.bodyMedium)

/**
 * A label in [fontFamily] and [style]. The More screen's rows pass an empty [onClick] and [tag]:
 * the row itself takes the click.
 */
@Composable
fun AppText(text: String, onClick: () -> Unit, tag: String, fontFamily: FontFamily, style: TextStyle) =
    Text(text, fontFamily = fontFamily, style = style)

/** A text in [style], laid out by [modifier]. */
@Composable
fun AppText(text: String, modifier: Modifier, style: TextStyle) = Text(text, modifier, style = style)
