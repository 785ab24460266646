package clicks

import android.view.View
import androidx.lifecycle.viewModelScope
import app.login2.LoginTimeoutJob
import binding.DemoLoginBinding
import kotlinx.coroutines.launch
import se.callanex.larm.ui.demo.DemoLoginFragment

/**
 * The demo login button: [index] 5 of app.ui.listeners.ClickHandler, which hands its clicks on to
 * this listener. It reads the fields bound in [binding].
 */
class BindingClickListener(
    val binding: DemoLoginBinding,
    val index: Int,
    val fragment: DemoLoginFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Input is trimmed, so a field holding only spaces counts as empty and no login
        // starts.
        val username = binding.usernameInput.text?.trim().toString()
        val password = binding.passwordInput.text?.trim().toString()
        if (username.isNotEmpty() && password.isNotEmpty()) {
            val fragmentViewModel =
                fragment.viewModelLazy.value
            // loading is set before the job is launched, so it is already true while the
            // login runs.
            fragmentViewModel.loading.value = true
            fragmentViewModel.viewModelScope.launch(
                block = LoginTimeoutJob(fragmentViewModel, username, password)
            )
        }
    }
}
