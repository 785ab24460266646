/*
 * Builds the NavDirections from location onboarding to configuration onboarding, carrying one skip
 * flag in the arguments bundle.
 */
package se.callanex.larm.ui.onBoarding

import android.os.Bundle
import androidx.navigation.NavDirections
import se.callanex.larm.R

/**
 * The private constructor leaves the companion factory as the only way in.
 */
public class LocationOnBoardingFragmentDirections private constructor() {
  private data class ActionLocationOnBoardingFragmentToConfigurationOnBoardingFragment(
    public val skip: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_locationOnBoardingFragment_to_configurationOnBoardingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "skip" key must match the destination's argument name, and the bundle is rebuilt on
        // every read.
        result.putBoolean("skip", this.skip)
        return result
      }
  }

  public companion object {
    public fun actionLocationOnBoardingFragmentToConfigurationOnBoardingFragment(skip: Boolean = false): NavDirections =
        ActionLocationOnBoardingFragmentToConfigurationOnBoardingFragment(skip)
  }
}
