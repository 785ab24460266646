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

@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
typealias d0_2 = NodeCoordinator
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
val NodeCoordinator.v: LayoutNode get() = layoutNode
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
fun LayoutNode.F(): Boolean = isPlaced
/** lastLayerDrawingWasSkipped (its setter is private, written through reflection). */
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
var NodeCoordinator.M: Boolean
    get() = lastLayerDrawingWasSkipped
    set(value) = NodeCoordinator::class.java.getDeclaredField("lastLayerDrawingWasSkipped").apply { isAccessible = true }.setBoolean(this, value)
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
fun <T : OwnerScope> OwnerSnapshotObserver.a(target: T, onChanged: (T) -> Unit, block: () -> Any?) = observeReads(target, onChanged) { block() }

object G_2 {
    @Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
    fun a(node: LayoutNode): Owner = node.requireOwner()
}

object e_2 {
    /** NodeCoordinator's private onCommitAffectingLayer. */
    @Suppress("UNCHECKED_CAST")
    val g: (NodeCoordinator) -> Unit
        get() = NodeCoordinator::class.java.getDeclaredField("onCommitAffectingLayer").apply { isAccessible = true }.get(null) as (NodeCoordinator) -> Unit
}
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias D_2 = LayoutNode

object f_2 {
    fun <T> i(node: CompositionLocalConsumerModifierNode, local: androidx.compose.runtime.CompositionLocal<T>): T = node.currentValueOf(local)
    /** A node's layout node (below: its node chain's inner coordinator, and a coordinator's tail, size and root position). */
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
