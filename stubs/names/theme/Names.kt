// Hands on to compose-ui's colorResource and material3's Text (Compose 1.7.6, material3 1.3.1) under
// the names the decompiled code uses.
package theme

import P.composeWith
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

object ThemeKit {
    /** colorResource(id), packed. */
    fun color(composer: Composer, id: Int): Long = composeWith(composer) { colorResource(id) }.value.toLong()

    /** Text(text, modifier); the other parameters keep their defaults. */
    fun bodyText(
        text: String, modifier: Modifier?, color: Long, fontSize: Int, fontStyle: Any?, fontWeight: Any?, lineHeight: Long,
        overflow: Int, maxLines: Int, style: Any?, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) { Text(text, modifier ?: Modifier) }
}
