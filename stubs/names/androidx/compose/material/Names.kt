// Hands on to androidx.compose.material (material 1.7.6): Switch, Text, IconButton, shapes, content
// colors and outlined button colors, under the R8 names the decompiled code uses.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(ExperimentalMaterialApi::class)

package androidx.compose.material

import P.composeWith
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Dp

typealias w0 = Shapes

val Shapes.b get() = medium

object x0_2 {
    val a = LocalShapes
}

object L {
    /** contentColorFor(backgroundColor), packed. */
    fun b(backgroundColor: Long, composer: Composer): Long =
        composeWith(composer) { contentColorFor(Color(backgroundColor.toULong())) }.value.toLong()
}

object G_2 {
    /** ButtonDefaults.outlinedButtonColors(backgroundColor). */
    fun c(backgroundColor: Long, contentColor: Long, composer: Composer, mask: Int): ButtonColors = composeWith(composer) {
        if (mask and 2 != 0) ButtonDefaults.outlinedButtonColors(backgroundColor = Color(backgroundColor.toULong()))
        else ButtonDefaults.outlinedButtonColors(Color(backgroundColor.toULong()), Color(contentColor.toULong()))
    }
}

object g0_2 {
    /** IconButton(onClick, modifier, enabled, interactionSource, content); a set bit k in mask leaves parameter k at its default. */
    fun a(onClick: Any, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            IconButton(
                onClick as () -> Unit,
                if (mask and 2 == 0 && modifier != null) modifier else Modifier,
                if (mask and 4 == 0) enabled else true,
                if (mask and 8 == 0) interactionSource else null,
                content as @Composable () -> Unit,
            )
        }
}

object L0_2 {
    /** The switch's track width and the track's stroke width (internal to material). */
    val a: Dp get() = TrackWidth
    val b: Dp get() = TrackStrokeWidth

    /** Switch(checked, onCheckedChange, modifier, enabled, interactionSource, colors); a set bit k in mask leaves parameter k at its default. */
    fun a(checked: Boolean, onCheckedChange: Any?, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?, colors: SwitchColors, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            Switch(
                checked,
                (onCheckedChange as ((Any?) -> Any?)?)?.let { f -> { value: Boolean -> f(value); Unit } },
                if (mask and 4 == 0 && modifier != null) modifier else Modifier,
                if (mask and 8 == 0) enabled else true,
                if (mask and 16 == 0) interactionSource else null,
                colors,
            )
        }
}

