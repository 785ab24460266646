package app.ui.onboarding

import se.callanex.larm.ui.onBoarding.DoneOnBoardingFragment

/** The owner producer of DoneOnBoardingFragment's view model (ViewModelResolver case 4): the fragment. */
class ViewModelProviderFactory(val fragment: DoneOnBoardingFragment) : () -> Any? {
    override fun invoke(): Any? = fragment
}
