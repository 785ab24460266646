/*
 * Dismisses a banner through the phone registration fragment's shared view model.
 * RegisterPhoneStateBinder attaches it with index 0, 1 and 2 for custom, version and about
 * banners, and every index runs the same dismissBanner call.
 */
package app.ui.onboarding

import android.view.View
import banner.BannerContent
import se.callanex.larm.ui.onBoarding.RegisterPhoneNumberOnBoardingFragment

class RegisterPhoneItemClickListener(
    val fragment: RegisterPhoneNumberOnBoardingFragment,
    val item: BannerContent,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            1 -> {
                val viewModel = fragment.sharedViewModel
                viewModel.dismissBanner(item)
            }
            0 -> {
                val viewModel = fragment.sharedViewModel
                viewModel.dismissBanner(item)
            }
            else -> {
                val viewModel = fragment.sharedViewModel
                viewModel.dismissBanner(item)
            }
        }
    }
}
