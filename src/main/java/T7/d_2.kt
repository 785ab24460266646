/*
 * A pointer-input handler for an icon text. It waits for taps in the given scope and runs onClick
 * on each tap.
 */
package T7

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** An icon text's taps: each calls [onClick]. */
class d_2(
    private val onClick: Any?,
    private val uriHandler: androidx.compose.ui.platform.UriHandler,
    private val annotation: a_2?,
    private val continuation: Any?,
) : suspend (PointerInputScope) -> Unit {
    /**
     * detectTapGestures suspends for as long as the pointer input is active. onClick must be a
     * zero-argument function, or the cast fails on the first tap.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerInputScope) = scope.detectTapGestures { (onClick as () -> Any?)() }
}
