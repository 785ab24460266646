/*
 * Wraps Material 3 Text, putting the size and weight on top of the given style and fading the
 * whole text through a modifier.
 */
package widgets

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * A text in the given size and weight, drawn with the given opacity.
 */
@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    alpha: Float = 1f,
    style: TextStyle = LocalTextStyle.current,
) {
    // An unspecified size or a null weight keeps the style's own value; alpha is chained after the
    // caller's modifier.
    Text(text, modifier.alpha(alpha), fontSize = fontSize, fontWeight = fontWeight, style = style)
}
