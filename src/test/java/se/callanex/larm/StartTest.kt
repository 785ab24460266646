package se.callanex.larm

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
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
}
