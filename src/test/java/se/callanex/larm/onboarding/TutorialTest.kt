/*
 * Drives the tutorial on a Robolectric-hosted activity. A screen is opened first so the tutorial
 * has somewhere to return to. The next button is then clicked page by page, with the main looper
 * idled after each click, and the last click must navigate back to that screen.
 */
package se.callanex.larm.onboarding

import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.Screens

/** The tutorial opened from a screen (as More opens it) goes through its pages and back. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    /**
     * Stops Koin after each test so that the next launch can start its own.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun nextGoesThroughTheFourPagesAndDoneGoesBack() {
        val activity = Host.launch().get()
        Screens.open(activity, R.id.demoLoginFragment)
        activity.navController.navigate(R.id.viewTutorials, bundleOf("isFromOnboarding" to false))
        // Runs the queued navigation so that the tutorial's views exist before they are looked up.
        shadowOf(activity.mainLooper).idle()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)!!
        val next = activity.findViewById<MaterialButton>(R.id.next)!!
        // Three clicks take the pager from page 0 to page 3, the fourth and last page.
        repeat(3) {
            next.performClick()
            shadowOf(activity.mainLooper).idle()
        }
        assertEquals(3, pager.currentItem)
        assertEquals(activity.getString(R.string.done), next.text.toString())
        next.performClick()
        shadowOf(activity.mainLooper).idle()
        assertEquals(R.id.demoLoginFragment, Screens.destination(activity))
    }
}
