package screens

import P.composeWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.web.AlarmRepository
import se.callanex.larm.login.ui.webview.WebViewActivity

/**
 * The web view activity's content; [kind] 2 is the only one: the app's WebView, which loads the
 * address the activity was started with.
 */
class DenyAssignmentFragmentArgsCompanion(private val activity: WebViewActivity, private val kind: Int) :
    (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        val webView = (activity.lazyBinding as Lazy<AlarmRepository>).value.webView!!
        AndroidView({ webView.also { view -> activity.intent.dataString?.let(view::loadUrl) } }, Modifier.fillMaxSize())
    }
}
