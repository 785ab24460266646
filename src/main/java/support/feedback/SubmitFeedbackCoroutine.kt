package support.feedback

import larm.repository.Success
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import se.callanex.larm.api.models.FeedbackRequest

/** The send button's coroutine: sends the form's message as the description, with its e-mail. */
class SubmitFeedbackCoroutine(
    private val viewModel: SupportFeedbackViewModel,
    private val email: String,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitFeedback(message, email)
}

suspend fun SupportFeedbackViewModel.submitFeedback(description: String, email: String) {
    // This is set before the call so the loading UI shows, and it is cleared after any result.
    isSubmitting.value = true

    // In FeedbackRequest's order: name, email, description, company (none is kept), os, app
    // version, os version, model, phone number.
    val feedbackRequest = FeedbackRequest(
        name,
        email,
        description,
        "",
        "Android",
        appVersion,
        Build.VERSION.RELEASE,
        deviceModel,
        phoneNumber ?: "",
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
            submitSuccess.setValue(Unit)
        }

        else -> {
            submitFailure.setValue(Unit)
        }
    }
}
