package se.callanex.larm

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Started each time JUnit builds an instance, so once per test, and stopped again in tearDown.
     */
    private val server = TestBackend.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun loggedOutStartReachesTheLoginScreen() {
        val activity = Host.launch().get()
        Host.idle(2000)
        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun deepLinksLeadToTheirScreens() {
        val graph = Host.launch().get().navController.graph
        val links = mapOf("larm://schedule" to R.id.inboxFragment, "larm://login" to R.id.loginFragment, "larm://developer" to R.id.developerFragment)
        // matchDeepLink only resolves the URI against the graph and navigates nowhere; the link is
        // the assertion message, so a failure names the URI that matched wrongly.
        links.forEach { (link, id) -> assertEquals(link, id, graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(link)).build())?.destination?.id) }
    }
}
