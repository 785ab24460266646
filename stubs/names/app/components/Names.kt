// Hands on to the app's button (components.PrimaryButton) and material3's IconButton (1.3.1) with the back arrow
// under the name the decompiled code uses.
package app.components

import P.composeWith
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import components.PrimaryButton
import se.callanex.larm.R

object Controls {
    /** The screen's main button, labelled [text]; the icon, loading and colours keep their defaults. */
    fun ActionButton(modifier: Modifier, onClick: () -> Any?, text: String, enabled: Boolean, icon: Any?, loading: Boolean, colors: Any?,
        composer: Composer, changed: Int, mask: Int) = composeWith(composer) { PrimaryButton(modifier, { onClick() }, text, enabled) }

    /** The back arrow, which runs [onBack]. */
    fun OnBackPressed(onBack: () -> Any?, composer: Composer, changed: Int) = composeWith(composer) {
        IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
    }
}
