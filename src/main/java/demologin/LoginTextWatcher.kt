package demologin

import android.text.Editable
import android.text.TextWatcher
import se.callanex.larm.ui.demo.DemoLoginFragment

/**
 * Watches one field of the demo login: [index] 0 the mission id, 1 the HSA id. Either passes its new
 * text to updateButtonState.
 */
class LoginTextWatcher(private val fragment: DemoLoginFragment, private val index: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = fragment.updateButtonState(s.toString())
}
