/*
 * Rebuilds the phone registration screen's navigation arguments from a Bundle, reading the origin
 * under the "from" key and falling back to Onboarding when the key is absent.
 */
package app.ui.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import se.callanex.larm.ui.onBoarding.ToRegisterPhoneFrom
import java.io.Serializable

data class RegisterPhoneNumberOnBoardingFragmentArgs(
    val from: ToRegisterPhoneFrom,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterPhoneNumberOnBoardingFragmentArgs {
            // Lets the bundle unpack the app's own classes.
            bundle.classLoader = RegisterPhoneNumberOnBoardingFragmentArgs::class.java.classLoader
            val from: ToRegisterPhoneFrom = if (bundle.containsKey("from")) {
                // This checks the declared type, not the stored value, so if the type implemented
                // neither interface, any present key would throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ToRegisterPhoneFrom::class.java) ||
                    Serializable::class.java.isAssignableFrom(ToRegisterPhoneFrom::class.java)
                ) {
                    // A key mapped to null throws IllegalArgumentException rather than using the
                    // default.
                    bundle.get("from") as ToRegisterPhoneFrom?
                        ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ToRegisterPhoneFrom::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                ToRegisterPhoneFrom.Onboarding
            }
            return RegisterPhoneNumberOnBoardingFragmentArgs(from)
        }
    }
}
