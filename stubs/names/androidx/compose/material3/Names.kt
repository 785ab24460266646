// Hands on to androidx.compose.material3 (material3 1.3.1): Icon, CircularProgressIndicator,
// HorizontalDivider, IconButton and Text, under the R8 names the decompiled code uses.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import P.composeWith
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

object M_2 {
    /** Icon(imageVector, contentDescription = null, modifier, tint). */
    fun b(imageVector: androidx.compose.ui.graphics.vector.ImageVector, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { Icon(imageVector, null, modifier, Color(tint.toULong())) }

    /** Icon(painter, contentDescription = null, modifier, tint). */
    fun a(painter: Painter, modifier: Modifier, tint: Long, composer: Composer, changed: Int) =
        composeWith(composer) { Icon(painter, null, modifier, Color(tint.toULong())) }
}

object O0_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); a set bit k in mask leaves parameter k at its default. */
    fun a(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            CircularProgressIndicator(
                modifier,
                if (mask and 2 == 0) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
                if (mask and 4 == 0) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                if (mask and 8 == 0) Color(trackColor.toULong()) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                if (mask and 16 == 0) androidx.compose.ui.graphics.StrokeCap(strokeCap) else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            )
        }
}

object S0 {
    /** HorizontalDivider(modifier, thickness, color); a set bit k in mask leaves parameter k at its default. */
    fun a(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) = composeWith(composer) {
        HorizontalDivider(
            modifier,
            if (mask and 2 == 0) thickness.dp else DividerDefaults.Thickness,
            if (mask and 4 == 0) Color(color.toULong()) else DividerDefaults.color,
        )
    }

    /** ModalBottomSheetDialog(onDismissRequest, properties, predictiveBackProgress, content) (internal to material3). */
    fun c(onDismissRequest: () -> Unit, properties: ModalBottomSheetProperties, predictiveBackProgress: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>, content: Any, composer: Composer, changed: Int) =
        composeWith(composer) { ModalBottomSheetDialog(onDismissRequest, properties, predictiveBackProgress, content as @Composable () -> Unit) }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); a set bit k in mask leaves parameter k at its default. */
    fun b(onClick: Any, modifier: Modifier, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            IconButton(
                onClick as () -> Unit,
                modifier,
                if (mask and 4 == 0) enabled else true,
                if (mask and 8 == 0 && colors != null) colors else IconButtonDefaults.iconButtonColors(),
                if (mask and 16 == 0) interactionSource else null,
                content as @Composable () -> Unit,
            )
        }
}

