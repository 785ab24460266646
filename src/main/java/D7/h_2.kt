/*
 * Holds the chat screen's UI state, send action, message, send permission and chat information so
 * that ChatScreen can be composed again with them.
 */
package D7

import app.ui.UiHelpers
import se.callanex.larm.api.models.ChatInformation
import se.callanex.larm.chat.domain.models.ChatMessage

/** Recomposes the chat screen with the captured arguments. */
class h_2(
    private val uiState: n_2,
    private val actions: a_2,
    private val message: ChatMessage?,
    private val canSend: Boolean,
    private val information: ChatInformation?,
    private val changed: Int,
) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        // The flags the runtime passes are dropped; only the captured changed word is used, with
        // its low bit set.
        UiHelpers.ChatScreen(uiState, actions, message, canSend, information, composer, changed or 1)
    }
}
