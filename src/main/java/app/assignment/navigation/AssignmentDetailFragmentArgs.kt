/*
 * Reads the required assignment argument of the assignment detail screen from a navigation Bundle,
 * throwing when it is absent, null or of a type a Bundle cannot hold.
 */
package app.assignment.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import se.callanex.larm.core.data.models.Assignment

data class AssignmentDetailFragmentArgs(
    val assignment: Assignment
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssignmentDetailFragmentArgs {
            // Set before any read so the Assignment class can be found when the stored value is
            // unmarshalled.
            bundle.classLoader = AssignmentDetailFragmentArgs::class.java.classLoader
            // Checking the key first separates a missing argument from one stored as null, which
            // fails later with its own message.
            if (!bundle.containsKey("assignment")) {
                throw IllegalArgumentException("Required argument \"assignment\" is missing and does not have an android:defaultValue")
            }

            val isValid = Parcelable::class.java.isAssignableFrom(Assignment::class.java) ||
                          Serializable::class.java.isAssignableFrom(Assignment::class.java)
            if (!isValid) {
                throw UnsupportedOperationException(Assignment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val assignment = bundle.get("assignment") as Assignment?
            if (assignment == null) {
                throw IllegalArgumentException("Argument \"assignment\" is marked as non-null but was passed a null value.")
            }
            return AssignmentDetailFragmentArgs(assignment)
        }
    }
}
