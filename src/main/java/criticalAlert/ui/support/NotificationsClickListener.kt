package criticalAlert.ui.support

import android.view.View
import se.callanex.larm.criticalAlert.ui.CriticalAlertNotificationsFragment

/** The buttons of the critical alert's notifications: 0 asks for the access, 1 (close) and 2 (skip) leave. */
class NotificationsClickListener(val fragment: CriticalAlertNotificationsFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (index == 0) fragment.requestPolicyAccess() else fragment.close()
    }
}
