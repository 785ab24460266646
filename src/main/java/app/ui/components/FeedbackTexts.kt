/*
 * Two Compose text blocks: a bold 20sp heading over an icon-marked warning (bold title, then plain
 * text), and a single 14sp paragraph in the secondary text colour.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.models.WarningMessage
import se.callanex.larm.R

/** A heading with a warning under it, marked by the warning icon, in the app's text colour. */
@Composable
fun IconLabelText(text: String, trailing: WarningMessage) {
    // The primary colour is read once and used for the heading and both warning lines; only the
    // icon takes the accent tint.
    val color = colorResource(R.color.text_primary)
    Column {
        Text(text, color = color, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Row(Modifier.padding(top = 12.dp)) {
            // A null content description marks the icon as decorative, so the warning's title and
            // text carry its meaning.
            Icon(painterResource(R.drawable.ic_settings_warning), null, Modifier.size(24.dp), tint = colorResource(R.color.accent))
            Column(Modifier.padding(start = 8.dp)) {
                Text(trailing.title, color = color, fontWeight = FontWeight.Bold, fontSize = 14.sp)
                Text(trailing.text, color = color, fontSize = 14.sp)
            }
        }
    }
}

/** A paragraph of body text. */
@Composable
fun TaskAwaiter(text: String) {
    Text(text, fontSize = 14.sp, color = colorResource(R.color.text_secondary))
}
