// Hands on to androidx.compose.ui.node.ComposeUiNode (Compose 1.7.6): the node constructor and the
// setters a Layout applies, under the R8 name the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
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

    /** The last node of the stack, taken off it (DelegatableNode.kt's private pop). */
    fun f(stack: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>?): androidx.compose.ui.Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
    /** A node's layout node (below: its node chain's inner coordinator, and a coordinator's tail, size and root position). */
    fun t(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
}
val NodeChain.d: NodeCoordinator get() = innerCoordinator
typealias t_2 = NodeCoordinator
val NodeCoordinator.T: androidx.compose.ui.Modifier.Node get() = tail
/**
 * This packs the coordinator's width and height, which are its measured size clamped to its
 * measurement constraints. It can therefore differ from the coordinator's own size, which is the
 * unclamped measured size (compare LayoutCoordinates.d below).
 */
val NodeCoordinator.d: Long get() = androidx.compose.ui.unit.IntSize(width, height).packedValue
fun NodeCoordinator.Q(position: Long): Long = localToRoot(androidx.compose.ui.geometry.Offset(position)).packedValue

/** The bottom sheet's dismiss ([kind] 1): reports the sheet closed through [onStateChange]. */
class c0_2(private val kind: Int, private val onStateChange: Any) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() { (onStateChange as (Any?) -> Any?)(false) }
}
typealias k0_2 = Owner

/** The node's modifier chain, wrapped: a caller's local of the library's internal NodeChain type loses its type. */
val LayoutNode.I: NodeChainRef get() = NodeChainRef(nodes)
@JvmInline
value class NodeChainRef(val chain: NodeChain) {
    val p: androidx.compose.ui.Modifier.Node get() = chain.head
    val o: androidx.compose.ui.Modifier.Node get() = chain.tail
}
typealias s0_2 = TailModifierNode
typealias r0_2 = SemanticsModifierNode
fun SemanticsModifierNode.k0(): Boolean = shouldClearDescendantSemantics
fun SemanticsModifierNode.m0(): Boolean = shouldMergeDescendantSemantics
fun SemanticsModifierNode.r0(config: androidx.compose.ui.semantics.SemanticsConfiguration) = config.applySemantics()
typealias m_2 = DelegatingNode
val DelegatingNode.y_3: androidx.compose.ui.Modifier.Node? get() = delegate
typealias M_2 = LayoutNodeLayoutDelegate
fun LayoutNodeLayoutDelegate.a(): androidx.compose.ui.layout.Placeable = outerCoordinator
val LayoutNodeLayoutDelegate.a_3: LayoutNode get() = layoutNode
// The outer coordinator goes as a Placeable: a caller's local of the internal NodeCoordinator type loses its type.
val androidx.compose.ui.layout.Placeable.x: androidx.compose.ui.layout.Placeable? get() = (this as NodeCoordinator).wrappedBy
val androidx.compose.ui.layout.Placeable.s_3: androidx.compose.ui.layout.Placeable.PlacementScope get() = (this as LookaheadCapablePlaceable).placementScope
typealias L = LayoutNodeLayoutDelegate.MeasurePassDelegate
/** The outer coordinator's placement, private to the measure pass delegate. */
val LayoutNodeLayoutDelegate.MeasurePassDelegate.K_2: (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)? get() = javaClass.getDeclaredField("placeOuterCoordinatorLayerBlock").apply { isAccessible = true }.get(this) as (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)?
val LayoutNodeLayoutDelegate.MeasurePassDelegate.L: Long get() = javaClass.getDeclaredField("placeOuterCoordinatorPosition").apply { isAccessible = true }.getLong(this)
val LayoutNodeLayoutDelegate.MeasurePassDelegate.M: Float get() = javaClass.getDeclaredField("placeOuterCoordinatorZIndex").apply { isAccessible = true }.getFloat(this)
fun androidx.compose.ui.layout.LayoutCoordinates.S0(): androidx.compose.ui.Modifier.Node = (this as NodeCoordinator).tail
val androidx.compose.ui.layout.LayoutCoordinates.d: Long get() = size.packedValue
typealias o0_2 = PlaceableResult
val PlaceableResult.a: androidx.compose.ui.layout.MeasureResult get() = result
fun androidx.compose.ui.layout.MeasureResult.o(): (androidx.compose.ui.layout.RulerScope.() -> Unit)? = rulers
typealias P_2 = LookaheadCapablePlaceable
/** The placeable's ruler scope (R8 inlined its getter). */
fun O_2(placeable: LookaheadCapablePlaceable): androidx.compose.ui.layout.RulerScope = placeable.rulerScope
fun f_2.m(node: DrawModifierNode) = node.invalidateDraw()
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
typealias F_2 = LayoutNodeDrawScope
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
val LayoutNodeDrawScope.a: androidx.compose.ui.graphics.drawscope.CanvasDrawScope get() = LayoutNodeDrawScope::class.java.getDeclaredField("canvasDrawScope").apply { isAccessible = true }.get(this) as androidx.compose.ui.graphics.drawscope.CanvasDrawScope
fun androidx.compose.ui.graphics.drawscope.ContentDrawScope.b() = drawContent()
fun f_2.i(node: CompositionLocalConsumerModifierNode, local: androidx.compose.runtime.CompositionLocal<*>): Any? = node.currentValueOf(local)
val NodeChainRef.d: NodeCoordinator get() = chain.innerCoordinator
