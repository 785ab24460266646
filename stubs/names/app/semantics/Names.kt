// Hands on to androidx.compose.ui.semantics (Compose 1.7.6): a role and the receiver it is set on.
package app.semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

typealias RoleValue = Role
typealias SemanticsReceiver = SemanticsPropertyReceiver

/** A role's raw value. */
val Role.value: Int get() = Role::class.java.getMethod("unbox-impl").invoke(this) as Int

object SemanticsSetters {
    fun setRole(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.role = Role::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, value) as Role
    }
}
