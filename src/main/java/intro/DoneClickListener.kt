package intro

import android.view.View
import banner.BannerContent
import se.callanex.larm.ui.onBoarding.DoneOnBoardingFragment

/** The close button of the done step's banner ([index] 0 text, 1 compose, 2 coloured): it dismisses the banner. */
class DoneClickListener(val fragment: DoneOnBoardingFragment, val item: BannerContent, val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.viewModel.dismissBanner(item)
}
