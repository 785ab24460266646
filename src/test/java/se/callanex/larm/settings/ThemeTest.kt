package se.callanex.larm.settings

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
}
