/*
 * Acts as a one-argument callback for a DemoLoginFragment and picks its behaviour from the kind it
 * was built with. One kind takes a Boolean flag and drives the shared loading dialog. The other
 * kind ignores its argument, sets up the session and navigates to phone registration, with the
 * route the user came from in the navigation arguments.
 */
package app.login2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import se.callanex.larm.R
import se.callanex.larm.ui.demo.DemoLoginFragment
import se.callanex.larm.ui.onBoarding.ToRegisterPhoneFrom
import app.alarm.ui.DialogUtils
import session.SessionSetup
import java.io.Serializable

// kind 0 shows or hides the loading dialog, any other kind opens phone registration
internal class DemoLoginHandler(
    private val fragment: DemoLoginFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast is unchecked, so kind 0 must only receive Boolean values; any other
                // argument throws.
                val loading = p1 as Boolean
                if (loading) {
                    DialogUtils.showLoadingDialog(fragment)
                } else {
                    DialogUtils.loadingDialog?.dismiss()
                }
            }
            else -> {
                SessionSetup.initialize(fragment.requireContext())
                val nav = fragment.findNavController()
                val vm = fragment.viewModelLazy.value
                // A missing firstTime flag counts as true, so a fresh install goes to the
                // Onboarding registration route.
                val isFirstTime = vm.settings.prefs.getBoolean("firstTime", true)
                val toRegister = if (isFirstTime) ToRegisterPhoneFrom.Onboarding else ToRegisterPhoneFrom.Login
                val args = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ToRegisterPhoneFrom::class.java)) {
                    args.putParcelable("from", toRegister as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ToRegisterPhoneFrom::class.java)) {
                    args.putSerializable("from", toRegister)
                }
                nav.navigate(R.id.demoToRegisterNumber, args, null)
            }
        }
    }
}
