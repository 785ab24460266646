/*
 * Holds the feedback form's state: user details read once from the session store, the form's text
 * and terms flag, and the LiveData the fragment observes. Creating it launches
 * fetchFeedbackOptions, which fills categories and selectedValues. The form's values go into name,
 * email, message and termsAccepted, and updateCanSubmit then publishes validity. Submitting
 * toggles isSubmitting and fires submitSuccess or submitFailure.
 */
package support.feedback

import larm.repository.AssignmentRepository
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.ui.OneShotLiveData as SingleLiveEvent
import app.alarm.ui.SessionStore as UserPreferences
import app.validation.emailPattern
import kotlinx.coroutines.launch
import se.callanex.larm.api.models.AlertGroupResponse

class SupportFeedbackViewModel(
    val repository: AssignmentRepository,
    user: UserPreferences,
) : ViewModel() {

    val userName = user.userName
    val phoneNumber = user.preferences.getString("phoneNumber", null)
    val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
    val appVersion = "2.31.0"
    val isSubmitting = MutableLiveData<Boolean>()
    val categories = MutableLiveData<List<AlertGroupResponse>>(emptyList())
    val selectedValues = MutableLiveData<List<String>>(emptyList())
    val submitSuccess = SingleLiveEvent<Unit>()
    val submitFailure = SingleLiveEvent<Unit>()
    val isFieldsValid = SingleLiveEvent<Boolean>()
    var name = ""
    var email = ""
    var message = ""
    var termsAccepted = false

    init {
        viewModelScope.launch { fetchFeedbackOptions() }
    }

    /**
     * All four must hold; for example, a nonempty email that fails emailPattern still gives false.
     */
    fun updateCanSubmit() {
        isFieldsValid.setValue(name.isNotEmpty() &&
                email.isNotEmpty() && emailPattern.matcher(email).matches() &&
                message.isNotEmpty() &&
                termsAccepted)
    }

}
