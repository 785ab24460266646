package app.ui.members

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import app.util3.AlertGroupMemberRow
import se.callanex.larm.api.models.AlertGroupMember

/** One agent of an alert group: AppHelpers' row (the name, and the phone number, which dials it). */
@Composable
fun AlertGroupMemberItem(member: AlertGroupMember?) = AlertGroupMemberRow(member, currentComposer, 0)

/** The expand button's turn, in degrees. */
fun Modifier.rotated(degrees: Float): Modifier = rotate(degrees)
