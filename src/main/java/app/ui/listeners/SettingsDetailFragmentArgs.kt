/*
 * Rebuilds the two required navigation arguments, a NotificationType and a title, from a Bundle
 * into an immutable NavArgs value. fromBundle checks each key in turn and throws
 * IllegalArgumentException when a key is absent or holds null, so a caller gets either both values
 * or an exception.
 */
package app.ui.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import se.callanex.larm.core.utils.NotificationType

data class SettingsDetailFragmentArgs(
    public val notificationType: NotificationType,
    public val title: String
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SettingsDetailFragmentArgs {
            var __notificationType: NotificationType?
            bundle.setClassLoader(SettingsDetailFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("notificationType")) {
                // The check is made on the declared class, not on the stored value, so its outcome
                // is the same on every call.
                if (Parcelable::class.java.isAssignableFrom(NotificationType::class.java) ||
                        Serializable::class.java.isAssignableFrom(NotificationType::class.java)) {
                    // If the key holds a value of some other type, this cast throws
                    // ClassCastException rather than yielding null.
                    __notificationType = bundle.get("notificationType") as NotificationType?
                } else {
                    throw UnsupportedOperationException(NotificationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__notificationType == null) {
                    throw IllegalArgumentException("Argument \"notificationType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationType\" is missing and does not have an android:defaultValue")
            }
            var __title: String?
            if (bundle.containsKey("title")) {
                // getString also returns null when the stored value is not a String, so a wrongly
                // typed title ends in the null error below.
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return SettingsDetailFragmentArgs(__notificationType, __title)
        }
    }
}
