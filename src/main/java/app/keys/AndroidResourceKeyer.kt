/*
 * Builds a string key for a Uri. android.resource Uris get the night-mode bits of the current
 * uiMode appended, so the same resource keys differently in light and dark mode.
 */
package app.keys

import M2.b_2
import Q2.a
import Q2.l_2
import android.content.res.Configuration
import android.net.Uri

class AndroidResourceKeyer : b_2 {
    override fun key(data: Any, options: l_2): String {
        val uri = data as Uri
        return if (uri.scheme == "android.resource") {
            val currentUiMode = options.a.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            "$uri-$currentUiMode"
        } else {
            uri.toString()
        }
    }
}
