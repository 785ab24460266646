/*
 * Runs a demo login form with two text fields and a login button, and enables the button only
 * while both fields hold non-blank text. onViewCreated checks that six views exist, keeps three of
 * them in a binding, attaches text watchers and a click listener, and observes the view model's
 * loading, success and error streams on the view's lifecycle. updateButtonState reads the binding,
 * so it works only after onViewCreated has assigned it.
 */
package se.callanex.larm.ui.demo

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import binding.DemoLoginBinding
import clicks.BindingClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.login2.DemoLoginHandler
import app.login2.ErrorDialogHandler
import demologin.LoginTextWatcher
import app.login2.LoginViewModel
import app.navigation.LambdaObserver as ObserverAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.ComposeUtils

class DemoLoginFragment : Fragment(2131492916) {
  /**
   * Any access before onViewCreated assigns it throws UninitializedPropertyAccessException.
   */
  lateinit var binding: DemoLoginBinding
  /**
   * Resolved through Koin on first access and scoped to this fragment.
   */
  val viewModelLazy = viewModel<LoginViewModel>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The id is kept so a missing view can be named in the error
    var id = 2131296375
    // Each check advances id before it runs, so the exception names the first view that is not
    // found.
    if ((ComposeUtils.findChildViewById(view, 2131296375) as AppCompatImageView?) != null) {
      id = 2131296645
      val buttonLogin = ComposeUtils.findChildViewById(view, 2131296645) as MaterialButton?
      if (buttonLogin != null) {
        id = 2131297035
        val editTextHsaId = ComposeUtils.findChildViewById(view, 2131297035) as TextInputEditText?
        if (editTextHsaId != null) {
          id = 2131297036
          if ((ComposeUtils.findChildViewById(view, 2131297036) as TextInputLayout?) != null) {
            id = 2131297037
            val editTextMissionId = ComposeUtils.findChildViewById(view, 2131297037) as TextInputEditText?
            if (editTextMissionId != null) {
              id = 2131297038
              if ((ComposeUtils.findChildViewById(view, 2131297038) as TextInputLayout?) != null) {
                view as ConstraintLayout
                // Only the button and the two edit texts are kept; the image and both
                // TextInputLayouts are just checked for presence.
                val newBinding = DemoLoginBinding(buttonLogin, editTextHsaId, editTextMissionId, 29)
                binding = newBinding
                editTextMissionId.addTextChangedListener(LoginTextWatcher(this, 0))
                editTextHsaId.addTextChangedListener(LoginTextWatcher(this, 1))
                // The click listener gets the new binding directly, not the lateinit field.
                buttonLogin.setOnClickListener(BindingClickListener(newBinding, 5, this))
                (viewModelLazy.value as LoginViewModel).loading
                  .observe(viewLifecycleOwner, ObserverAdapter(6, DemoLoginHandler(this, 0)))
                (viewModelLazy.value as LoginViewModel).loginSuccess
                  .observe(viewLifecycleOwner, ObserverAdapter(6, DemoLoginHandler(this, 1)))
                (viewModelLazy.value as LoginViewModel).loginError
                  .observe(viewLifecycleOwner, ObserverAdapter(6, ErrorDialogHandler(this)))
                return
              }
            }
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
  }

  fun updateButtonState(text: String) {
    val currentBinding = binding
    val button = currentBinding.buttonLogin as MaterialButton
    // Blank text disables the button at half opacity straight away, without looking at the other
    // field.
    if (text.isBlank()) {
      button.alpha = 0.5f
      button.isEnabled = false
    } else {
      val hsaId = (currentBinding.editTextHsaId as TextInputEditText).text
      // A null text counts as filled, so only a blank field blocks enabling; if either field is
      // blank the button keeps its earlier state, so text "a" with an empty HSA field leaves a
      // disabled button disabled.
      if (hsaId == null || !hsaId.isBlank()) {
        val missionId = (currentBinding.editTextMissionId as TextInputEditText).text
        if (missionId == null || !missionId.isBlank()) {
          button.alpha = 1.0f
          button.isEnabled = true
        }
      }
    }
  }
}
