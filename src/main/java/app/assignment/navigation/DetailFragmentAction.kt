/*
 * Turns an integer code into a dialog callback on the detail fragment. Accept or reject launches
 * SetAlertStatusJob in the main view model's scope with true or false. ARGUMENTS returns the
 * fragment's arguments, and any other code returns injection parameters built from the detail
 * assignment.
 */
package app.assignment.navigation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment

class DetailFragmentAction(
    val fragment: AssignmentDetailFragment,
    val action: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            ACCEPT -> fragment.mainViewModel.run {
                viewModelScope.launch(block = SetAlertStatusJob(this, true))
                Unit
            }
            REJECT -> fragment.mainViewModel.run {
                viewModelScope.launch(block = SetAlertStatusJob(this, false))
                Unit
            }
            // Throws instead of handing back null arguments.
            ARGUMENTS -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> parametersOf(fragment.detailViewModel.assignment)
        }
    }

    companion object {
        const val ACCEPT = 0
        const val REJECT = 1
        const val ARGUMENTS = 2
    }
}
