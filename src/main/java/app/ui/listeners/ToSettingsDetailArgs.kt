/*
 * Carries what is needed to navigate to one notification type's settings detail screen, and
 * arguments packs it into a Bundle under the keys notificationType and title.
 */
package app.ui.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import se.callanex.larm.core.utils.NotificationType

/**
 * Navigation to the settings detail screen of one notification type.
 */
data class ToSettingsDetailArgs(
	val notificationType: NotificationType,
	val title: String?,
) : NavDirections {
	/** Navigation action id. */
	override val actionId: Int
		get() = 2131297011

	override val arguments: Bundle
		get() {
			val result = Bundle()
			// Parcelable is checked first, so a type that implements both interfaces is stored as
			// Parcelable. A type implementing neither throws UnsupportedOperationException each
			// time arguments is read.
			if (Parcelable::class.java.isAssignableFrom(NotificationType::class.java)) {
				result.putParcelable("notificationType", this.notificationType as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(NotificationType::class.java)) {
				result.putSerializable("notificationType", notificationType as Serializable)
			} else {
				throw UnsupportedOperationException(
					NotificationType::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum."
				)
			}
			// A null title is stored under the key as a null string.
			result.putString("title", this.title)
			return result
		}

	override fun toString(): String {
		return "ToSettingsDetailFragment(notificationType=$notificationType, title=$title)"
	}
}
