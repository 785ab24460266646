// Hands on to androidx.compose.ui.node.ComposeUiNode (Compose 1.7.6): the node constructor and the
// setters a Layout applies, under the R8 name the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package androidx.compose.ui.node

object i_2 {
    val b = ComposeUiNode.Constructor
    val c = ComposeUiNode.SetModifier
    val d = ComposeUiNode.SetResolvedCompositionLocals
    val e = ComposeUiNode.SetMeasurePolicy
    val f = ComposeUiNode.SetCompositeKeyHash
}

@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias D_2 = LayoutNode

object f_2 {
    fun <T> i(node: CompositionLocalConsumerModifierNode, local: androidx.compose.runtime.CompositionLocal<T>): T = node.currentValueOf(local)
}
