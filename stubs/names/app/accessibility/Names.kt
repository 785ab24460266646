// Hands on to androidx.compose.ui.semantics (Compose 1.7.6): a semantics property set through its delegate, as the
// compiler writes `semantics { stateDescription = value }`.
package app.accessibility

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias AccessibilityValue = String

object AccessibilityKeys {
    /** The delegated properties the setter is given (the compiler's $$delegatedProperties). */
    val properties: Array<Any?> = arrayOf(null)
    val delegate = Delegate

    object Delegate {
        fun assign(receiver: SemanticsPropertyReceiver, value: String) = receiver.set(SemanticsProperties.StateDescription, value)
    }
}
