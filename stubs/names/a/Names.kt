// Hands on to kotlin.collections (Kotlin stdlib): a one-element list, and to androidx.compose.material
// (material 1.7.6): Surface, under the R8 name the decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package a

import P.composeWith
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object a_2 {
    fun e0(element: Any?): List<Any?> = listOf(element)

    /** Surface(modifier, shape, color, elevation, content); a set bit 1 of mask leaves the shape at its default. */
    fun g(modifier: Modifier, shape: Shape?, color: Long, elevation: Int, content: Any, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            Surface(modifier, shape ?: RectangleShape, Color(color.toULong()), elevation = elevation.dp, content = content as @Composable () -> Unit)
        }
}