object P0_2 {
    /** Text with every parameter; a set bit k in mask (of 17 parameters) leaves parameter k at its default. */
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composeWith(composer) {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        Text(
            text,
            if (set(1) && modifier != null) modifier else Modifier,
            if (set(2)) Color(color.toULong()) else Color.Unspecified,
            if (set(3)) TextUnit(fontSize) else TextUnit.Unspecified,
            if (set(4)) fontStyle else null,
            if (set(5)) fontWeight else null,
            if (set(6)) fontFamily else null,
            if (set(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            if (set(8)) textDecoration else null,
            if (set(9)) textAlign else null,
            if (set(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
            if (set(11)) TextOverflow(overflow) else TextOverflow.Clip,
            if (set(12)) softWrap else true,
            if (set(13)) maxLines else Int.MAX_VALUE,
            if (set(14)) minLines else 1,
            if (set(15) && onTextLayout != null) onTextLayout as (TextLayoutResult) -> Unit else { _ -> },
            if (set(16) && style != null) style else LocalTextStyle.current,
        )
    }
}

typealias B_2 = AnchoredDraggableState<Any?>
/** The anchors, wrapped: a caller's chain of the library's internal anchors type loses its type. */
fun AnchoredDraggableState<Any?>.d(): AnchorsRef = AnchorsRef(anchors)
@JvmInline
value class AnchorsRef(val anchors: DraggableAnchors<Any?>) {
    fun c(value: Any?): Float = anchors.positionOf(value)
}
/** The state's drag scope, private to it; [a] is the scope's state, [j] and [k] its offset and last velocity. */
val AnchoredDraggableState<*>.n: DragScopeRef get() = DragScopeRef(AnchoredDraggableState::class.java.getDeclaredField("anchoredDragScope").apply { isAccessible = true }.get(this) as AnchoredDragScope)
/** The drag scope and its state, wrapped: a caller's local or chain of the library's internal types loses its type. */
@JvmInline
value class DragScopeRef(val scope: AnchoredDragScope) {
    val a: DragStateRef get() = DragStateRef(scope.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(scope) as AnchoredDraggableState<*>)
}
@JvmInline
value class DragStateRef(val state: AnchoredDraggableState<*>) {
    val j: androidx.compose.runtime.MutableFloatState get() = AnchoredDraggableState::class.java.getDeclaredField("offset\$delegate").apply { isAccessible = true }.get(state) as androidx.compose.runtime.MutableFloatState
    val k: androidx.compose.runtime.MutableFloatState get() = AnchoredDraggableState::class.java.getDeclaredField("lastVelocity\$delegate").apply { isAccessible = true }.get(state) as androidx.compose.runtime.MutableFloatState
}
fun AnchoredDraggableState<*>.g(target: Any?) { AnchoredDraggableState::class.java.getDeclaredMethod("setDragTarget", Any::class.java).apply { isAccessible = true }.invoke(this, target) }
fun AnchoredDraggableState<*>.f(value: Any?) { AnchoredDraggableState::class.java.getDeclaredMethod("setCurrentValue", Any::class.java).apply { isAccessible = true }.invoke(this, value) }
/** The theme's colours (LocalColors) and their packed values: b onSurface, e surface, d secondaryVariant's state, f isLight. */
val L.a get() = LocalColors
typealias J_2 = Colors
fun Colors.b(): Long = onSurface.value.toLong()
fun Colors.e(): Long = surface.value.toLong()
fun Colors.f(): Boolean = isLight
val Colors.d: androidx.compose.runtime.State<*>
    get() = Colors::class.java.getDeclaredField("secondaryVariant\$delegate").apply { isAccessible = true }.get(this) as androidx.compose.runtime.State<*>
object O_2 {
    val a = LocalContentColor
}
/** Material's private DefaultSwitchColors with the eight packed colours. */
fun X_2(vararg colors: Long): SwitchColors = Class.forName("androidx.compose.material.DefaultSwitchColors").declaredConstructors.first { it.parameterCount == 8 }
    .apply { isAccessible = true }.newInstance(*colors.toTypedArray()) as SwitchColors
typealias X_2 = SwitchColors
/** CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap); a set bit k in mask leaves parameter k at its default. */
object s0_2 {
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            fun set(bit: Int) = mask and (1 shl bit) == 0
            CircularProgressIndicator(
                if (set(0) && modifier != null) modifier else Modifier,
                if (set(1)) Color(color.toULong()) else MaterialTheme.colors.primary,
                if (set(2)) Dp(strokeWidth) else ProgressIndicatorDefaults.StrokeWidth,
                if (set(3)) Color(backgroundColor.toULong()) else Color.Transparent,
                if (set(4)) androidx.compose.ui.graphics.StrokeCap(strokeCap) else androidx.compose.ui.graphics.StrokeCap.Square,
            )
        }
}
/** R8's merge of the anchored-draggable drag scopes of material ([a] 0) and material3: [b] the state. */
class A_2(@JvmField val a: Int, @JvmField val b: Any)
/** The anchors' private map. */
val AnchorsRef.a: Any get() = anchors.javaClass.getDeclaredField("anchors").apply { isAccessible = true }.get(anchors)
/** The state's private offset. */
val AnchoredDraggableState<*>.j: androidx.compose.runtime.MutableFloatState get() = AnchoredDraggableState::class.java.getDeclaredField("offset\$delegate").apply { isAccessible = true }.get(this) as androidx.compose.runtime.MutableFloatState
