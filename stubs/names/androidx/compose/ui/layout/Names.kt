// Hands on to androidx.compose.ui.layout (Compose 1.7.6): the measure policy, the subcompose layout and
// its state, under the R8 names the decompiled code uses.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.ui.layout

import P.composeWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

typealias J_2 = MeasurePolicy
typealias a0_2 = SubcomposeLayoutState

object r {
    /** MultiMeasureLayout(modifier, content, measurePolicy). */
    fun a(modifier: Modifier, content: Any, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) =
        composeWith(composer) { MultiMeasureLayout(modifier, content as @Composable () -> Unit, measurePolicy) }

    /** SubcomposeLayout(state, modifier, measurePolicy). */
    fun c(state: SubcomposeLayoutState, modifier: Modifier, measurePolicy: Any, composer: Composer, changed: Int) =
        composeWith(composer) { SubcomposeLayout(state, modifier, measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult) }
}

object T_2 {
    /** PlacementScope.handleMotionFrameOfReferencePlacement(placeable), private to the scope. */
    fun a(scope: Placeable.PlacementScope, placeable: Placeable) {
        Placeable.PlacementScope::class.java.getDeclaredMethod("handleMotionFrameOfReferencePlacement", Placeable::class.java).apply { isAccessible = true }.invoke(scope, placeable)
    }
}
/** The placeable's apparent-to-real offset, protected in Placeable. */
val Placeable.o: Long get() = Placeable::class.java.getDeclaredMethod("getApparentToRealOffset-nOcc-ac").apply { isAccessible = true }.invoke(this) as Long
/** Placeable.placeAt(position, zIndex, layerBlock), protected in Placeable. */
fun Placeable.l0(position: Long, zIndex: Float, layerBlock: Any?) {
    Placeable::class.java.getDeclaredMethod("placeAt-f8xVGno", Long::class.javaPrimitiveType, Float::class.javaPrimitiveType, Function1::class.java).apply { isAccessible = true }.invoke(this, position, zIndex, layerBlock)
}
