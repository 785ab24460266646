// Hands on to Navigation's NavHostFragment.findNavController, Compose 1.7.6 (foundation Image with painterResource, layout Box) and to the
// IllegalArgumentException the unit helpers throw, under the R8 names the decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package t2

import P.composeWith
import androidx.compose.foundation.Image
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

object y_2 {
    fun E(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** Icons.Filled.KeyboardArrowDown, built on first use. */
    @JvmField
    var a_3: ImageVector? = null

    fun e0(message: String): Nothing = throw IllegalArgumentException(message)

    /** Image(painterResource(id), contentDescription, modifier, colorFilter); a set bit k in mask leaves parameter k at its default. */
    fun i(id: Int, modifier: Modifier?, colorFilter: ColorFilter?, contentDescription: String?, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            Image(
                painterResource(id),
                contentDescription = if (mask and 8 == 0) contentDescription else null,
                modifier = if (mask and 2 == 0 && modifier != null) modifier else Modifier,
                colorFilter = if (mask and 4 == 0) colorFilter else null,
            )
        }

    /** A section header: the icon, then the content, in a row. */
    fun j(iconId: Int, tint: Long, content: Any, composer: Composer, changed: Int) = composeWith(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(iconId), null, tint = if (tint != 0L) Color(tint.toULong()) else LocalContentColor.current)
            Spacer(Modifier.width(10.dp))
            (content as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}
/** Compose's Key(nativeKeyCode), its packed key code. */
fun y_2.c(nativeKeyCode: Int): Long = androidx.compose.ui.input.key.Key(nativeKeyCode).keyCode
