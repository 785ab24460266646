// Hands on to androidx.compose.ui.platform (Compose 1.7.6): composition locals, ViewConfiguration,
// ClipboardManager and the no-op inspector info, under the R8 names the decompiled code uses.
package y0

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.ViewConfiguration

typealias P0_2 = ViewConfiguration
typealias g0_2 = ClipboardManager

object i0_2 {
    val d = LocalClipboardManager
    val e = LocalGraphicsContext
    val l = LocalLayoutDirection
    val q = LocalViewConfiguration
    val t = LocalScrollCaptureInProgress
}

object p_2 {
    val p = NoInspectorInfo
}

val i0_2.f get() = androidx.compose.ui.platform.LocalDensity
val i0_2.p get() = androidx.compose.ui.platform.LocalUriHandler
typealias a0_2 = androidx.compose.ui.platform.UriHandler
