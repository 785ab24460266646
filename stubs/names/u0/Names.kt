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
/**
 * A null modifier becomes the empty Modifier in this stub, while Compose's Canvas declares its
 * modifier parameter as non-null and so has no null case.
 */
fun e_2.a(modifier: Modifier?, onDraw: Any, composer: Composer, changed: Int) = a(modifier ?: Modifier, onDraw, composer, changed)
typealias d_2 = androidx.compose.ui.input.pointer.util.VelocityTracker
fun e_2.c(tracker: androidx.compose.ui.input.pointer.util.VelocityTracker, change: androidx.compose.ui.input.pointer.PointerInputChange) = tracker.addPointerInputChange(change)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
val androidx.compose.ui.input.pointer.util.VelocityTracker.a: androidx.compose.ui.input.pointer.util.VelocityTracker1D get() = xVelocityTracker
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
val androidx.compose.ui.input.pointer.util.VelocityTracker.b: androidx.compose.ui.input.pointer.util.VelocityTracker1D get() = yVelocityTracker
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
var androidx.compose.ui.input.pointer.util.VelocityTracker.c: Long
    get() = lastMoveEventTimeStamp
    set(value) { lastMoveEventTimeStamp = value }
fun androidx.compose.ui.input.pointer.util.VelocityTracker1D.b(maximumVelocity: Float): Float = calculateVelocity(maximumVelocity)
/** The tracker's private samples and index. */
val androidx.compose.ui.input.pointer.util.VelocityTracker1D.d: Array<Any?> get() = androidx.compose.ui.input.pointer.util.VelocityTracker1D::class.java.getDeclaredField("samples").apply { isAccessible = true }.get(this) as Array<Any?>
var androidx.compose.ui.input.pointer.util.VelocityTracker1D.e: Int
    get() = androidx.compose.ui.input.pointer.util.VelocityTracker1D::class.java.getDeclaredField("index").apply { isAccessible = true }.getInt(this)
    set(value) = androidx.compose.ui.input.pointer.util.VelocityTracker1D::class.java.getDeclaredField("index").apply { isAccessible = true }.setInt(this, value)
