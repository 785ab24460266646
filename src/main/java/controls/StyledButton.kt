/*
 * Composes, through the given composer, a Material button whose single Text joins the plain text
 * and the label, with the label drawn in labelStyle.
 */
package controls

import P.composeWith
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import model.ButtonModel
import style.buttonTextStyle

/** A button whose text is followed by [label] in [labelStyle]. */
fun buildStyledButton(
    modifier: Modifier, text: String, enabled: Boolean, model: ButtonModel, label: String, labelStyle: SpanStyle,
    contentColor: Color?, onClick: () -> Unit, composer: Composer, changed: Int, defaultFlags: Int,
) = composeWith(composer) {
    Button(onClick, modifier, enabled) {
        // Color.Unspecified on null leaves the colour to buttonTextStyle or the button's content
        // colour instead of forcing one.
        Text(
            buildAnnotatedString { append(text); withStyle(labelStyle) { append(label) } },
            color = contentColor ?: Color.Unspecified, style = buttonTextStyle(),
        )
    }
}
