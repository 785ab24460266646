/*
 * Supplies the splash screen's two navigation actions as NavDirections, each carrying only an
 * action id and no arguments.
 */
package splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import se.callanex.larm.R

/**
 * Has no instances; callers use the companion's functions.
 */
public class SplashFragmentDirections private constructor() {
  public companion object {
    public fun splashFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.splashFragmentToLoginFragment)

    public fun splashFragmentToAlarmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.splashFragmentToAlarmFragment)
  }
}
