// Hands on to androidx.compose.ui.graphics.drawscope (Compose 1.7.6): the draw transform, whose static members R8
// gave are in the package e3.e_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package e3

typealias e_2 = androidx.compose.ui.graphics.drawscope.DrawTransform
/** The draw context a canvas draw scope's transform works on (CanvasDrawScope's private asDrawTransform). */
val androidx.compose.ui.graphics.drawscope.DrawTransform.b: Any
    get() = javaClass.getDeclaredField("\$this_asDrawTransform").apply { isAccessible = true }.get(this)
