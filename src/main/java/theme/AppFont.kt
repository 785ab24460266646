package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import se.callanex.larm.R

/** The app's text font. */
@Composable
fun appFontFamily(): FontFamily = FontFamily(Font(R.font.regular_text))
