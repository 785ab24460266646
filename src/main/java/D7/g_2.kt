package D7

import app.ui.UiHelpers

/** Recomposes the message input with the captured arguments. */
class g_2(
    private val errorText: Int?,
    private val sending: Boolean,
    private val onSendMessageClicked: q6.p_2,
    private val maxLength: Int,
    private val changed: Int,
) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        UiHelpers.MessageInput(errorText, sending, onSendMessageClicked, maxLength, composer, changed or 1)
    }
}
