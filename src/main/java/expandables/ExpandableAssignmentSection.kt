package expandables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.ui.components.expandables.ExpandableType

/** One group of agents of an assignment's alert (accepted, waiting or denied): AppHelpers' section. */
@Composable
fun ExpandableAssignmentSection(type: ExpandableType, assignments: List<Assignment?>) =
    app.util3.ExpandableAssignmentSection(type, assignments, currentComposer, 0)
