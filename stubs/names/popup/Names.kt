// Hands on to androidx.compose.ui.window (Compose 1.7.6): the popup's layout (internal to the library) and its
// position provider; PopupDisposable is the popup's position effect's empty dispose.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package popup

import androidx.compose.runtime.DisposableEffectResult

internal typealias PopupLayout = androidx.compose.ui.window.PopupLayout
typealias PositionProvider = androidx.compose.ui.window.PopupPositionProvider

/** The position effect's dispose, which has nothing to undo. */
class PopupDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
