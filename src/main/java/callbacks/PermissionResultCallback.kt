package callbacks

import androidx.activity.result.ActivityResultCallback
import se.callanex.larm.criticalAlert.ui.CriticalAlertNotificationsFragment

/** What comes back from a permission or settings screen that [target] launched; 13: the critical alert's notifications. */
class PermissionResultCallback(val index: Int, val target: Any) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        (target as CriticalAlertNotificationsFragment).onPolicyAccessResult()
    }
}
