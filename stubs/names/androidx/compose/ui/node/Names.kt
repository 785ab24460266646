// Hands on to androidx.compose.ui.node.ComposeUiNode (Compose 1.7.6): the node constructor and the
// setters a Layout applies, under the R8 name the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package androidx.compose.ui.node

object i_2 {
    val b = ComposeUiNode.Constructor
    val c = ComposeUiNode.SetModifier
    val d = ComposeUiNode.SetResolvedCompositionLocals
    val e = ComposeUiNode.SetMeasurePolicy
    val f = ComposeUiNode.SetCompositeKeyHash
}

/** A node's layout node, its node chain's inner coordinator, and a coordinator's tail, size and root position. */
object f_2 {
    fun t(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
}
val LayoutNode.I: NodeChain get() = nodes
val NodeChain.d: NodeCoordinator get() = innerCoordinator
typealias t_2 = NodeCoordinator
val NodeCoordinator.T: androidx.compose.ui.Modifier.Node get() = tail
val NodeCoordinator.d: Long get() = androidx.compose.ui.unit.IntSize(width, height).packedValue
fun NodeCoordinator.Q(position: Long): Long = localToRoot(androidx.compose.ui.geometry.Offset(position)).packedValue

/** The bottom sheet's dismiss ([kind] 1): reports the sheet closed through [onStateChange]. */
class c0_2(private val kind: Int, private val onStateChange: Any) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() { (onStateChange as (Any?) -> Any?)(false) }
}
