/*
 * Shows the update label as white, bold, clickable text; a tap builds a ReviewAction for the host
 * with argument 2 and invokes it at once.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.FragmentActivity
import app.review.ReviewAction
import se.callanex.larm.R

/** The newer version's button: it opens the app's store page from [host]. */
@Composable
fun ActionButton(host: FragmentActivity) {
    // A new ReviewAction is created on each click rather than kept between clicks.
    Text(
        stringResource(R.string.banner_update), Modifier.clickable { ReviewAction(host, 2)() },
        color = Color.White, fontWeight = FontWeight.Bold,
    )
}
