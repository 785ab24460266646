/*
 * Loads alert groups into categories and resets the selections to one empty string per group; a
 * failed fetch changes nothing.
 */
package support.feedback

import larm.repository.Success

suspend fun SupportFeedbackViewModel.fetchFeedbackOptions() {
    when (val result = repository.fetchAlertGroups()) {
        is Success -> {
            categories.value = result.data
            selectedValues.value = List(result.data.size) { "" }
        }

        else -> {
        }
    }
}
