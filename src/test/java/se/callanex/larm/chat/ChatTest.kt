package se.callanex.larm.chat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.work.Configuration
import androidx.work.WorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import se.callanex.larm.R
import se.callanex.larm.TestBackend
import se.callanex.larm.chat.domain.models.ChatMessage
import se.callanex.larm.chat.ui.ChatFragment
import server.LarmServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatTest {
    private lateinit var server: LarmServer
    private lateinit var activity: ActivityController<AppCompatActivity>

    @After
    fun tearDown() {
        // Ends the screen, and the frames it still waits for, before the next test.
        activity.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        server.stop()
    }

    private fun open(assignmentId: String): View {
        server = TestBackend.start()
        TestBackend.signIn()
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = ChatFragment().apply {
            arguments = bundleOf("assignmentId" to assignmentId, "chatInformation" to null,
                "operatorMessage" to ChatMessage("Hjälp att resa sig", "Uppdrag", "12 maj kl 10:00", false))
        }
        activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    /** Robolectric's window draws nothing by itself, and a lazy list places its items as it is drawn. */
    private fun layout(view: View) = view.rootView.draw(Canvas(Bitmap.createBitmap(view.rootView.width, view.rootView.height, Bitmap.Config.ARGB_8888)))

    private fun root(view: View): RootForTest = ((view as ViewGroup).getChildAt(0) as RootForTest)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(view: View) = nodes(root(view).also { layout(view) }.semanticsOwner.unmergedRootSemanticsNode).flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    private fun waitFor(view: View, condition: (List<String>) -> Boolean): List<String> {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            if (condition(texts(view))) return texts(view)
        }
        throw AssertionError("Not shown: ${texts(view)}")
    }

    private fun type(view: View, text: String) = nodes(root(view).semanticsOwner.rootSemanticsNode)
        .first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))

    private fun send(view: View) = nodes(root(view).semanticsOwner.rootSemanticsNode)
        .last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun listsTheOperatorsMessagesAndSendsOne() {
        val view = open("as-104")
        waitFor(view) { "Brukaren har larmat två gånger i dag." in it && "Jag är på väg." in it && "Hjälp att resa sig" in it }
        type(view, "x".repeat(201))
        type(view, "Framme om fem minuter")
        // The input takes 200 characters at most: a longer text leaves the one before.
        waitFor(view) { "Framme om fem minuter" in it && "21/200" in it }
        send(view)
        waitFor(view) { "Framme om fem minuter" in it && "0/200" in it }
        val chat = server.state().getAsJsonArray("assignments").map { it.asJsonObject }
            .first { it["assignmentId"].asString == "as-104" }.getAsJsonArray("chat")
        assertEquals("Framme om fem minuter", chat.last().asJsonObject["text"].asString)
        assertEquals("Anna Berg", chat.last().asJsonObject["displayName"].asString)
    }

    @Test
    fun aFailedPollShowsItsError() {
        val view = open("as-999")
        waitFor(view) { string(R.string.errorNetworkGeneric) in it }
        server.stop()
        waitFor(view) { string(R.string.errorUnknown) in it }
    }

    @Test
    fun aFailedSendShowsItsError() {
        // The chat of a completed assignment is closed on the server.
        val view = open("as-106")
        waitFor(view) { "0/200" in it }
        type(view, "Hej")
        send(view)
        waitFor(view) { string(R.string.errorNetworkGeneric) in it }
        server.stop()
        type(view, "Hej igen")
        send(view)
        waitFor(view) { string(R.string.errorConnectFailed) in it }
    }
}
