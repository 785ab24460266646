package criticalAlert.ui.support

import android.view.View
import banner.BannerContent
import se.callanex.larm.criticalAlert.ui.CriticalAlertNotificationsFragment

/** The close icon of a banner on the critical alert's notifications (0 custom, 1 version, 2 about): dismisses it. */
class ActionClickListener(val fragment: CriticalAlertNotificationsFragment, val banner: BannerContent, val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.value.dismissBanner(banner)
    }
}
