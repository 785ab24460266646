// Hands on to androidx.compose.ui.input.key (Compose 1.7.6): a key event and its type.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package input

import androidx.compose.ui.input.key.type

typealias KeyInput = androidx.compose.ui.input.key.KeyEvent

object KeyEvents {
    /** The event's KeyEventType, as its raw value (1 KeyUp, 2 KeyDown). */
    fun typeOf(event: android.view.KeyEvent): Int = androidx.compose.ui.input.key.KeyEvent(event).type.value
}
