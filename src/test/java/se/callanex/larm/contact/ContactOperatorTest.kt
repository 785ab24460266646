/*
 * Checks the contact-operator screen against the test server's state. One test reads the rows that
 * carry exactly two texts, each a group name and the operator's phone, and compares every phone
 * with the one the server holds for that group. It then taps the first phone and expects a dial
 * intent. The other test expects the SOS button of the signed-in screens to start a view intent
 * for the SOS number.
 */
package se.callanex.larm.contact

import android.content.Intent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.Screens
import se.callanex.larm.TestBackend

@RunWith(RobolectricTestRunner::class)
class ContactOperatorTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which tearDown
     * stops along with Koin.
     */
    private val server = TestBackend.start()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun theOperatorsOfTheAgentsGroupsAreListedAndTheChosenOneIsDialled() {
        TestBackend.signIn()
        val screen = Screens.open(R.id.contactOperatorFragment).second.requireView()
        // Waits until at least one node holds exactly two texts, the shape of a loaded group row.
        Screens.idle { Screens.nodes(screen).any { Screens.texts(it).size == 2 } }
        // Maps each group name to its operator phone; if two groups share a name, the later one
        // wins.
        val phones = server.state().getAsJsonArray("alertGroups").map { it.asJsonObject }
            .associate { it["alertGroupName"].asString to it["operatorPhoneNumber"].asString }
        val listed = Screens.nodes(screen).map { Screens.texts(it) }.filter { it.size == 2 }
        assertTrue(listed.isNotEmpty())
        // Each row destructures as (group, phone), so its first text must be a group name and its
        // second that group's phone.
        listed.forEach { (group, phone) -> assertEquals(phones[group], phone) }

        Screens.click(screen, listed[0][1])
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + listed[0][1], dial.dataString)
    }

    @Test
    fun theSosButtonOfTheSignedInScreensDialsTheSosNumber() {
        TestBackend.signIn()
        val activity = Host.launch().get()
        Host.idle(500)
        val sos = activity.findViewById<View>(R.id.sos_button)
        assertTrue(sos.isShown)
        sos.performClick()
        val call = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The SOS call uses ACTION_VIEW on a tel URI, where the operator rows use ACTION_DIAL.
        assertEquals(Intent.ACTION_VIEW, call.action)
        assertEquals("tel:" + activity.getString(R.string.sos_phone), call.dataString)
    }
}
