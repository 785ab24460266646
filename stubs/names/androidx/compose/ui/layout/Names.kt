// Hands on to androidx.compose.ui.layout (Compose 1.7.6): Measurable, Placeable, its placement scope and
// LayoutCoordinates, under the R8 names the decompiled code uses; Placeable's protected placeAt and its
// private apparent-to-real offset through reflection; the pinnable container's composition local; the measure
// policy, the subcompose layout and its state.
// private apparent-to-real offset through reflection; the pinnable container's composition local.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "DEPRECATION", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.ui.layout

import P.composeWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

typealias I_2 = Measurable
typealias U_2 = Placeable
typealias T_2 = Placeable.PlacementScope
typealias q_2 = LayoutCoordinates

/** Placeable's protected members (placeAt, the apparent-to-real offset), through their synthetic accessors. */
object U_2Members {
/** Placeable's apparent-to-real offset, packed. */
val Placeable.o: Long
    get() = Placeable::class.java.getDeclaredMethod("access\$getApparentToRealOffset-nOcc-ac", Placeable::class.java).invoke(null, this) as Long

/** Placeable.placeAt(position, zIndex, layerBlock). */
fun Placeable.l0(position: Long, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> Unit)?) {
    Placeable::class.java.getDeclaredMethod("access\$placeAt-f8xVGno", Placeable::class.java, Long::class.javaPrimitiveType,
        Float::class.javaPrimitiveType, Function1::class.java).invoke(null, this, position, zIndex, layerBlock)
}
}

/** LayoutCoordinates.isAttached. */
fun LayoutCoordinates.I(): Boolean = isAttached

/** LayoutCoordinates.transformFrom(source, matrix). */
fun LayoutCoordinates.g(source: LayoutCoordinates, matrix: FloatArray) = transformFrom(source, androidx.compose.ui.graphics.Matrix(matrix))

/** Placeable.PlacementScope's placing functions (the statics of T_2). */
object PlacementStatics {
    /** PlacementScope.handleMotionFrameOfReferencePlacement(placeable), private to the scope. */
    fun a(scope: Placeable.PlacementScope, placeable: Placeable) {
        Placeable.PlacementScope::class.java.getDeclaredMethod("handleMotionFrameOfReferencePlacement", Placeable::class.java).apply { isAccessible = true }.invoke(scope, placeable)
    }

    /** place(placeable, position). */
    fun e(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) = with(scope) { placeable.place(IntOffset(position)) }
}

/** LayoutIdKt and LayoutCoordinatesKt. */
object r {
    /** Measurable.layoutId. */
    fun i(measurable: Measurable): Any? = measurable.layoutId

    /** LayoutCoordinates.findRootCoordinates. */
    fun h(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()

    /** MultiMeasureLayout(modifier, content, measurePolicy). */
    fun a(modifier: Modifier, content: Any, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) =
        composeWith(composer) { MultiMeasureLayout(modifier, content as @Composable () -> Unit, measurePolicy) }

    /** SubcomposeLayout(state, modifier, measurePolicy). */
    fun c(state: SubcomposeLayoutState, modifier: Modifier, measurePolicy: Any, composer: Composer, changed: Int) =
        composeWith(composer) { SubcomposeLayout(state, modifier, measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult) }
}

object S_2 {
    val a = LocalPinnableContainer
}

/** placeable.placeRelative(x, y). */
fun Placeable.PlacementScope.d(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)

typealias J_2 = MeasurePolicy
typealias a0_2 = SubcomposeLayoutState

/** The placeable's apparent-to-real offset (U_2Members). */
val Placeable.o: Long get() = with(U_2Members) { o }
/** Placeable.placeAt(position, zIndex, layerBlock) (U_2Members). */
fun Placeable.l0(position: Long, zIndex: Float, layerBlock: Any?) = with(U_2Members) { l0(position, zIndex, layerBlock as ((GraphicsLayerScope) -> Unit)?) }
fun androidx.compose.runtime.ProvidableCompositionLocal<PinnableContainer?>.a(value: PinnableContainer?) = provides(value)
/** placeWithLayer(placeable, x, y, layerBlock) with the default zIndex. */
fun PlacementStatics.h(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Any, mask: Int) =
    with(scope) { placeable.placeWithLayer(x, y, layerBlock = layerBlock as GraphicsLayerScope.() -> Unit) }
