/*
 * Navigation direction to the assignment detail screen, carrying one assignment under the key
 * "assignment".
 */
package app.assignments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import se.callanex.larm.R
import se.callanex.larm.core.data.models.Assignment
import java.io.Serializable

data class ToAssignmentDetailAction(
  val assignment: Assignment
) : NavDirections {
  override val actionId: Int
    get() = R.id.to_assignmentDetailFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // This check runs on every read of arguments. Parcelable is tried first, then Serializable.
      // A type with neither throws UnsupportedOperationException at that read, not when the
      // direction is built.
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

  override fun toString(): String = "ToAssignmentDetailFragment(assignment=$assignment)"
}