object p1_2 {
    /** Text with every parameter; a set bit k in mask (of 17 parameters) leaves parameter k at its default. */
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composeWith(composer) {
        fun set(bit: Int) = mask and (1 shl bit) == 0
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

@OptIn(ExperimentalMaterial3Api::class)
typealias g1_2 = SheetState

/** The modal bottom sheet's anchors for a sheet of [sheetSize] (packed) in [fullHeight]. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
fun r0_2(fullHeight: Int, sheetSize: Long, state: SheetState): (androidx.compose.material3.internal.DraggableAnchorsConfig<Any?>) -> Unit = {
    val height = androidx.compose.ui.unit.IntSize(sheetSize).height.toFloat()
    with(it) {
        SheetValue.Hidden at fullHeight.toFloat()
        if (height > fullHeight / 2f && !state.skipPartiallyExpanded) SheetValue.PartiallyExpanded at fullHeight / 2f
        if (height != 0f) SheetValue.Expanded at kotlin.math.max(0f, fullHeight - height)
    }
}

/** The sheet's anchored drag state. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
val SheetState.c: androidx.compose.material3.internal.AnchoredDraggableState<SheetValue> get() = anchoredDraggableState
/** ModalBottomSheet's predictive back: the sheet's scale and its content's transform origin (private to material3). */
object y0_2 {
    private val sheet = Class.forName("androidx.compose.material3.ModalBottomSheetKt")
    val c: Long get() = sheet.getMethod("access\$getPredictiveBackChildTransformOrigin\$p").invoke(null) as Long
    fun d(scope: androidx.compose.ui.graphics.GraphicsLayerScope, progress: Float): Float =
        sheet.getMethod("access\$calculatePredictiveBackScaleX", androidx.compose.ui.graphics.GraphicsLayerScope::class.java, Float::class.javaPrimitiveType).invoke(null, scope, progress) as Float
    fun e(scope: androidx.compose.ui.graphics.GraphicsLayerScope, progress: Float): Float =
        sheet.getMethod("access\$calculatePredictiveBackScaleY", androidx.compose.ui.graphics.GraphicsLayerScope::class.java, Float::class.javaPrimitiveType).invoke(null, scope, progress) as Float
    // The modal bottom sheet and its remembered state.
    fun f(composer: Composer): SheetState = composeWith(composer) { rememberModalBottomSheetState() }
    /** ModalBottomSheet(onDismissRequest, …, sheetState, …, containerColor, …, content); a set bit k of mask leaves parameter k at its default. */
    fun a(
        onDismissRequest: Any, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, shape: androidx.compose.ui.graphics.Shape?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?, windowInsets: Any?,
        properties: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composeWith(composer) {
        ModalBottomSheet(
            onDismissRequest as () -> Unit, modifier ?: Modifier, sheetState,
            containerColor = Color(containerColor.toULong()),
            content = sheetContent(content),
        )
    }
}
/** A sheet's content: a composable lambda (the picker's sheet) is invoked with the sheet's column scope. */
private fun sheetContent(content: Any): @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit =
    if (content is androidx.compose.runtime.internal.ComposableLambda) { { content.invoke(this, androidx.compose.runtime.currentComposer, 0) } }
    else content as @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit
/** ScaffoldLayout(fabPosition, topBar, content, snackbar, fab, contentWindowInsets, bottomBar), private to material3. */
object X0_2 {
    fun b(fabPosition: Int, topBar: Any, content: Any, snackbar: Any, fab: Any, insets: androidx.compose.foundation.layout.WindowInsets, bottomBar: Any, composer: Composer, changed: Int) {
        Class.forName("androidx.compose.material3.ScaffoldKt").getDeclaredMethod("ScaffoldLayout-FMILGgc", Int::class.java, Function2::class.java, Function3::class.java, Function2::class.java, Function2::class.java, androidx.compose.foundation.layout.WindowInsets::class.java, Function2::class.java, Composer::class.java, Int::class.java).apply { isAccessible = true }.invoke(null, fabPosition, topBar, content, snackbar, fab, insets, bottomBar, composer, changed)
    }
}

typealias z0 = ModalBottomSheetProperties
/** The sheet's partial expand, launched (the sheet's own lambda is private to material3). */
fun u0_2(state: SheetState, completion: kotlin.coroutines.Continuation<*>?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { state.partialExpand() }

/** The theme's shapes, typography and colour scheme: Shapes.e extraLarge, Typography.j bodyLarge, ColorScheme.p surface. */
object b1_2 {
    val a = LocalShapes
}
typealias Z0_2 = Shapes
val Shapes.e: androidx.compose.ui.graphics.Shape get() = extraLarge
object u1_2 {
    val a = LocalTypography
}
typealias s1_2 = Typography
val Typography.j: TextStyle get() = bodyLarge
object z_2 {
    val a = LocalColorScheme
}
typealias w_2 = ColorScheme
val ColorScheme.p: Long get() = surface.value.toLong()
/** OutlinedTextField's label cutout: its layout-direction switch map and inner padding (private to material3). */
object J0_2 {
    val `$SwitchMap$androidx$compose$ui$unit$LayoutDirection`: IntArray
        get() = Class.forName("androidx.compose.material3.OutlinedTextFieldKt\$outlineCutout\$1\$WhenMappings").getDeclaredField("\$EnumSwitchMapping\$0").apply { isAccessible = true }.get(null) as IntArray
}
object K0_2 {
    val a: Float get() = Class.forName("androidx.compose.material3.OutlinedTextFieldKt").getMethod("access\$getOutlinedTextFieldInnerPadding\$p").invoke(null) as Float
}
/** RadioButton's stroke width (private to material3). */
object Q0_2 {
    val c: Float get() = Class.forName("androidx.compose.material3.RadioButtonKt").getMethod("access\$getRadioStrokeWidth\$p").invoke(null) as Float
}
typealias k1_2 = androidx.compose.ui.graphics.ColorProducer
fun androidx.compose.ui.graphics.ColorProducer.a(): Long = invoke().value.toLong()
