/*
 * Builds the assignment details view by handing mapOfSizes to ScaffoldContent for measurement and
 * rendering AssignmentDetailsContent with the fitSize it reports.
 */
package app.assignment.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import se.callanex.larm.core.data.models.Assignment

@Composable
@Suppress("LONG_PARAMETER_LIST")
fun AssignmentDetailsScaffold(
    assignment: Assignment,
    modifier: Modifier,
    isExpanded: Boolean,
    mapOfSizes: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    header: @Composable () -> Unit
) {
    // Screen width in dp less 40; on a 360dp screen, content wider than 320dp switches to the icon
    // and header.
    val screenSize = LocalConfiguration.current.screenWidthDp - 40

    ScaffoldContent(
        mapOfSizes,
        content = { fitSize ->
            AssignmentDetailsContent(
                assignment,
                modifier,
                isExpanded,
                fitSize,
                screenSize,
                mapOfSizes,
                icon,
                header
            )
        }
    )
}
