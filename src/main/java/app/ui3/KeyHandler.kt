package app.ui3

import android.view.KeyEvent
import modifier.BaseKeyHandler

/**
 * Key input node that forwards key events, wrapped in [KeyEventWrapper], to the optional callbacks.
 */
class KeyHandler : BaseKeyHandler(), KeyDispatcher {

    var onKeyEvent: ((KeyEventWrapper) -> Boolean)? = null
    var onPreKeyEvent: ((KeyEventWrapper) -> Boolean)? = null

    /**
     * With no callback set, the event is reported as not handled by returning false; each dispatch
     * builds a new wrapper.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        onKeyEvent?.invoke(KeyEventWrapper(event)) ?: false

    override fun dispatchPreKeyEvent(event: KeyEvent): Boolean =
        onPreKeyEvent?.invoke(KeyEventWrapper(event)) ?: false
}
