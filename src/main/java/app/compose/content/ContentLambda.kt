package app.compose.content

import P.composeWith
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import se.callanex.larm.R

/** The version banner's text on an onboarding step: [kind] 2 done, 3 location, 4 notifications. */
class ContentLambda(private val kind: Int, private val fragment: Any) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        composeWith(composer) { Text(stringResource(R.string.banner_action_text), color = Color.White) }
}
