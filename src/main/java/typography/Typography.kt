package typography

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import se.callanex.larm.R

/** Running text in the app's text colour. */
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier, fontSize: TextUnit = TextUnit.Unspecified) {
    Text(text, modifier, color = colorResource(R.color.text_primary), fontSize = fontSize)
}

/** The style of a screen's heading. */
@Composable
fun headingStyle(): TextStyle = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)

/** The style of running text on a banner. */
fun regularTextStyle(color: Color, fontFamily: FontFamily): TextStyle = TextStyle(color = color, fontFamily = fontFamily)

/** The style of a link: underlined. */
fun linkTextStyle(color: Color, fontSize: TextUnit, fontFamily: FontFamily): TextStyle =
    TextStyle(color = color, fontSize = fontSize, fontFamily = fontFamily, textDecoration = TextDecoration.Underline)
