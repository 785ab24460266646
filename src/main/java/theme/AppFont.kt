package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import se.callanex.larm.R

/** The app's text font. */
@Composable
fun appFontFamily(): FontFamily = FontFamily(Font(R.font.regular_text))

/** The style of a banner's text: the app's font. */
@Composable
fun bannerTextStyle(): TextStyle = TextStyle(fontFamily = appFontFamily())
