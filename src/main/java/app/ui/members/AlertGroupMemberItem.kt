package app.ui.members

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose.content.MultiActionLambda
import se.callanex.larm.api.models.AlertGroupMember

/**
 * One agent of an alert group: the name, taking the width the phone number leaves, and the phone
 * number, which dials it (the decompiled form is AppHelpers.AlertGroupMemberRow). A missing entry
 * leaves an empty row.
 */
@Composable
fun AlertGroupMemberItem(member: AlertGroupMember?) {
    val context = LocalContext.current
    Row(Modifier.padding(start = 6.dp, end = 20.dp, bottom = 10.dp), horizontalArrangement = Arrangement.spacedBy(20.dp)) {
        if (member != null) {
            Text(member.name, Modifier.weight(1f))
            Text(member.phoneNumber, Modifier.clickable { MultiActionLambda(member, 19, context)(0) })
        }
    }
}

/** The expand button's turn, in degrees. */
fun Modifier.rotated(degrees: Float): Modifier = rotate(degrees)
