/*
 * Lays out an assignment's details in one column: a top area, the uppercased title, then the
 * address line. The top area depends on isExpanded and on fitSize, the natural width of mapOfSizes
 * that the caller measures beforehand, compared against screenSize. The address line gets a
 * priority label only when expanded and a priority is set.
 */
package app.assignment.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import se.callanex.larm.R
import se.callanex.larm.core.data.models.Assignment

@Composable
@Suppress("LONG_PARAMETER_LIST")
fun AssignmentDetailsContent(
    assignment: Assignment,
    modifier: Modifier,
    isExpanded: Boolean,
    fitSize: Dp,
    screenSize: Int,
    mapOfSizes: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    header: @Composable () -> Unit
) {
    Column(modifier = modifier) {
        // When collapsed only the icon is composed, so mapOfSizes and header never appear here.
        if (isExpanded) {
            // Sizes wider than the screen are replaced by icon and header
            if (fitSize.value > screenSize) {
                // Example: fitSize 350.dp against screenSize 320 takes this branch, while 300.dp
                // would show mapOfSizes; only the raw dp number is compared.
                icon()
                Spacer(Modifier.height(7.dp))
                header.invoke()
            } else {
                mapOfSizes.invoke()
            }
        } else {
            icon()
        }
        Spacer(Modifier.height(7.dp))
        showTitleText(title = assignment.title.uppercase())
        Spacer(Modifier.height(4.dp))

        // A null priority falls through to the plain Text even when expanded.
        if (isExpanded && assignment.priority != null) {
            LeadingTrailingTextField(
                stringResource(R.string.priority, assignment.priority),
                PriorityLeadingContent.content,
                assignment.location.address,
                style = textStyle(colorResource(R.color.colorSosOlive), 0, null, 21.sp)
            )
        } else {
            // Collapsed, the address is cut to one ellipsized line; expanded, it wraps with no
            // line limit.
            Text(
                text = assignment.location.address,
                style = textStyle(colorResource(R.color.colorSosOlive), 0, null, 21.sp),
                maxLines = if (isExpanded) Int.MAX_VALUE else 1,
                overflow = if (isExpanded) TextOverflow.Visible else TextOverflow.Ellipsis
            )
        }
    }
}
