// Hands on to androidx.compose.foundation.text (Compose 1.7.6): the internal TextDragObserver, under the R8
// names the decompiled code uses.
// Hands on to androidx.compose.foundation.text (Compose 1.7.6): the core text field's root box, the
// text link scope with its style annotations and the legacy text field's state, under the R8 names the
// decompiled code uses. Private members go through reflective hand-ons; the field state, its text
// delegate and layout proxy go wrapped, as a caller's local of a foundation-internal type loses its type.
// Hands on to androidx.compose.foundation.text (Compose 1.7.6): the internal TextDragObserver and
// InlineTextContent, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")

package G

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.Placeholder

typealias q0_2 = TextDragObserver

fun TextDragObserver.e(delta: Long) = onDrag(Offset(delta))

typealias O0_2 = TextLinkScope

object b0_2 {
    /** CoreTextFieldRootBox(modifier, manager, content), private to CoreTextField.kt. */
    fun f(modifier: Modifier, manager: TextFieldSelectionManager, content: Any, composer: Composer, changed: Int) {
        Class.forName("androidx.compose.foundation.text.CoreTextFieldKt").getDeclaredMethod("CoreTextFieldRootBox", Modifier::class.java, TextFieldSelectionManager::class.java, Function2::class.java, Composer::class.java, Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(null, modifier, manager, content, composer, changed)
    }
}

/** TextLinkScope.StyleAnnotation(keys, block), private to the scope. */
fun TextLinkScope.b(keys: Array<Any?>, block: Function1<*, *>, composer: Composer, changed: Int) {
    TextLinkScope::class.java.getDeclaredMethod("StyleAnnotation", Array<Any>::class.java, Function1::class.java, Composer::class.java, Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(this, keys, block, composer, changed)
}

val androidx.compose.foundation.text.TextLinkScope.a: androidx.compose.ui.text.AnnotatedString get() = initialText
/** The scope's text with its annotations, private to it. */
var androidx.compose.foundation.text.TextLinkScope.c: androidx.compose.ui.text.AnnotatedString
    get() = this.text
    set(value) { androidx.compose.foundation.text.TextLinkScope::class.java.getDeclaredField("text").apply { isAccessible = true }.set(this, value) }
/** The scope's annotators, private to it. */
val androidx.compose.foundation.text.TextLinkScope.d: List<Any?> get() = androidx.compose.foundation.text.TextLinkScope::class.java.getDeclaredField("annotators").apply { isAccessible = true }.get(this) as List<Any?>
typealias o0_2 = androidx.compose.foundation.text.TextAnnotatorScope
typealias e0_2 = androidx.compose.foundation.text.LegacyTextFieldState
val androidx.compose.foundation.text.LegacyTextFieldState.u: (androidx.compose.ui.text.input.ImeAction) -> Unit get() = onImeActionPerformed
/** The text field's state, wrapped: a caller's local or chain of foundation's internal types loses its type. */
@JvmInline
value class FieldStateRef(val state: androidx.compose.foundation.text.LegacyTextFieldState) {
    val a: TextDelegateRef get() = TextDelegateRef(state.textDelegate)
    fun d(): LayoutResultProxy? = state.layoutResult?.let(::LayoutResultProxy)
}
@JvmInline
value class TextDelegateRef(val delegate: androidx.compose.foundation.text.TextDelegate) {
    val a_3: androidx.compose.ui.text.AnnotatedString get() = delegate.text
}
@JvmInline
value class LayoutResultProxy(val proxy: androidx.compose.foundation.text.TextLayoutResultProxy) {
    val a: androidx.compose.ui.text.TextLayoutResult get() = proxy.value
    /** translateDecorationToInnerCoordinates(offset), packed. */
    fun d(offset: Long): Long = proxy.translateDecorationToInnerCoordinates(androidx.compose.ui.geometry.Offset(offset)).packedValue
}
fun W_2(placeholder: Placeholder, content: Any): InlineTextContent =
    InlineTextContent(placeholder, content as @Composable (String) -> Unit)
/** tapPressTextFieldModifier's pointer input (its private suspend lambda): presses emitted on [interactionSource], taps to [onTap]. */
fun C0_2(scope: kotlinx.coroutines.CoroutineScope, pressed: androidx.compose.runtime.MutableState<Any?>, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, onTap: androidx.compose.runtime.State<Any?>, continuation: kotlin.coroutines.Continuation<*>?): Any =
    Class.forName("androidx.compose.foundation.text.TextFieldPressGestureFilterKt\$tapPressTextFieldModifier\$1\$2\$1").declaredConstructors.single().apply { isAccessible = true }.newInstance(scope, pressed, interactionSource, onTap, continuation)
/** The text field's KeyMapping, its map taking the platform's key event under the R8 name n. */
interface X_2 : androidx.compose.foundation.text.KeyMapping {
    fun n(event: android.view.KeyEvent): androidx.compose.foundation.text.KeyCommand?
    override fun map(event: androidx.compose.ui.input.key.KeyEvent): androidx.compose.foundation.text.KeyCommand? = n(event.nativeKeyEvent)
}
typealias Y_2 = androidx.compose.foundation.text.KeyMapping
fun androidx.compose.foundation.text.KeyMapping.n(event: android.view.KeyEvent) = map(androidx.compose.ui.input.key.KeyEvent(event))
/** MappedKeys' key codes. */
object n0_2 {
    val c = androidx.compose.foundation.text.MappedKeys.H.keyCode
    val h = androidx.compose.foundation.text.MappedKeys.Backslash.keyCode
    val i = androidx.compose.foundation.text.MappedKeys.DirectionLeft.keyCode
    val j = androidx.compose.foundation.text.MappedKeys.DirectionRight.keyCode
    val k = androidx.compose.foundation.text.MappedKeys.DirectionUp.keyCode
    val l = androidx.compose.foundation.text.MappedKeys.DirectionDown.keyCode
    val o = androidx.compose.foundation.text.MappedKeys.MoveHome.keyCode
    val p = androidx.compose.foundation.text.MappedKeys.MoveEnd.keyCode
    val s = androidx.compose.foundation.text.MappedKeys.Backspace.keyCode
    val t = androidx.compose.foundation.text.MappedKeys.Delete.keyCode
}
