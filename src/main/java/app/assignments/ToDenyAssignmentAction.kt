/*
 * Navigation direction to the deny screen, carrying the assignment to deny under the key
 * "assignment".
 */
package app.assignments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import se.callanex.larm.R
import se.callanex.larm.core.data.models.Assignment
import java.io.Serializable

data class ToDenyAssignmentAction(
  val assignment: Assignment
) : NavDirections {
  override val actionId: Int
    get() = R.id.to_denyAssignmentFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Each access to arguments builds a new Bundle. If Assignment is both Parcelable and
      // Serializable, it is stored as a parcelable. If it is neither, the access throws
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
        result.putParcelable("assignment", this.assignment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
        result.putSerializable("assignment", this.assignment as Serializable)
      } else {
        throw UnsupportedOperationException(Assignment::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String = "ToDenyAssignmentFragment(assignment=$assignment)"
}
