// Hands on to androidx.compose.foundation.layout (Compose 1.7.6): padding, offset, size and
// BoxScope modifiers under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** BoxScope (BoxScopeInstance). */
object a_2 {
    val a: a_2 get() = this
    fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
}

/** Padding and offset. A set bit in mask leaves that side at its default 0. */
object b_2 {
    /**
     * Unlike the library's Modifier.height(IntrinsicSize), which chains onto its receiver, this
     * always starts from an empty Modifier, so no earlier modifiers are kept.
     */
    fun c(intrinsicSize: IntrinsicSize): Modifier = Modifier.height(intrinsicSize)
    fun e(modifier: Modifier, y: Float): Modifier = modifier.offset(y = y.dp)
    fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    fun g(modifier: Modifier, all: Int): Modifier = g(modifier, all.toFloat())
    fun h(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    fun i(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}

/** Size modifiers. */
object c_2 {
    val a: Modifier = Modifier.fillMaxWidth()
    val c: Modifier = Modifier.fillMaxSize()
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    fun b(modifier: Modifier, height: Int): Modifier = b(modifier, height.toFloat())
    fun d(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            min = if (mask and 1 != 0) Dp.Unspecified else min.dp,
            max = if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )
    fun h(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    fun i(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    fun n(modifier: Modifier, alignment: Alignment): Modifier = modifier.wrapContentSize(alignment)
}

fun c_2.k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
