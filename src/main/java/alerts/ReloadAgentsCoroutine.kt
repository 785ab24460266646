/*
 * Sends null on dialogChannel, which drops any pending confirmation group.
 */
package alerts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ProfileViewModel.reloadAgentsCoroutine() {
    viewModelScope.launch {
        dialogChannel.send(null)
    }
}
