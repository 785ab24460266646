// Hands on to Compose 1.7.6 (ui-unit TextUnit, material pull-to-refresh, material3 OutlinedTextField) and
// com.google.android.gms.tasks (play-services-tasks)
// under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package C2

import P.composeWith
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import java.util.concurrent.Executor

object f_2 {
    fun <T> l(executor: Executor, callable: Callable<T>): Task<T> = Tasks.call(executor, callable)

    /** TextUnit.isUnspecified on a packed value. */
    fun H(textUnit: Long): Boolean = TextUnit(textUnit).isUnspecified

    /** value.sp, packed. */
    fun B(value: Int): Long = value.sp.packedValue

    fun N(modifier: Modifier, state: PullRefreshState): Modifier = modifier.pullRefresh(state)

    /**
     * OutlinedTextField(value, onValueChange, modifier, isError, label, placeholder) with the counter
     * text under it; a set bit k in mask leaves parameter k at its default.
     */
    fun e(
        modifier: Modifier, value: String, isError: Boolean, onValueChange: Any, label: String?, counter: String,
        placeholder: String?, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        val labelText = if (mask and 16 == 0) label else null
        val placeholderText = if (mask and 64 == 0) placeholder else null
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange as (String) -> Unit,
            modifier = modifier,
            isError = mask and 4 == 0 && isError,
            label = labelText?.let { { Text(it) } },
            placeholder = placeholderText?.let { { Text(it) } },
            supportingText = { Text(counter) },
        )
    }
}

typealias p_2 = androidx.compose.material3.internal.AnchoredDraggableState<Any?>
/** The anchors, wrapped: a caller's chain of the library's internal anchors type loses its type. */
fun androidx.compose.material3.internal.AnchoredDraggableState<Any?>.g(): AnchorsRef = AnchorsRef(anchors)
@JvmInline
value class AnchorsRef(val anchors: androidx.compose.material3.internal.DraggableAnchors<Any?>) {
    fun c(value: Any?): Float = anchors.positionOf(value)
}
/** The state's drag scope, private to it. */
val androidx.compose.material3.internal.AnchoredDraggableState<*>.n: androidx.compose.material3.internal.AnchoredDragScope get() = androidx.compose.material3.internal.AnchoredDraggableState::class.java.getDeclaredField("anchoredDragScope").apply { isAccessible = true }.get(this) as androidx.compose.material3.internal.AnchoredDragScope
fun androidx.compose.material3.internal.AnchoredDraggableState<*>.u(target: Any?) { androidx.compose.material3.internal.AnchoredDraggableState::class.java.getDeclaredMethod("setDragTarget", Any::class.java).apply { isAccessible = true }.invoke(this, target) }
fun androidx.compose.material3.internal.AnchoredDraggableState<*>.t(value: Any?) { androidx.compose.material3.internal.AnchoredDraggableState::class.java.getDeclaredMethod("setCurrentValue", Any::class.java).apply { isAccessible = true }.invoke(this, value) }
/** Tasks.await(task). */
fun <T> f_2.j(task: com.google.android.gms.tasks.Task<T>): T = com.google.android.gms.tasks.Tasks.await(task)
/** A precondition message: each %s of [template] takes the next argument. */
fun f_2.W(template: String, vararg args: Any?): String = String.format(java.util.Locale.ROOT, template, *args)
/** ui-text's private TypefaceDirtyTrackerLinkedList, held as it is; [g] its typeface. */
@JvmInline
value class TypefaceTracker(val list: Any) {
    val g: android.graphics.Typeface get() = list.javaClass.getMethod("getTypeface").invoke(list) as android.graphics.Typeface
}
fun m_2(resolveResult: androidx.compose.runtime.State<Any>, next: TypefaceTracker?): TypefaceTracker = TypefaceTracker(
    Class.forName("androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList").getDeclaredConstructor(androidx.compose.runtime.State::class.java, Class.forName("androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList"))
        .apply { isAccessible = true }.newInstance(resolveResult, next?.list)
)
fun androidx.compose.material3.internal.AnchoredDraggableState<*>.q(delta: Float): Float = newOffsetForDelta(delta)
/** emoji2's EmojiEditTextHelper on an EditText. */
fun r(editText: android.widget.EditText): Any = androidx.emoji2.viewsintegration.EmojiEditTextHelper(editText)
