package screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.ui.UiState
import app.ui.UiHelpers
import se.callanex.larm.api.models.ChatInformation
import se.callanex.larm.chat.domain.models.ChatMessage

/** The chat screen: the messages below the operator's first one, and the input while the chat is open. */
@Composable
fun ChatScreen(
    uiState: UiState,
    onSend: (String, Boolean) -> Unit,
    message: ChatMessage?,
    canSend: Boolean,
    information: ChatInformation?,
) = UiHelpers.ChatScreen(uiState, onSend, message, canSend, information, currentComposer, 0)
