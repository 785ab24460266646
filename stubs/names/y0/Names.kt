// Hands on to androidx.compose.ui.platform (Compose 1.7.6): composition locals, ViewConfiguration,
// ClipboardManager, UriHandler, the Android compose view, the common composition locals and the no-op
// inspector info, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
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
    /** ProvideCommonCompositionLocals(owner, uriHandler, content), internal to compose-ui. */
    fun a(owner: androidx.compose.ui.node.Owner, uriHandler: a0_2, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        P.composeWith(composer) { androidx.compose.ui.platform.ProvideCommonCompositionLocals(owner, uriHandler, content as @androidx.compose.runtime.Composable () -> Unit) }
}

object p_2 {
    val p = NoInspectorInfo
}

typealias a0_2 = androidx.compose.ui.platform.UriHandler


typealias v_2 = androidx.compose.ui.platform.AndroidComposeView
