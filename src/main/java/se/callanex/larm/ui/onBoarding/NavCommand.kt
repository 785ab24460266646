package se.callanex.larm.ui.onBoarding

/** Where the phone number step goes next: on with onboarding once the number is saved, or back to register. */
enum class NavCommand { ToConfiguration, ToRegister }
