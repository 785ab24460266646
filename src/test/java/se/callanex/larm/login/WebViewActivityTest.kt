package se.callanex.larm.login

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.callanex.larm.Host
import se.callanex.larm.login.ui.webview.WebViewActivity

/** The WebView activity starts and shows the app's WebView with the address it was given. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun showsTheWebViewWithItsAddress() {
        val address = "https://sso.app.example/login"
        // The app is running (started from the launcher) when the activity is opened.
        Host.launch()
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(address)))
            .setup().get()
        shadowOf(activity.mainLooper).idle()
        val webView = find(activity.window.decorView)
        assertEquals(address, shadowOf(webView).lastLoadedUrl)
        assertEquals(true, webView.settings.javaScriptEnabled)
    }

    private fun find(view: View): WebView = view as? WebView
        ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { find(view.getChildAt(it)) }.getOrNull() }
}
