// Hands on to androidx.compose.ui.input.key (Compose UI 1.7.6) under the names the decompiled code uses.
package app.ui3

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

typealias KeyEventWrapper = KeyEvent

/** KeyInputModifierNode, its two callbacks taking the platform's key event as the code calls them. */
interface KeyDispatcher : KeyInputModifierNode {
    fun dispatchKeyEvent(event: android.view.KeyEvent): Boolean
    fun dispatchPreKeyEvent(event: android.view.KeyEvent): Boolean
    override fun onKeyEvent(event: KeyEvent): Boolean = dispatchKeyEvent(event.nativeKeyEvent)
    override fun onPreKeyEvent(event: KeyEvent): Boolean = dispatchPreKeyEvent(event.nativeKeyEvent)
}
