/*
 * Offers a plain Row that composes a sized view and then content, and a two-pass subcompose
 * measurement. The first pass measures mapOfSizes only to learn its width, which is converted to
 * dp and passed into content. Only the content placeable is placed, so the first pass is never
 * drawn.
 */
package app.assignment.details

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

@Composable
@Suppress("LONG_PARAMETER_LIST")
fun Layouts(
    mapOfSizes: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Row {
        mapOfSizes.invoke()
        content.invoke()
    }
}

@Suppress("LONG_PARAMETER_LIST")
fun SubcomposeMeasureScope.measureAssignmentDetails(
    constraints: Constraints,
    mapOfSizes: @Composable () -> Unit,
    content: @Composable (Dp) -> Unit
): MeasureResult {
    // Measure without limits to find the width the view needs.
    val placeable = subcompose("viewToMeasure", mapOfSizes)[0].measure(Constraints())
    val fitSize = placeable.width.toDp()
    val contentPlaceable = subcompose("content") { content(fitSize) }[0].measure(constraints)

    // The layout takes exactly the content's measured size.
    val width = contentPlaceable.width
    val height = contentPlaceable.height

    return layout(width, height) {
        // Place content
        contentPlaceable.placeRelative(0, 0)
    }
}
