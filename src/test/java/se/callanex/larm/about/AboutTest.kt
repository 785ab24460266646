/*
 * Opens the about screen directly and checks that its headers and version line are among the
 * Compose texts. It then taps the website label and checks the view intent that goes out for the
 * website URL.
 */
package se.callanex.larm.about

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.callanex.larm.R
import se.callanex.larm.Screens

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aboutShowsItsCardsAndOpensTheirLinks() {
        val about = Screens.open(R.id.aboutFragment).second
        Screens.idle()
        val texts = Screens.nodes(about.requireView()).flatMap { Screens.texts(it) }
        listOf(R.string.settings_about_alt, R.string.about_contact_header, R.string.about_maps_header, R.string.about_privacy_header, R.string.about_open_source_header)
            .forEach { assertTrue(about.getString(it) in texts) }
        // The version is formatted into version_text, so this fails whenever the app's version
        // name is not 2.31.0.
        assertTrue(about.getString(R.string.version_text, "2.31.0") in texts)

        Screens.click(about.requireView(), about.getString(R.string.about_website_label))
        // Robolectric records started activities on the application instead of launching them;
        // nextStartedActivity takes the oldest one not yet read.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(about.getString(R.string.about_website_url), opened.dataString)
    }
}
