package app.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import app.alarm.ui.OneShotLiveData
import app.alarm.ui.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import larm.repository.AssignmentRepository

/**
 * The modal's view model: the help texts of the profile's group types, and the display name it
 * saves to the server and to the user's preferences ([settings]).
 */
class ModalViewModel(val apiRepository: AssignmentRepository, val settings: SessionStore) : ViewModel() {
    /** Title and text of each group type added, in the order added. */
    val state = LinkedHashMap<Int, Int>()
    val groups = MutableStateFlow(LinkedHashMap<Int, Int>())

    /** Emits once the name is saved; the modal closes on it. */
    val updated = OneShotLiveData<Unit>()
    val errorMessage = OneShotLiveData<Int>()
    val navigate = MutableLiveData<NavDirections>()

    fun addGroupInfo(title: Int, text: Int) {
        state[title] = text
    }

    suspend fun saveDisplayName(name: String) = SaveDisplayNameAction(this, name).save()
}
