package support.feedback

import larm.repository.Success
import android.os.Build
import se.callanex.larm.api.models.FeedbackRequest

suspend fun SupportFeedbackViewModel.submitFeedback(description: String, email: String) {
    // This is set before the call so the loading UI shows, and it is cleared after any result.
    isSubmitting.value = true

    val feedbackRequest = FeedbackRequest(
        description,
        this.email,
        message,
        name,
        "Android",
        appVersion,
        Build.VERSION.RELEASE,
        deviceModel,
        email,
        selectedValues.value?.filter {
            // Unselected slots are empty strings and are not sent.
            it.isNotEmpty()
        } ?: emptyList(),
        "",
    )

    val result = repository.sendFeedback(feedbackRequest)
    isSubmitting.value = false

    when (result) {
        is Success -> {
            submitSuccess.value = Unit
        }

        else -> {
            submitFailure.value = Unit
        }
    }
}
