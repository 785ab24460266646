/*
 * Holds the one required modalType navigation argument and rebuilds it from a Bundle, throwing
 * instead of falling back to a default when the value is absent or null.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import se.callanex.larm.ui.modal.ModalType

data class ModalFragmentArgs(

    val modalType: ModalType,
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ModalFragmentArgs {
            // Set before reading so that a parcelled ModalType is unmarshalled with this class's
            // class loader.
            bundle.classLoader = ModalFragmentArgs::class.java.classLoader
            val __modalType: ModalType?
            if (bundle.containsKey("modalType")) {
                // Checks the ModalType class itself, not the stored value; any other kind of type
                // ends in UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ModalType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ModalType::class.java)
                ) {
                    __modalType = bundle.get("modalType") as ModalType?
                } else {
                    throw UnsupportedOperationException(
                        ModalType::class.java.name + " must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null, and a key that is missing (below), both
                // throw IllegalArgumentException.
                if (__modalType == null) {
                    throw IllegalArgumentException("Argument \"modalType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"modalType\" is missing and does not have an android:defaultValue")
            }
            return ModalFragmentArgs(__modalType)
        }
    }
}
