/*
 * Dismisses the given banner through the notifications fragment's view model when clicked, and
 * each index value, including any outside 0 and 1, leads to the same dismissBanner call.
 */
package app.ui.onboarding

import android.view.View
import banner.BannerContent
import se.callanex.larm.ui.onBoarding.NotificationsFragment

class NotificationsActionClickListener(
    val fragment: NotificationsFragment,
    val item: BannerContent,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            1 -> {
                // The view model is read at click time, not when the listener is built.
                val viewModel = fragment.viewModel
                viewModel.dismissBanner(item)
            }
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.dismissBanner(item)
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.dismissBanner(item)
            }
        }
    }
}
