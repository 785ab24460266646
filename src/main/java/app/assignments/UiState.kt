/*
 * The whole screen state, replaced at once; building it fresh instead of copying resets the error,
 * the recalled and rejected assignments and the max-acceptance flag.
 */
package app.assignments

import se.callanex.larm.core.data.models.Assignment

public data class UiState(
  val isLoading: Boolean = false,
  val assignments: List<AssignmentDistance> = emptyList(),
  val archivedAssignments: List<Assignment>? = null,
  val error: Int? = null,
  val recalledAssignment: Assignment? = null,
  val rejectedAssignment: Assignment? = null,
  val hasReachedMaxAcceptance: Boolean = false,
)
