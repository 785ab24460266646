// Hands on to androidx.compose.runtime (Compose 1.7.6): the step of an inlined Layout that stores the
// composite key hash and applies it to the node. R8 placed it under this package name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package org.koin.androidx.fragment.dsl

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

object a_2 {
    fun j(hash: Int, composer: Composer, key: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(key, block)
    }
}
/** The end of withTransform: the canvas restored and the context's size set back. */
fun a_2.l(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
    context.canvas.restore()
    context.size = androidx.compose.ui.geometry.Size(size)
}
