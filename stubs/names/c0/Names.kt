// Hands on to androidx.compose.ui (Compose 1.7.6): Modifier, Alignment, AbsoluteAlignment, composed
// modifiers and materialize, under the names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package c0

import androidx.compose.runtime.Composer
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.InspectorInfo

typealias q_2 = Modifier
typealias d_2 = Alignment
typealias c_2 = Alignment.Horizontal
typealias h_2 = Alignment.Vertical

fun Modifier.l(other: Modifier): Modifier = then(other)

object n_2 {
    val a: Modifier = Modifier
}

object b_2 {
    val a: Alignment = Alignment.TopStart
    val b: Alignment = Alignment.TopCenter
    val o: Alignment = Alignment.Center
    val t: Alignment.Vertical = Alignment.Top
    val u: Alignment.Vertical = Alignment.CenterVertically
    val w: Alignment.Horizontal = Alignment.Start
    val x: Alignment.Horizontal = Alignment.CenterHorizontally
}

object a_2 {
    val a: Alignment = AbsoluteAlignment.TopLeft
    val b: Alignment = AbsoluteAlignment.TopRight
    /**
     * The factory reaches composed through an unchecked cast. This works because the Compose
     * compiler turns a composable Modifier extension lambda into a function of the receiver, the
     * Composer and the changed Int.
     */
    fun b(modifier: Modifier, inspectorInfo: InspectorInfo.() -> Unit, factory: Modifier.(Composer, Int) -> Modifier): Modifier =
        @Suppress("UNCHECKED_CAST")
        modifier.composed(inspectorInfo, factory as @androidx.compose.runtime.Composable Modifier.() -> Modifier)
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    /** materializeImpl (private; R8 inlined it): materialize does the same. */
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

typealias o_2 = Modifier.Element
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
typealias l_2 = androidx.compose.ui.ComposedModifier
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
val androidx.compose.ui.ComposedModifier.b: Modifier.(Composer, Int) -> Modifier get() = factory as Modifier.(Composer, Int) -> Modifier
fun Alignment.Vertical.a(size: Int, space: Int): Int = align(size, space)
/** align(size, space, layoutDirection), sizes and offset packed. */
fun Alignment.a(size: Long, space: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Long =
    align(androidx.compose.ui.unit.IntSize(size), androidx.compose.ui.unit.IntSize(space), layoutDirection).packedValue
typealias p_2 = androidx.compose.ui.Modifier.Node
val androidx.compose.ui.Modifier.Node.d: Int get() = kindSet
val androidx.compose.ui.Modifier.Node.g: Int get() = aggregateChildKindSet
val androidx.compose.ui.Modifier.Node.o: androidx.compose.ui.Modifier.Node? get() = parent
val androidx.compose.ui.Modifier.Node.p: androidx.compose.ui.Modifier.Node? get() = child
val androidx.compose.ui.Modifier.Node.w_3: Boolean get() = isAttached

val Modifier.Node.a_3: Modifier.Node get() = node
/**
 * This stub accepts a null modifier and swaps in the empty Modifier, whereas the library's
 * materialize takes only a non-null modifier.
 */
fun a_2.d(composer: Composer, modifier: Modifier?): Modifier = d(composer, modifier ?: Modifier)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
typealias u_2 = androidx.compose.ui.ZIndexNode
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
val androidx.compose.ui.ZIndexNode.x: Float get() = zIndex
val b_2.r: Alignment get() = Alignment.BottomCenter
