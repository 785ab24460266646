package criticalalert

import P.composeWith
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import runtime.MutableValue
import se.callanex.larm.R

/** The test button's label ([index] 0): what [label] says, else the button's name. */
class ButtonLabel(val label: MutableValue, val index: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        Text((label.value as String).ifEmpty { stringResource(R.string.critical_alert_test_button) })
    }
}
