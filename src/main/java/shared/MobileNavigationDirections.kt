/*
 * Factories for five argument-free NavDirections, each just an action id from R.id.
 */
package shared

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import se.callanex.larm.R

/**
 * The class is never instantiated. All its factories live on the companion.
 */
public class MobileNavigationDirections private constructor() {
  public companion object {
    public fun navLogin(): NavDirections = ActionOnlyNavDirections(R.id.nav_login)

    public fun navAssignment(): NavDirections = ActionOnlyNavDirections(R.id.nav_assignment)

    public fun navArchive(): NavDirections = ActionOnlyNavDirections(R.id.nav_archive)

    public fun navProfile(): NavDirections = ActionOnlyNavDirections(R.id.nav_profile)

    public fun navShortcut(): NavDirections = ActionOnlyNavDirections(R.id.nav_shortcut)
  }
}
