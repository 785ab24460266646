/*
 * Renders a section title from a string resource in a fixed 16 sp bold style, drawing the Material
 * Text through composeWith.
 */
package widgets

import P.composeWith
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The header of a section (the about screen's cards): its title in bold. */
object Headers {
    /**
     * The composer is not read, so every call returns the same style.
     */
    fun headerStyle(composer: Composer): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

    /**
     * A null modifier falls back to the plain Modifier.
     */
    fun sectionHeader(title: Int, changed: Int, composer: Composer, modifier: Modifier?) =
        composeWith(composer) { Text(stringResource(title), modifier ?: Modifier, style = headerStyle(composer)) }
}
