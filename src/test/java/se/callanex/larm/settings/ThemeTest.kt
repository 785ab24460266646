/*
 * Checks theme handling under Robolectric. The Theme name stored in AppSettings sets
 * AppCompatDelegate's default night mode at launch. Picking Dark in the theme settings stores it
 * and switches the mode without leaving the screen. With Dark stored, the drawn screens must be
 * dark and their texts must have enough contrast. The rendering tests use native graphics mode, so
 * views draw real pixels into a Bitmap that is then sampled. launchInDark holds the shared setup
 * and assertReads the contrast measure, and Koin and the backend are stopped after each test.
 */
package se.callanex.larm.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import app.alarm.ui.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import se.callanex.larm.ComposeTree
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.Screens
import se.callanex.larm.TestBackend
import se.callanex.larm.core.utils.Theme
import se.callanex.larm.ui.MainActivity

/** The stored theme sets the night mode at start; the theme settings change it. */
@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestBackend.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theStoredThemeStartsTheAppAndTheThemeSettingsChangeIt() {
        Host.providers()
        TestBackend.signIn()
        val settings = GlobalContext.get().get<AppSettings>()
        // Written before launch, because the night mode is read from the stored theme at start.
        settings.prefs.edit { putString("theme", Theme.Light.name) }
        val controller = Host.launch()
        // Light maps to MODE_NIGHT_NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        Screens.open(controller.get(), R.id.settingsFragment)
        // Clicks the row found by its text inside the nav host's view.
        Screens.click(controller.get().requireViewById<android.view.View>(R.id.nav_host_fragment), app.getString(R.string.settings_theme))
        assertEquals(R.id.themeSettingsFragment, Screens.destination(controller.get()))
        assertTrue(controller.get().findViewById<TextView>(R.id.light_theme_row).isSelected)

        controller.get().findViewById<TextView>(R.id.dark_theme_row).performClick()
        Screens.idle()
        // The choice is stored as Theme.Dark and applied at once as MODE_NIGHT_YES. The
        // destination is still the theme screen, so the mode change does not navigate away.
        assertEquals(Theme.Dark, settings.theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(R.id.themeSettingsFragment, Screens.destination(controller.get()))
        assertTrue(controller.get().findViewById<TextView>(R.id.dark_theme_row).isSelected)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun darkShowsTheComposeScreensDark() {
        val activity = launchInDark()
        val inbox = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        // Draws the inbox view into an ARGB bitmap of the same size. createBitmap throws on zero
        // width or height, so the view must already be laid out.
        val shown = Bitmap.createBitmap(inbox.width, inbox.height, Bitmap.Config.ARGB_8888).also { inbox.draw(Canvas(it)) }
        val pixels = IntArray(shown.width * shown.height).also { shown.getPixels(it, 0, shown.width, 0, 0, shown.width, shown.height) }
        // More than half the pixels must be fully opaque, so a mostly transparent drawing cannot
        // pass as dark.
        assertTrue(pixels.count { Color.alpha(it) == 255 } > pixels.size / 2)
        // The mean relative luminance must be below 0.5 on the 0 to 1 scale of Color.luminance,
        // where black is 0 and white is 1.
        assertTrue(pixels.map { Color.luminance(it) }.average() < 0.5)
    }

    /** Starts the signed-in app with Dark stored as its theme, on the inbox. */
    private fun launchInDark(): MainActivity {
        Host.providers()
        TestBackend.signIn()
        GlobalContext.get().get<AppSettings>().prefs.edit { putString("theme", Theme.Dark.name) }
        return Host.launch().get().also { activity -> Screens.idle { Screens.destination(activity) == R.id.inboxFragment } }
    }

    /** In Dark the texts of More's rows, About, Settings and the profile's cards read, as the user reaches them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h900dp-mdpi")
    fun inDarkTheTextsOfMoreAboutSettingsAndProfileRead() {
        val activity = launchInDark()
        activity.findViewById<View>(R.id.moreFragment).performClick()
        // Each step waits for a text of the next screen before measuring, because assertReads
        // samples what is drawn at that moment.
        Screens.idle { "FEEDBACK" in ComposeTree.texts(activity) }
        assertReads(activity, "SETTINGS", "FEEDBACK", "ABOUT THE SERVICE")
        ComposeTree.click(activity, "ABOUT THE SERVICE")
        Screens.idle { "Maps" in ComposeTree.texts(activity) }
        assertReads(activity, "Contact", "Maps")
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.idle { "SETTINGS" in ComposeTree.texts(activity) }
        ComposeTree.click(activity, "SETTINGS")
        Screens.idle { "Theme" in ComposeTree.texts(activity) }
        assertReads(activity, "Settings check", "Notifications", "Theme")
        activity.findViewById<View>(R.id.profileFragment).performClick()
        Screens.idle(100) { "Radial" in ComposeTree.texts(activity) }
        assertReads(activity, "Status", "Available", "Alert groups", "Hemtjänst Norr (2 available)", "Radial", "Set reminder")
    }

    /**
     * Each of [texts] stands out from what it stands on: the colour drawn farthest from the commonest one in its
     * bounds (the background) differs from it by 4.5:1 in luminance at least, WCAG's ratio for running text.
     */
    private fun assertReads(activity: MainActivity, vararg texts: String) {
        // Lets pending work and drawing settle, then captures the whole window once; every text is
        // measured on this single bitmap.
        Host.idle(1000)
        val decor = activity.window.decorView
        val shown = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
        // (lighter + 0.05) / (darker + 0.05): white on black gives 1.05 / 0.05 = 21, and two equal
        // colours give 1.
        fun ratio(a: Int, b: Int) = listOf(Color.luminance(a), Color.luminance(b)).sorted().let { (dark, light) -> (light + 0.05) / (dark + 0.05) }
        texts.forEach { text ->
            val at = ComposeTree.bounds(activity, text)
            // Copies the text's bounds out of the bitmap using the bounds width as the stride.
            // getPixels throws if the bounds reach outside the bitmap.
            val pixels = IntArray(at.width() * at.height()).also { shown.getPixels(it, 0, at.width(), at.left, at.top, at.width(), at.height()) }
            // The most frequent colour in the box. On a tie, maxBy keeps the first colour in
            // grouping order.
            val background = pixels.groupBy { it }.maxBy { it.value.size }.key
            // Takes the best contrast of any pixel against the background, so a few strong glyph
            // pixels are enough. A box of a single colour gives 1.0 and fails.
            val contrast = pixels.maxOf { ratio(it, background) }
            assertTrue("$text: $contrast", contrast >= 4.5)
        }
    }
}
