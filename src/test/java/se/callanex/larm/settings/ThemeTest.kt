package se.callanex.larm.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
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
import org.robolectric.annotation.GraphicsMode
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.Screens
import se.callanex.larm.TestBackend
import se.callanex.larm.core.utils.Theme

/** Job 23: the stored theme sets the night mode at start; the theme settings change it. */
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
        settings.prefs.edit { putString("theme", Theme.Light.name) }
        val controller = Host.launch()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        Screens.open(controller.get(), R.id.settingsFragment)
        Screens.click(controller.get().requireViewById<android.view.View>(R.id.nav_host_fragment), app.getString(R.string.settings_theme))
        assertEquals(R.id.themeSettingsFragment, Screens.destination(controller.get()))
        assertTrue(controller.get().findViewById<TextView>(R.id.light_theme_row).isSelected)

        controller.get().findViewById<TextView>(R.id.dark_theme_row).performClick()
        Screens.idle()
        assertEquals(Theme.Dark, settings.theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(R.id.themeSettingsFragment, Screens.destination(controller.get()))
        assertTrue(controller.get().findViewById<TextView>(R.id.dark_theme_row).isSelected)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun darkShowsTheComposeScreensDark() {
        Host.providers()
        TestBackend.signIn()
        GlobalContext.get().get<AppSettings>().prefs.edit { putString("theme", Theme.Dark.name) }
        val activity = Host.launch().get()
        Screens.idle { Screens.destination(activity) == R.id.inboxFragment }
        val inbox = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        val shown = Bitmap.createBitmap(inbox.width, inbox.height, Bitmap.Config.ARGB_8888).also { inbox.draw(Canvas(it)) }
        val pixels = IntArray(shown.width * shown.height).also { shown.getPixels(it, 0, shown.width, 0, 0, shown.width, shown.height) }
        assertTrue(pixels.count { Color.alpha(it) == 255 } > pixels.size / 2)
        assertTrue(pixels.map { Color.luminance(it) }.average() < 0.5)
    }
}
