package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import screen.ChatScreen
import se.callanex.larm.chat.ui.ChatFragment
import theme.AppTheme

/**
 * Sends [message] for the assignment of [fragment]. The ui state shows loading while sending
 * and carries the error of a failed send.
 */
internal fun sendChatMessage(fragment: ChatFragment, message: String, isChatEnabled: Boolean) {
    val viewModel = fragment.viewModel.value
    val assignmentId = fragment.args.value.assignmentId
    viewModel.viewModelScope.launch {
        val uiState = viewModel.uiState
        // Keeps the shown messages while sending; any earlier error is dropped because error
        // defaults to null.
        uiState.value = UiState(true, uiState.value.messages)
        val result = viewModel.sendMessageUseCase(assignmentId, message, isChatEnabled)
        val error = result.error
        // A successful send leaves loading set; only a later state write clears it.
        if (error != null) {
            // Re-read after the suspend call, since the message collector may have replaced the
            // state meanwhile.
            val current = uiState.value
            uiState.value = UiState(false, current.messages, error)
        }
    }
}

/** Chat screen of [fragment] with the current ui state and the navigation arguments. */
@Composable
internal fun ChatFragmentContent(fragment: ChatFragment) {
    // Reading the state value here makes the screen recompose on every change.
    val uiState = fragment.viewModel.value.uiState.value
    val args = fragment.args
    ChatScreen(
        uiState,
        { message, isChatEnabled -> sendChatMessage(fragment, message, isChatEnabled) },
        args.value.operatorMessage,
        args.value.isChatEnabled,
        args.value.chatInformation,
    )
}

/** [ChatFragmentContent] inside the app theme. */
@Composable
internal fun ChatFragmentScreen(fragment: ChatFragment) {
    AppTheme(false) {
        ChatFragmentContent(fragment)
    }
}
