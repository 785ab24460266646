/*
 * Two stateless composables for the assignments screens; every piece of state they use arrives as
 * a parameter. AssignmentsExpandableContent draws a header whose arrow button flips the caller's
 * expandedState and, while expanded, emits one member row per agent drawn from the list that
 * expandableType picks. The arrow's rotation comes from a caller-owned State, so the caller drives
 * its animation. BottomSheetContentColumn wraps sheet content in a column that shrinks with
 * predictive-back progress and, when a drag handle is supplied, gives it accessibility actions
 * that move the SheetState through the supplied coroutine scope.
 */
package app.ui.assignments

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.icons.ResourceIcon
import app.ui.members.AlertGroupMemberItem
import app.ui.members.rotated
import app.ui.text.TitleText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.callanex.larm.api.models.AlertGroupMember
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.ui.components.expandables.ExpandableType

/**
 * Header row with icon, title and an expand button; when expanded, lists the
 * agents of every assignment that match [expandableType].
 */
@Composable
internal fun AssignmentsExpandableContent(
    assignments: List<Assignment?>,
    expandableType: ExpandableType,
    iconRes: Int,
    title: String,
    rotation: State<Float>,
    isEmpty: Boolean,
    expandedState: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            ResourceIcon(iconRes)
            TitleText(title, Modifier.padding(start = 8.dp))
            Box(Modifier.fillMaxWidth()) {
                // The remembered lambda reads the MutableState at click time, so each press flips
                // whatever value is current rather than one captured at first composition.
                IconButton(
                    onClick = remember { { expandedState.value = !expandedState.value } },
                    modifier = Modifier.align(Alignment.CenterEnd).rotated(rotation.value),
                    enabled = !isEmpty,
                ) {
                    // When isEmpty is true the button is disabled and draws no arrow, so the
                    // header keeps its layout but has nothing to press.
                    if (!isEmpty) {
                        Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
                    }
                }
            }
        }
        // Rows exist only while expanded; collapsing removes them from composition.
        if (expandedState.value) {
            // Assignments are handled one after another, so agents from several assignments appear
            // in assignment order, and a null assignment contributes no rows.
            assignments.map { assignment ->
                when (expandableType) {
                    ExpandableType.ACCEPTED -> {
                        val acknowledgements = assignment?.agentAcknowledgements
                        val accepted = acknowledgements?.accepted
                        // Agents that archived the assignment are shown before those that accepted it.
                        val members: List<AlertGroupMember?> =
                            if (acknowledgements != null && accepted != null) {
                                // For example, archivedByAgent [A] and accepted [B, C] give rows
                                // A, B, C.
                                acknowledgements.archivedByAgent + accepted
                            } else {
                                // Both acknowledgements and the accepted list must be present, so
                                // a missing accepted list hides archived agents as well.
                                emptyList()
                            }
                        members.forEach { member -> AlertGroupMemberItem(member) }
                    }

                    ExpandableType.WAITING -> {
                        // Any null link in this chain yields no rows for that assignment.
                        assignment?.agentAcknowledgements?.notAcknowledged?.map { member ->
                            AlertGroupMemberItem(member)
                        }
                    }

                    // The denied type lists no agents.
                    ExpandableType.DENIED -> Unit
                }
            }
        }
    }
}

/**
 * Content column of a modal bottom sheet: optional drag handle with accessibility
 * actions, followed by the sheet content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BottomSheetContentColumn(
    windowInsets: @Composable () -> WindowInsets,
    predictiveBackProgress: Animatable<Float, AnimationVector1D>,
    dragHandle: (@Composable () -> Unit)?,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        Modifier.fillMaxWidth()
            .windowInsetsPadding(windowInsets())
            .graphicsLayer {
                val progress = predictiveBackProgress.value
                // Progress 0 keeps full size, 0.5 gives 0.95 and 1 gives 0.9; scaleY copies scaleX
                // so the shrink is uniform.
                scaleX = 1f - progress / 10f
                scaleY = scaleX
            }
    ) {
        if (dragHandle != null) {
            // The labels are read here because stringResource is composable and cannot be called
            // inside the semantics block.
            val collapseActionLabel = stringResource(2131951948)
            val dismissActionLabel = stringResource(2131951949)
            val expandActionLabel = stringResource(2131951951)
            Box(
                Modifier.align(Alignment.CenterHorizontally)
                    .semantics(mergeDescendants = true) {
                        // Dismiss is offered in every sheet state; returning true reports the
                        // action as handled.
                        dismiss(dismissActionLabel) {
                            onDismiss()
                            true
                        }
                        // At most one of expand or collapse is added: a partially expanded sheet
                        // offers expand, any other state offers collapse only if the sheet has a
                        // partial state, otherwise only dismiss remains.
                        if (sheetState.currentValue == SheetValue.PartiallyExpanded) {
                            expand(expandActionLabel) {
                                // The suspending expand runs in the given scope, so the handler
                                // returns at once.
                                scope.launch { sheetState.expand() }
                                true
                            }
                        } else if (sheetState.hasPartiallyExpandedState) {
                            collapse(collapseActionLabel) {
                                scope.launch { sheetState.partialExpand() }
                                true
                            }
                        }
                    }
            ) {
                dragHandle()
            }
        }
        // Content follows the handle inside the same inset, scaled column.
        content()
    }
}
