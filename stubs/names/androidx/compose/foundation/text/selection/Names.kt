// Hands on to androidx.compose.foundation.text.selection (Compose 1.7.6): the offset provider, the
// handle position provider, the handle size and the SelectionHandle lambdas, under the R8 names the
// decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.foundation.text.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.foundation.contextmenu.close

typealias k_2 = OffsetProvider
typealias j = HandlePositionProvider

object z_2 {
    val a: Float = HandleWidth.value
    val b: Float = HandleHeight.value
    val c = SelectionHandleInfoKey
}

fun c_2(viewConfiguration: ViewConfiguration, minTouchTargetSize: Long, isLeft: Boolean, modifier: Modifier, offsetProvider: OffsetProvider) =
    SelectionHandleLambdas.content(viewConfiguration, minTouchTargetSize, isLeft, modifier, offsetProvider)

fun e_2(offsetProvider: OffsetProvider, isStartHandle: Boolean, isLeft: Boolean): Any =
    SelectionHandleLambdas.semantics(offsetProvider, isStartHandle, isLeft)

fun h_2(iconVisible: Any, isLeft: Boolean): Modifier.(androidx.compose.runtime.Composer, Int) -> Modifier =
    SelectionHandleLambdas.drawHandle(iconVisible as () -> Boolean, isLeft)

typealias M_2 = TextFieldSelectionManager

/** SelectionHandleInfo(handle, position (packed), anchor, visible). */
fun y_2(handle: androidx.compose.foundation.text.Handle, position: Long, anchor: SelectionHandleAnchor, visible: Boolean) =
    SelectionHandleInfo(handle, androidx.compose.ui.geometry.Offset(position), anchor, visible)
fun TextFieldSelectionManager.g(): androidx.compose.ui.geometry.Offset? = currentDragPosition
/**
 * Null when the manager has no state; otherwise a new wrapper is built on each read.
 */
val TextFieldSelectionManager.d: G.FieldStateRef? get() = state?.let { G.FieldStateRef(it) }
/** The dragging handle's state, private to the manager. */
val TextFieldSelectionManager.o: androidx.compose.runtime.MutableState<Any?> get() = TextFieldSelectionManager::class.java.getDeclaredField("draggingHandle\$delegate").apply { isAccessible = true }.get(this) as androidx.compose.runtime.MutableState<Any?>
fun TextFieldSelectionManager.j(): androidx.compose.ui.text.input.TextFieldValue = value
val TextFieldSelectionManager.b: androidx.compose.ui.text.input.OffsetMapping get() = offsetMapping

/** The measure policy of the selection's SimpleLayout (a private lambda of the library). */
object H_2 {
    val a: androidx.compose.ui.layout.MeasurePolicy = Class.forName("androidx.compose.foundation.text.selection.SimpleLayoutKt\$SimpleLayout\$1")
        .getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as androidx.compose.ui.layout.MeasurePolicy
}
/** The magnifier's animation: SelectionMagnifier's converter (unspecified-safe) and displacement threshold. */
object E_2 {
    val b: androidx.compose.animation.core.TwoWayConverter<androidx.compose.ui.geometry.Offset, androidx.compose.animation.core.AnimationVector2D> get() = UnspecifiedSafeOffsetVectorConverter
    val c: Long get() = OffsetDisplacementThreshold.packedValue
}
/** rememberAnimatedMagnifierPosition's effect (its private suspend lambda), animating [animatable] to each new [target]. */
fun D_2(target: androidx.compose.runtime.State<Any?>, animatable: androidx.compose.animation.core.Animatable<*, *>, continuation: kotlin.coroutines.Continuation<*>?): Any =
    Class.forName("androidx.compose.foundation.text.selection.SelectionMagnifierKt\$rememberAnimatedMagnifierPosition\$1\$1").declaredConstructors.single().apply { isAccessible = true }.newInstance(target, animatable, continuation)
/** animatedSelectionMagnifier's centre provider (its private lambda) reading [state]. */
fun B_2(state: androidx.compose.runtime.State<*>, kind: Int): () -> Any? =
    Class.forName("androidx.compose.foundation.text.selection.SelectionMagnifierKt\$animatedSelectionMagnifier\$1\$1\$1").declaredConstructors.single().apply { isAccessible = true }.newInstance(state) as () -> Any?
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
typealias o_2 = SelectionAdjustment
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
fun TextFieldSelectionManager.h(): Boolean = enabled
/** The manager's editable state (its private delegate). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
val TextFieldSelectionManager.j_2: androidx.compose.runtime.MutableState<Any?>
    get() = TextFieldSelectionManager::class.java.getDeclaredField("editable\$delegate").apply { isAccessible = true }.get(this) as androidx.compose.runtime.MutableState<Any?>
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
val TextFieldSelectionManager.f: androidx.compose.ui.platform.ClipboardManager? get() = clipboardManager
/** The text context menu's item actions: [kind] 0 cut, 1 copy, 2 paste, 3 select all, each closing the menu. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
fun S_2(state: androidx.compose.foundation.contextmenu.ContextMenuState, manager: TextFieldSelectionManager, kind: Int): () -> Unit = {
    when (kind) {
        0 -> manager.cut()
        1 -> manager.copy(false)
        2 -> manager.paste()
        else -> manager.selectAll()
    }
    state.close()
}
typealias V_2 = TextSelectionColors
object W_2 {
    val a = LocalTextSelectionColors
}
fun androidx.compose.runtime.ProvidableCompositionLocal<TextSelectionColors>.a(colors: TextSelectionColors) = provides(colors)
