// Hands on to androidx.compose.foundation.Canvas (Compose 1.7.6).
@file:Suppress("UNCHECKED_CAST")

package u0

import P.composeWith
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.util.addPointerInputChange

object e_2 {
    fun a(modifier: Modifier, onDraw: Any, composer: Composer, changed: Int) =
        composeWith(composer) { Canvas(modifier, onDraw as DrawScope.() -> Unit) }
}
fun e_2.a(modifier: Modifier?, onDraw: Any, composer: Composer, changed: Int) = a(modifier ?: Modifier, onDraw, composer, changed)
typealias d_2 = androidx.compose.ui.input.pointer.util.VelocityTracker
fun e_2.c(tracker: androidx.compose.ui.input.pointer.util.VelocityTracker, change: androidx.compose.ui.input.pointer.PointerInputChange) = tracker.addPointerInputChange(change)
