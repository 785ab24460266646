/*
 * Composes an info row as a column whose parts are both optional: a 14 sp title, then a 14 sp
 * accent-coloured link; the URI handler is read before the column is built.
 */
package rows

import P.composeWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import links.LinkText
import se.callanex.larm.R

/** A row of information: its title, then its link, which opens its address; a row with onClick takes taps. */
object InfoRows {
    /**
     * Draws through composeWith on the passed composer; a null title or link leaves that text out,
     * so with both null the column is empty.
     */
    fun infoRow(
        icon: Any?, title: String?, selected: Boolean, link: LinkText?, subtitle: Any?, trailing: Any?, modifier: Any?,
        onClick: (() -> Any?)?, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // Taken during composition because the link's click lambda cannot read composition locals.
        val uriHandler = LocalUriHandler.current
        // The column is clickable only when onClick is non-null, and onClick's return value is
        // dropped.
        Column(if (onClick != null) Modifier.clickable { onClick() } else Modifier) {
            if (title != null) Text(title, fontSize = 14.sp)
            if (link != null) {
                // Only this text opens the address; the title takes no tap of its own.
                Text(link.text, Modifier.clickable { uriHandler.openUri(link.url) }, color = colorResource(R.color.accent), fontSize = 14.sp)
            }
        }
    }
}
