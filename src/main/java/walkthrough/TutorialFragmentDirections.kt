/*
 * Supplies the tutorial's one navigation action, to the alarm screen, as NavDirections with no
 * arguments.
 */
package walkthrough

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import se.callanex.larm.R

public class TutorialFragmentDirections private constructor() {
  public companion object {
    public fun actionViewTutorialsToAlarmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_viewTutorials_to_alarmFragment)
  }
}
