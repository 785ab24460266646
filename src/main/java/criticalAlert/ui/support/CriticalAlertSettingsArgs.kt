/*
 * Moves the critical alert settings screen's one required argument, a NotificationType, into and
 * out of a Bundle under the key notificationType, which both directions must share.
 */
package criticalAlert.ui.support

import android.os.Bundle
import androidx.navigation.NavArgs
import se.callanex.larm.core.utils.NotificationType

public data class CriticalAlertSettingsArgs(
  public val notificationType: NotificationType,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putSerializable("notificationType", this.notificationType)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): CriticalAlertSettingsArgs {
      // The class loader is set before reading so the app's serialized type can be resolved.
      bundle.setClassLoader(CriticalAlertSettingsArgs::class.java.classLoader)
      if (!bundle.containsKey("notificationType")) {
        throw IllegalArgumentException("Required argument \"notificationType\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but holds null fails with its own message, apart from an absent key.
      val notificationType = bundle.get("notificationType") as NotificationType?
          ?: throw IllegalArgumentException("Argument \"notificationType\" is marked as non-null but was passed a null value.")
      return CriticalAlertSettingsArgs(notificationType)
    }
  }
}
