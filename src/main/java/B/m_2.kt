@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package B

import android.content.Context
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.State

/**
 * An action on three captured values, chosen by [kind]: 0 builds the lazy list item provider ([a]
 * the content state, [b] the list state, [c] the item scope); 2 sends the message ([a] the send
 * handler, [b] the text state, [c] the checked state) and clears the text; 14 logs in with the
 * selected municipality ([a] the municipalities, [b] the selection, [c] the login handler); 15 is a
 * click on the reminder ([a] the context, [b] the view model, [c] the position dialog state); 5 saves the display name
 * ([a] the focus manager, cleared first, [b] the save callback, [c] the name state); 12 draws a
 * node coordinator's draw modifiers ([a] the coordinator, [b] the canvas, [c] the layer; private, through reflection).
 */
class m_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val content = (a as State<*>).value as LazyListIntervalContent
                val state = b as LazyListState
                return LazyListItemProviderImpl(state, content, (c as c_2).scope, NearestRangeKeyIndexMap(state.nearestRange, content))
            }
            2 -> {
                val text = b as P.Y0_2
                (a as q6.p_2)(text.value, (c as P.Y0_2).value)
                text.value = ""
            }
            5 -> {
                (a as androidx.compose.ui.focus.FocusManager).clearFocus()
                (b as (String) -> Unit)((c as State<*>).value as String)
            }
            12 -> androidx.compose.ui.node.NodeCoordinator::class.java
                .getDeclaredMethod("drawContainedDrawModifiers", androidx.compose.ui.graphics.Canvas::class.java, androidx.compose.ui.graphics.layer.GraphicsLayer::class.java)
                .apply { isAccessible = true }.invoke(a, b, c)
            14 -> {
                val selected = (b as P.Y0_2).value as String?
                if (selected != null && selected in (a as List<String>)) (c as e8.e_2)(selected)
            }
            else -> (b as alerts.X_2).onReminderClick(a as Context) { (c as P.Y0_2).value = true }
        }
        return Unit
    }
}
