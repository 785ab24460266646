package ui

import P.composeWith
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import se.callanex.larm.R
import se.callanex.larm.ui.onBoarding.RegisterPhoneNumberOnBoardingFragment

/** The version banner's text on the phone number step; [index] 5 is the only one. */
class IndexedComposable(private val index: Int, private val fragment: RegisterPhoneNumberOnBoardingFragment) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        composeWith(composer) { Text(stringResource(R.string.banner_action_text), color = Color.White) }
}
