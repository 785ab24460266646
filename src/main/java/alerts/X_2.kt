package alerts

import android.content.Context
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The profile view model as the profile screen uses it: [r] refreshing, [p] the screen state, [t]
 * the group whose availability switch awaits confirmation, [u] the group whose invitation awaits an
 * answer, [v] an info message, [x] the group whose availability could not be changed, [z] the position dialog
 * state, [F] the available-agents poller that the screen starts when it resumes and cancels when it pauses.
 */
interface X_2 {
    val r: StateFlow<Boolean>
    val p: StateFlow<k8.a_2>
    val t: Flow<J7.a_2?>
    val u: ReceiveChannel<J7.a_2?>
    val v: ReceiveChannel<Int?>
    val x: Flow<J7.a_2?>
    val z: Flow<A_2>

    fun alertGroupSwitchClicked(group: J7.a_2)
    fun cancelReminder()
    fun setAvailability(group: J7.a_2)
    fun cancelSwitch(group: J7.a_2)
    fun acceptInvitation(group: J7.a_2)
    fun declineInvitation()
    fun dismissPositionDialog()
    fun sharePosition(context: Context)
    fun refresh()
    /** Reloads the profile (the refresh but its poller). */
    fun f()
    /** The available-agents poller. */
    var F: kotlinx.coroutines.Job?
    fun onReminderClick(context: Context, showPositionInfo: () -> Unit)
}
