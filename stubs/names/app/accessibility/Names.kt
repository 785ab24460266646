// Hands on to constraintlayout-compose (1.1.1): a semantics property set through its delegate, as the compiler writes
// ConstraintLayout's `semantics { designInfoProvider = measurer }`.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.accessibility

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider

typealias AccessibilityValue = DesignInfoProvider

object AccessibilityKeys {
    /** The delegated properties the setter is given (the compiler's $$delegatedProperties). */
    val properties: Array<Any?> = arrayOf(null)
    val delegate = Delegate

    object Delegate {
        fun assign(receiver: SemanticsPropertyReceiver, value: DesignInfoProvider) { receiver.designInfoProvider = value }
    }
}
