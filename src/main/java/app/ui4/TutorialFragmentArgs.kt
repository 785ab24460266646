/*
 * Reads the isFromOnboarding navigation argument from a Bundle into a data class.
 */
package app.ui4

import android.os.Bundle
import androidx.navigation.NavArgs as DestinationArgs

data class TutorialFragmentArgs(
    val isFromOnboarding : Boolean
): DestinationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialFragmentArgs {
            bundle.classLoader = TutorialFragmentArgs::class.java.classLoader
            // A bundle that lacks the key gives false.
            val isFromOnboarding = if (bundle.containsKey("isFromOnboarding")) {
                bundle.getBoolean("isFromOnboarding")
            } else {
                false
            }
            return TutorialFragmentArgs(isFromOnboarding)
        }
    }
}
