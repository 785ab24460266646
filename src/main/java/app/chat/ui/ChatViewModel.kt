package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.MessagePoller
import app.chat.SendMessageUseCase
import kotlinx.coroutines.launch

internal class ChatViewModel(
  assignmentId : String,
  val getMessagesUseCase: MessagePoller,
  val sendMessageUseCase: SendMessageUseCase,
) : ViewModel() {
  /**
   * Shows loading until the first list of messages arrives.
   */
  val uiState: MutableState<UiState> = mutableStateOf(UiState(isLoading = true))

  init {
    viewModelScope.launch {
      // Each emission replaces the whole state, clearing loading and any send error; a failed
      // poll shows its error.
      getMessagesUseCase(assignmentId).collect { result ->
        uiState.value = UiState(messages = result.messages, error = result.error)
      }
    }
  }
}
