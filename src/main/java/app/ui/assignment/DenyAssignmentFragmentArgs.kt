/*
 * Holds the deny screen's single required navigation argument and rebuilds it from a Bundle.
 * fromBundle throws IllegalArgumentException when the "assignment" key is missing or holds null.
 * It throws UnsupportedOperationException when Assignment is neither Parcelable nor Serializable.
 */
package app.ui.assignment

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import se.callanex.larm.core.data.models.Assignment
import navigation.NavigationArguments

data class DenyAssignmentFragmentArgs(val assignment: Assignment) : NavigationArguments {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DenyAssignmentFragmentArgs {
            // The class loader is set before reading so that a parcelled Assignment can be
            // unmarshalled with this app's classes.
            bundle.classLoader = DenyAssignmentFragmentArgs::class.java.classLoader
            val arg: Assignment?
            if (bundle.containsKey("assignment")) {
                if (!Parcelable::class.java.isAssignableFrom(Assignment::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
                    throw UnsupportedOperationException(
                        Assignment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get is untyped, so this cast throws ClassCastException if another type
                // was stored under the key.
                arg = bundle.get("assignment") as Assignment?
                if (arg == null) {
                    throw IllegalArgumentException(
                        "Argument \"assignment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"assignment\" is missing and does not have an android:defaultValue")
            }
            return DenyAssignmentFragmentArgs(arg)
        }
    }

}
