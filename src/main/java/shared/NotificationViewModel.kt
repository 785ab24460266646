/*
 * Holds one required NotificationDirection argument and converts it to and from a Bundle. toBundle
 * and fromBundle must use the same key.
 */
package shared

import android.os.Bundle
import androidx.navigation.NavArgs
import se.callanex.larm.core.utils.NotificationDirection

/**
 * Arguments of the push-notification destination. The notification's deep link puts the direction
 * under "category", the name the graph gives the argument.
 */
public data class NotificationViewModel(
  public val direction: NotificationDirection,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The enum is stored as Serializable, which fromBundle casts back.
    result.putSerializable("category", this.direction)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): NotificationViewModel {
      // Setting the class loader lets the Serializable enum be read back from the bundle.
      bundle.setClassLoader(NotificationViewModel::class.java.classLoader)
      // A missing key throws, and so does a present but null value, so the method never returns
      // without a direction.
      if (!bundle.containsKey("category")) {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      // bundle.get is deprecated, which the suppression on fromBundle covers.
      val direction = bundle.get("category") as NotificationDirection?
          ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
      return NotificationViewModel(direction)
    }
  }
}
