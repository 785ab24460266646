/*
 * Offers two moves from the phone number step. Configuration onboarding carries a skip flag in its
 * bundle, while register carries only an action id.
 */
package se.callanex.larm.ui.onBoarding

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import se.callanex.larm.R

public class RegisterPhoneNumberOnBoardingFragmentDirections private constructor() {
  private data class ActionRegisterPhoneNumberOnBoardingFragmentToConfigurationOnBoardingFragment(
    public val skip: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_registerPhoneNumberOnBoardingFragment_to_configurationOnBoardingFragment

    /**
     * The "skip" key must match the destination's argument name, and a new bundle is built on
     * every read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("skip", this.skip)
        return result
      }
  }

  public companion object {
    public fun actionRegisterPhoneNumberOnBoardingFragmentToConfigurationOnBoardingFragment(skip: Boolean = false):
        NavDirections = ActionRegisterPhoneNumberOnBoardingFragmentToConfigurationOnBoardingFragment(skip)

    /**
     * With no arguments, ActionOnlyNavDirections needs only the action id.
     */
    public fun actionRegisterPhoneNumberOnBoardingFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerPhoneNumberOnBoardingFragment_to_registerFragment)
  }
}
