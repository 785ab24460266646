/*
 * Navigation directions for the toModal action, carrying the chosen ModalType under the
 * "modalType" key in a new Bundle built on every read of arguments.
 */
package alerts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import se.callanex.larm.R
import se.callanex.larm.ui.modal.ModalType
import java.io.Serializable

data class ToModal(val modalType: ModalType) : NavDirections {

    override val actionId: Int
        get() = R.id.toModal

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable types are stored with putParcelable, and Serializable ones, including any
            // Kotlin enum, with putSerializable. Any other type throws
            // UnsupportedOperationException when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(ModalType::class.java)) {
                bundle.putParcelable("modalType", modalType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ModalType::class.java)) {
                    throw UnsupportedOperationException(ModalType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("modalType", modalType as Serializable)
            }
            return bundle
        }
}
