package about.ui

import P.composeWith
import androidx.compose.runtime.Composer
import se.callanex.larm.about.AboutFragment

/** The maps row's tap: like the open-source card's, it only asks for the fragment's activity. */
class AboutAction(val fragment: AboutFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity()
    }
}

/** The about screen's cards (AboutFragment.renderContent), given a composer. */
fun AboutFragment.screenContent(composer: Composer, changed: Int) = composeWith(composer) { renderContent() }
