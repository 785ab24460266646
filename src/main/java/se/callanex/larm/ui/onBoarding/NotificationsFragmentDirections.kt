/*
 * Builds the NavDirections from the notifications step to location onboarding, carrying a skip
 * flag that defaults to false.
 */
package se.callanex.larm.ui.onBoarding

import android.os.Bundle
import androidx.navigation.NavDirections
import se.callanex.larm.R

public class NotificationsFragmentDirections private constructor() {
  private data class ActionNotificationsFragmentToLocationOnBoardingFragment(
    public val skip: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_notificationsFragment_to_locationOnBoardingFragment

    /**
     * A fresh bundle is built on each read. The "skip" key must match the argument name the
     * destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("skip", this.skip)
        return result
      }
  }

  public companion object {
    public fun actionNotificationsFragmentToLocationOnBoardingFragment(skip: Boolean = false): NavDirections =
        ActionNotificationsFragmentToLocationOnBoardingFragment(skip)
  }
}
