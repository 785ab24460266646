/*
 * A Robolectric test that signs in against a TestBackend server, opens the More screen and taps
 * its FAQ and NEWS_ARCHIVE rows. Each tap must start an ACTION_VIEW intent whose data is the URL
 * from the matching string resource. The choreographer is paused, so frames advance only as the
 * looper clock moves.
 */
package se.callanex.larm.more

import android.content.Intent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.callanex.larm.ComposeTree
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.Screens
import se.callanex.larm.TestBackend
import server.LarmServer

/** The More screen's FAQ and news rows open their pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class MoreLinksTest {
    private lateinit var server: LarmServer

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun faqAndNewsOpenTheirPages() {
        server = TestBackend.start()
        ShadowChoreographer.setPaused(true)
        TestBackend.signIn()
        val activity = Host.launch().get()
        Host.idle(1000)
        activity.findViewById<View>(R.id.moreFragment).performClick()
        Screens.idle { "LOG OUT" in ComposeTree.texts(activity) }
        // Each pair links a row's shown text to the string resource of the page it must open.
        for ((row, url) in listOf("FAQ" to R.string.faq_url, "NEWS_ARCHIVE" to R.string.news_url)) {
            ComposeTree.click(activity, row)
            // nextStartedActivity removes the intent it returns, so each pass reads the intent its
            // own click started.
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(activity.getString(url), opened.dataString)
        }
    }
}
