package app.login

import se.callanex.larm.login.ui.LoginFragment

/** The owner producer of LoginFragment's view models (ViewModelResolver cases 15 and 16): the fragment. */
class LoginProvider(val fragment: LoginFragment) : () -> Any? {
    override fun invoke(): Any? = fragment
}
