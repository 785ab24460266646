/*
 * Fetches the alert groups once through the injected repository, keeps only those with an operator
 * phone number and lists them; tapping a row opens the dialler with that number.
 */
package se.callanex.larm.contactOperators.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import larm.repository.AssignmentRepository
import larm.repository.Success
import org.koin.compose.koinInject
import se.callanex.larm.R
import se.callanex.larm.api.models.AlertGroupResponse

/**
 * The operators of the agent's alert groups, each with its phone number; a tap opens the dialler
 * with that number.
 */
@Composable
fun ContactOperatorScreen() {
    // Resolved from Koin during composition.
    val repository = koinInject<AssignmentRepository>()
    // The list starts empty and stays empty on any non-Success result, with no error shown; with
    // no keys, produceState fetches only once while the screen stays in composition.
    val groups by produceState(emptyList<AlertGroupResponse>()) {
        (repository.fetchAlertGroups() as? Success)?.let { value = it.data.filter { group -> group.operatorPhoneNumber != null } }
    }
    // Captured here because the click lambda cannot read composition locals.
    val context = LocalContext.current
    LazyColumn {
        // No key is given, so rows are keyed by their position in the list.
        items(groups) { group ->
            Column(
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        // ACTION_DIAL only opens the dialler with the number filled in; it places
                        // no call and needs no call permission.
                        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + group.operatorPhoneNumber)))
                    }
                    .padding(16.dp)
            ) {
                // The group name comes first, in primary text colour at 16 sp.
                Text(group.alertGroupName, fontSize = 16.sp, color = colorResource(R.color.text_primary))
                // The !! holds because groups without a phone number were filtered out when the
                // list was produced.
                Text(group.operatorPhoneNumber!!, fontSize = 14.sp, color = colorResource(R.color.text_secondary))
            }
        }
    }
}
