package se.callanex.larm.chat

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import app.assignment.navigation.ToChatAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.callanex.larm.R
import se.callanex.larm.chat.domain.models.ChatMessage
import se.callanex.larm.detail.DetailHost

/** The chat with the operator, opened from the assignment's detail screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatTest {
    private val host = DetailHost()

    @After
    fun tearDown() {
        host.close()
        stopKoin()
    }

    private fun DetailHost.type(text: String) = nodes().first { SemanticsActions.SetText in it.config }
        .config[SemanticsActions.SetText].action!!(AnnotatedString(text))

    /**
     * The send button is the last clickable node that carries no text of its own.
     */
    private fun DetailHost.send() = nodes().last { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null }
        .config[SemanticsActions.OnClick].action!!()

    /** Opens the chat of [id] as the detail's chat link does for an assignment with a closed chat. */
    private fun DetailHost.openChat(id: String) {
        launch()
        // Passes a ready-made header message, so the chat opens without going through the detail
        // screen.
        activity.navController.navigate(ToChatAction(id, ChatMessage("Hjälp med medicin", "Uppdrag", "12 maj kl 10:00", false), null, true))
        // 0/200 is the empty input's counter, so its appearance means the chat has composed.
        waitFor { "0/200" in texts() }
    }

    @Test
    fun theChatOpensWithTheOperatorsMessageListsTheMessagesAndSendsOne() = with(host) {
        launch()
        open("as-104")
        waitFor { view<android.view.View>(R.id.chat_link).isShown }
        view<android.view.View>(R.id.chat_link).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.chatFragment && "Jag är på väg." in texts() }
        // Of all screen texts, only the operator's message and the assignment summary are kept, in
        // screen order.
        assertEquals(listOf("Brukaren har larmat två gånger i dag.", "Hjälp att resa sig\nÅgatan 7\nÅgatan 7, Exempelby"),
            texts().filter { it.startsWith("Brukaren") || it.startsWith("Hjälp") })
        // The input takes 200 characters at most: a longer text is cut to them.
        type("x".repeat(201))
        waitFor { "200/200" in texts() }
        type("Framme om fem minuter")
        // The counter counts characters: "Framme om fem minuter" has 21.
        waitFor { "21/200" in texts() }
        send()
        // The counter falling back to 0/200 shows that the input was cleared after sending.
        waitFor { "Framme om fem minuter" in texts() && "0/200" in texts() }
        val chat = state("as-104").getAsJsonArray("chat").last().asJsonObject
        assertEquals("Framme om fem minuter", chat["text"].asString)
        // The stored message carries the signed-in agent's display name.
        assertEquals("Anna Berg", chat["displayName"].asString)
    }

    @Test
    fun theSharePositionSwitchFlipsWhenTapped() = with(host) {
        openChat("as-104")
        fun state() = nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsProperties.ToggleableState]
        fun tap() = nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        assertEquals(ToggleableState.Off, state())
        tap()
        waitFor { state() == ToggleableState.On }
        tap()
        waitFor { state() == ToggleableState.Off }
    }

    @Test
    fun aFailedPollShowsItsError() = with(host) {
        // The poll for as-999 fails while the server runs; once the server stops, the error
        // becomes errorUnknown.
        openChat("as-999")
        waitFor { string(R.string.errorNetworkGeneric) in texts() }
        server.stop()
        waitFor { string(R.string.errorUnknown) in texts() }
    }

    @Test
    fun aFailedSendShowsItsError() = with(host) {
        // The chat of a completed assignment is closed on the server.
        openChat("as-106")
        type("Hej")
        send()
        waitFor { string(R.string.errorNetworkGeneric) in texts() }
        server.stop()
        // With the server stopped, the same send fails to connect and shows errorConnectFailed
        // instead.
        type("Hej igen")
        send()
        waitFor { string(R.string.errorConnectFailed) in texts() }
    }
}
