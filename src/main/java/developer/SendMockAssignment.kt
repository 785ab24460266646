/*
 * Turns the mock screen's four text inputs and the view model's chosen state into one Assignment,
 * then publishes it. Each input falls back to its hint when left empty. mockIndex advances once
 * per call, and clearMockAssignments leaves it alone, so ids keep rising across clears. Observers
 * of mockAssignmentEnabled and the badge both see the list only after the new item is inserted.
 */
package developer

import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar
import layouts.AssignmentModel
import se.callanex.larm.R
import se.callanex.larm.api.models.AcceptTimeout
import se.callanex.larm.api.models.AdditionalInformation
import se.callanex.larm.api.models.AssignmentState
import se.callanex.larm.api.models.Location
import se.callanex.larm.api.models.QuestionAndAnswer
import se.callanex.larm.api.models.StateConfiguration
import se.callanex.larm.api.models.Timestamps
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.data.models.CardButtonState
import se.callanex.larm.core.data.models.Icon
import se.callanex.larm.ui.developerMode.AssignmentType

/**
 * The mock screen's send (app.ui4.ClickHandler's last id): builds a mock assignment from the fields
 * of [binding] and puts it first among the view model's mock assignments, which the badge counts.
 */
fun DeveloperViewModel.sendMockAssignment(binding: AssignmentModel, assignmentTypeValue: String) {
    val viewModel = this

    // An empty field gives its hint instead, so a send with untouched fields still fills every
    // label.
    val locationString =
            "${(binding.secondView as TextInputEditText).text}".takeIf { it.isNotEmpty() } ?: "${(binding.secondView as TextInputEditText).hint}"
    val eventLabelString =
            "${(binding.thirdView as TextInputEditText).text}".takeIf { it.isNotEmpty() } ?: "${(binding.thirdView as TextInputEditText).hint}"
    val prioString =
            "${(binding.fourthView as TextInputEditText).text}".takeIf { it.isNotEmpty() } ?: "${(binding.fourthView as TextInputEditText).hint}"
    val assignmentLabelString =
            "${(binding.fifthView as TextInputEditText).text}".takeIf { it.isNotEmpty() } ?: "${(binding.fifthView as TextInputEditText).hint}"

    // The flag goes through apply, so it is saved in the background; clearMockAssignments sets it
    // back to false.
    val editor = viewModel.settings.preferences.edit()
    editor.putBoolean("developer_mock_assignment", true)
    editor.apply()
    // This single instant fills every time field, so the accept timeout and all the timestamps
    // equal the moment of sending.
    val timeNow = Calendar.getInstance().toInstant().toString()
    // The type string picks the icon and the information flag. The card shows accept and deny
    // buttons only when the type is not information and the chosen state is not Active. The
    // Request state sets its own flag. assignmentStatus starts as Active, so its value is not null
    // unless it is set to null later.
    val mockAssignment = Assignment(
            AcceptTimeout(timeNow, timeNow, timeNow),
            null,
            listOf(
                    AdditionalInformation(
                            "Övrig Platsinformation:",
                            "Lorem ipsum",
                            false
                    )
            ),
            "Testgrupp",
            "",
            (viewModel.mockIndex++).toString(),
            emptyList(),
            assignmentLabelString,
            false,
            null,
            assignmentTypeValue == AssignmentType.INFORMATION.title,
            false,
            "13 sep. kl 15:34",
            timeNow,
            Location(prioString, 59.2245864868164, 18.228687286377),
            false,
            "07012345678",
            StateConfiguration(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false,
                    viewModel.assignmentStatus.getValue()!!,
                    canBeDeleted = false
            ),
            Timestamps(
                    timeNow,
                    timeNow,
                    timeNow,
                    timeNow,
                    timeNow,
                    timeNow
            ),
            eventLabelString,
            if (assignmentTypeValue == AssignmentType.ASSIGNMENT.title)
                Icon(R.drawable.ic_assignment, AssignmentType.ASSIGNMENT.title)
            else Icon(R.drawable.ic_info, AssignmentType.INFORMATION.title),
            if (assignmentTypeValue == AssignmentType.INFORMATION.title) CardButtonState.Empty
            else if (viewModel.assignmentStatus.getValue() == AssignmentState.Active) CardButtonState.Empty
            else CardButtonState.AcceptAndDeny,
            null,
            true,
            null,
            AssignmentState.Request.equals(
                    viewModel.assignmentStatus.getValue()
            ),
            null,
            "1337-1337-1337",
            listOf(
                    QuestionAndAnswer("Är detta ett fejkuppdrag?", "Ja")
            ),
            1,
            "Ärendeinfo test",
            "Händelseinfo test",
            locationString,
            null
    )
    // Inserting at index 0 keeps the newest first. The same list object is passed on again, so
    // observers receive the mutated list and not a copy.
    val list = viewModel.mockAssignments
    list.add(0, mockAssignment)
    viewModel.mockAssignmentEnabled.setValue(list)
    // The badge shows the count after the insert; for example, the third send since a clear shows
    // 3.
    viewModel.badge.setBadgeNumber(list.size)
}
