package widgets

import P.composeWith
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import app.buttons.ButtonContent

/** A button showing [ButtonContent]: the image ([iconRes], a drawable), the text, the vector after it. */
fun buildButton(
    modifier: Modifier, onClick: () -> Unit, text: String, iconRes: Int?, vector: ImageVector?, contentColor: Color?,
    textAlign: TextAlign?, enabled: Boolean, composer: Composer, changed: Int, defaultFlags: Int,
) = composeWith(composer) {
    Button(onClick, modifier, enabled) { with(ButtonContent(iconRes, text, contentColor, textAlign, vector, false)) { invoke() } }
}

/** A text button showing [ButtonContent] in the default text colour. */
fun buildIconButton(
    modifier: Modifier, onClick: () -> Unit, text: String, iconRes: Int?, vector: ImageVector?, textAlign: TextAlign?,
    composer: Composer, changed: Int, defaultFlags: Int,
) = composeWith(composer) {
    TextButton(onClick, modifier) { with(ButtonContent(iconRes, text, null, textAlign, vector, false)) { invoke() } }
}
