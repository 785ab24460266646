/*
 * Renders a vertical divider 1dp wide and 20dp tall in the olive color resource through
 * DividerLine, with both trailing positional dp arguments set to zero.
 */
package app.assignment.details

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import se.callanex.larm.R

object DividerContent {
    @Composable
    fun Content() {
        DividerLine(
            modifier = Modifier
                .height(20.dp)
                .width(1.dp),
            color = colorResource(R.color.colorSosOlive),
            0.dp,
            0.dp
        )
    }
}
