/*
 * Picks which assignment section to render from a numeric fieldId. 0 shows the icon with its type,
 * 1 the object name, and 2 the question list. 3 wraps that same list in AssignmentSectionScaffold
 * by recursing with 2, and any other id shows a preview card.
 */
package app.assignment.details

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import se.callanex.larm.core.data.models.Assignment
import widgets.DrawableImage

@Composable
fun AssignmentSection(
    fieldId: Int,
    assignment: Assignment
) {
    when (fieldId) {
        0 -> Row {
            val icon = assignment.icon
            // With no icon the Row stays empty.
            if (icon != null) {
                DrawableImage(icon.drawable, Modifier.padding(end = 5.dp))
                TextLine(
                    mainText = icon.type,
                    Modifier.padding(top = 4.dp, end = 5.dp),
                    fontSize = 14.sp
                )
            }
        }
        // A null, empty or whitespace-only object name renders nothing.
        1 -> if (!assignment.objectName.isNullOrBlank()) {
            TextLine(
                mainText = "> ${assignment.objectName}",
                Modifier.padding(top = 4.dp),
                fontSize = 14.sp
            )
        }
        2 -> QuestionsList(questionsAndAnswers = assignment.questionsAndAnswers)
        // The nested call always passes 2, so the recursion stops after one level.
        3 -> AssignmentSectionScaffold(
            false,
            content = {
                AssignmentSection(
                    2,
                    assignment
                )
            }
        )
        else -> AssignmentCard(assignment, isPreview = true)
    }
}
