/*
 * Describes a navigation action that carries one NotificationType, packing it into a new Bundle
 * each time arguments is read. Parcelable is preferred over Serializable when the class implements
 * both, and a class that implements neither makes arguments throw.
 */
package app.ui.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import se.callanex.larm.core.utils.NotificationType

public data class ToCriticalAlertSettingsFragmentArgs(
    public val notificationType: NotificationType
) : NavDirections {
    // Navigation action id
    public override val actionId: Int
        get() = 2131296990

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the class, so every instance takes the same branch; the
            // "notificationType" key matches the one SettingsDetailFragmentArgs.fromBundle reads.
            if (Parcelable::class.java.isAssignableFrom(NotificationType::class.java)) {
                result.putParcelable("notificationType", this.notificationType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NotificationType::class.java)) {
                result.putSerializable("notificationType", this.notificationType as
                        Serializable)
            } else {
                throw UnsupportedOperationException(NotificationType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * The text leaves out actionId and the bundle, showing only the carried type.
     */
    override fun toString(): String =
        "ToCriticalAlertSettingsFragment(notificationType=" + notificationType + ")"
}
