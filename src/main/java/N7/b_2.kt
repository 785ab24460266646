/*
 * Reads the section's icon resource, label and count choice from their Ref holders when it runs,
 * not when it is built. Values written to those refs after construction are therefore the ones
 * drawn. The rotation and expanded states are handed on as live states, not as their current
 * values.
 */
package N7

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.assignments.AssignmentsExpandableContent
import kotlin.jvm.internal.Ref
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.ui.components.expandables.ExpandableType

/** An expandable assignment section's content ([kind] 0): its header and, expanded, its agents. */
class b_2(
    private val assignments: List<Assignment?>,
    private val iconRes: Ref.ObjectRef<Any?>,
    private val label: Ref.ObjectRef<Any?>,
    private val showCount: Ref.BooleanRef,
    private val rotation: State<*>,
    private val expanded: MutableState<*>,
    private val type: ExpandableType,
    private val kind: Int,
) : (P.n_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: P.n_2, changed: Int) = P.composeWith(composer) {
        // By the time this runs, iconRes must hold an Int and label a String; a null in either
        // fails the cast.
        AssignmentsExpandableContent(
            assignments, type, iconRes.element as Int, label.element as String, rotation as State<Float>, showCount.element,
            expanded as MutableState<Boolean>,
        )
    }
}
