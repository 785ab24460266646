package app.web

import android.webkit.WebView

/**
 * Holds the WebView that the sign-in web flow runs in.
 */
class AlarmRepository {
    var webView: WebView? = null
}
