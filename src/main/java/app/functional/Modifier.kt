/*
 * When invoked, it completes the fragment's assignment through its main view model, using the
 * completion code chosen at that moment.
 */
package app.functional

import kotlin.jvm.internal.Ref
import se.callanex.larm.api.models.CompletionCode
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment

/** The completion-code dialog's OK ([kind] 17): completes the assignment with the chosen code. */
class Modifier(
    private val fragment: AssignmentDetailFragment,
    private val assignment: Assignment,
    private val selectedItem: Ref.ObjectRef<CompletionCode?>,
    private val kind: Int,
) : () -> Any? {
    /**
     * selectedItem is read at call time, so the last code picked is sent. With nothing picked, a
     * null code goes out with the assignment ID.
     */
    override fun invoke(): Any? = fragment.mainViewModel.completeAssignment(selectedItem.element?.code, assignment.assignmentId)
}
