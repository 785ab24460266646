package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.UiHelpers

/** The app's section title ([UiHelpers.TitleText]) called from Compose code. */
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier) = UiHelpers.TitleText(modifier, text, currentComposer, 0)
