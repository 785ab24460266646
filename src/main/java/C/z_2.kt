package C

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState
import app.assignments.AssignmentDistance
import app.assignments.AssignmentListContent
import app.more.ListItemLambda
import se.callanex.larm.core.data.models.Assignment

/**
 * Chosen by [kind]: 3 the assignment list content (a LazyListScope's): one card per entry of
 * [assignments] (an assignment with its distance), keyed by the assignment id, which opens the
 * assignment on a click and offers accept and decline, each handler getting the entry's assignment;
 * 4 the position picker's map click (a LatLng): the marker ([assignments]) and the selected position
 * ([onDeny]) move to the point, and the bottom sheet opens ([onAccept] set, [onClick] told).
 */
class z_2(
    private val assignments: Any?,
    private val onClick: Any?,
    private val onAccept: Any?,
    private val onDeny: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        if (kind == 4) {
            val point = argument as LatLng
            (assignments as MarkerState).position = point
            (onDeny as MutableState<Any?>).value = point
            (onAccept as MutableState<Any?>).value = true
            (onClick as q6.l_2)(true)
            return
        }
        val scope = argument as LazyListScope
        val onClick = onClick as q6.l_2
        val onAccept = onAccept as q6.l_2
        val onDeny = onDeny as q6.l_2
        val entries = assignments as List<AssignmentDistance>
        val item = AssignmentListContent(entries, { onClick(it) }, { onAccept(it) }, { onDeny(it) })
        scope.items(entries.size, key = P.unchecked(ListItemLambda(2, entries)), contentType = ListItemLambda(1, entries)) { index -> item(this, index) }
    }
}
