// Hands on to androidx.compose.ui.layout (Compose 1.7.6): Measurable, Placeable, its placement scope and
// LayoutCoordinates, under the R8 names the decompiled code uses; Placeable's protected placeAt and its
// private apparent-to-real offset through reflection; the pinnable container's composition local.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.layout

import androidx.compose.ui.graphics.GraphicsLayerScope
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
fun Placeable.l0(position: Long, zIndex: Float, layerBlock: (GraphicsLayerScope) -> Unit) {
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
    /** The motion frame-of-reference hook of later Compose versions; 1.7.6 places without one. */
    fun a(scope: Placeable.PlacementScope, placeable: Placeable) = Unit

    /** place(placeable, position). */
    fun e(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) = with(scope) { placeable.place(IntOffset(position)) }
}

/** LayoutIdKt and LayoutCoordinatesKt. */
object r {
    /** Measurable.layoutId. */
    fun i(measurable: Measurable): Any? = measurable.layoutId

    /** LayoutCoordinates.findRootCoordinates. */
    fun h(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()
}

object S_2 {
    val a = LocalPinnableContainer
}

/** placeable.placeRelative(x, y). */
fun Placeable.PlacementScope.d(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)

fun androidx.compose.runtime.ProvidableCompositionLocal<PinnableContainer?>.a(value: PinnableContainer?) = provides(value)
