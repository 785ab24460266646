package app.assignment.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import se.callanex.larm.R
import se.callanex.larm.api.models.QuestionAndAnswer
import se.callanex.larm.core.data.models.Assignment
import typography.BodyText

/** One line of text: the app's running text. */
@Composable
fun TextLine(mainText: String, modifier: Modifier = Modifier, fontSize: TextUnit = TextUnit.Unspecified) =
    BodyText(mainText, modifier, fontSize)

/** The operator's questions, each with its answer below it. */
@Composable
fun QuestionsList(questionsAndAnswers: List<QuestionAndAnswer>?) = Column {
    questionsAndAnswers.orEmpty().forEach {
        TextLine(it.question, Modifier.padding(top = 8.dp), fontSize = 14.sp)
        TextLine(it.answer, fontSize = 16.sp)
    }
}

/** A section of the detail screen; a preview leaves out the section's padding. */
@Composable
fun AssignmentSectionScaffold(isPreview: Boolean, content: @Composable () -> Unit) =
    Column(Modifier.fillMaxWidth().padding(vertical = if (isPreview) 0.dp else 8.dp)) { content() }

/** The assignment's header (icon, type, title, address, priority and object name); expanded as a preview. */
@Composable
fun AssignmentCard(assignment: Assignment, isPreview: Boolean) = AssignmentDetailsScaffold(
    assignment,
    Modifier.fillMaxWidth(),
    isPreview,
    mapOfSizes = { Row { AssignmentSection(0, assignment); AssignmentSection(1, assignment) } },
    icon = { AssignmentSection(0, assignment) },
    header = { AssignmentSection(1, assignment) },
)

/** Lays out [content] with the width [mapOfSizes] needs (measureAssignmentDetails). */
@Composable
fun ScaffoldContent(mapOfSizes: @Composable () -> Unit, content: @Composable (Dp) -> Unit) =
    SubcomposeLayout { constraints -> measureAssignmentDetails(constraints, mapOfSizes, content) }

@Composable
fun showTitleText(title: String) = Text(title, color = colorResource(R.color.text_primary), fontSize = 16.sp, fontWeight = FontWeight.Bold)

/** The text, then the trailing text after a divider, behind the leading content. */
@Composable
fun LeadingTrailingTextField(text: String, leading: @Composable () -> Unit, trailing: String, style: TextStyle) =
    Row(verticalAlignment = Alignment.CenterVertically) {
        leading()
        Text(text, Modifier.padding(end = 6.dp), style = style)
        DividerContent.Content()
        Text(trailing, Modifier.padding(start = 6.dp), style = style)
    }

/** What stands before the priority. */
object PriorityLeadingContent {
    val content: @Composable () -> Unit = {}
}

fun textStyle(color: Color, fontWeight: Int, fontFamily: FontFamily?, fontSize: TextUnit) =
    TextStyle(color = color, fontWeight = if (fontWeight > 0) FontWeight(fontWeight) else null, fontFamily = fontFamily, fontSize = fontSize)

/** A line of [color] filling [modifier], with [horizontal] and [vertical] padding. */
@Composable
fun DividerLine(modifier: Modifier, color: Color, horizontal: Dp, vertical: Dp) =
    Box(Modifier.padding(horizontal, vertical).then(modifier).background(color))
