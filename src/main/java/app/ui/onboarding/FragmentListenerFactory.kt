package app.ui.onboarding

import se.callanex.larm.ui.onBoarding.RegisterPhoneNumberOnBoardingFragment

/** The owner producer of the phone step's view models (ViewModelResolver cases 7 and 8): the fragment. */
class FragmentListenerFactory(val fragment: RegisterPhoneNumberOnBoardingFragment) : () -> Any? {
    override fun invoke(): Any? = fragment
}
