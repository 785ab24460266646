package app.ui4

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputEditText
import developer.DeveloperViewModel
import java.util.Calendar
import layouts.AssignmentModel
import databinding.MapsBinding
import maps.AssignmentMapData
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
import se.callanex.larm.tutorial.TutorialFragment
import se.callanex.larm.ui.assignmentDetail.MapsFragment
import se.callanex.larm.ui.developerMode.AssignmentType
import se.callanex.larm.ui.developerMode.MockAssignmentFragment

/**
 * One listener serves three screens, chosen by id. 0 is the tutorial's next button, 1 toggles the
 * map type, and any other id adds a mock assignment. first, second and third must match the casts
 * for that id, or onClick throws ClassCastException.
 */
class ClickHandler(val first:Any,val second:Any,val third:Any,val id:Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(id){
            0->{
                val viewpager =first as ViewPager2
                val fragment =second as TutorialFragment
                val binding =third as TutorialPagerAdapter
                // Page 3 is the last tutorial page, so pressing here leaves the tutorial instead
                // of advancing.
                if(viewpager.currentItem ==3) {
                    fragment.navigateForward()
                } else {
                    viewpager.currentItem++
                    binding.observable.notifyChanged()
                }
            }
            1->(third as MapsFragment).toggleMapType(first as AssignmentMapData, second as MapsBinding)
            else->{
                val fragment =first as MockAssignmentFragment
                val binding =second as AssignmentModel
                val dialogBinding =third as AssignmentModel
                val viewModel: DeveloperViewModel = fragment.viewModel
                val assignmentTypeValue =fragment.assignmentType

                // Each field falls back to its hint when left empty, so a mock can be created
                // without typing anything.
                val locationString =
                        "${(binding.secondView as TextInputEditText).text}".takeIf { it.isNotEmpty() } ?: "${(binding.secondView as TextInputEditText).hint}"
                val eventLabelString =
                        "${(binding.thirdView as TextInputEditText).text}".takeIf { it.isNotEmpty() } ?: "${(binding.thirdView as TextInputEditText).hint}"
                val prioString =
                        "${(binding.fourthView as TextInputEditText).text}".takeIf { it.isNotEmpty() } ?: "${(binding.fourthView as TextInputEditText).hint}"
                val assignmentLabelString =
                        "${(binding.fifthView as TextInputEditText).text}".takeIf { it.isNotEmpty() } ?: "${(binding.fifthView as TextInputEditText).hint}"

                val editor = viewModel.settings.preferences.edit()
                editor.putBoolean("developer_mock_assignment", true)
                editor.apply()
                // Every timestamp of the mock uses this one instant, in ISO-8601 UTC form.
                val timeNow = Calendar.getInstance().toInstant().toString()
                // Each mock takes the current mockIndex as its id and then increments it, so
                // consecutive mocks get different ids. Information items and Active status get no
                // card buttons; the rest get accept and deny. assignmentStatus must already hold a
                // value, or this throws.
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
                                includesLeftScene = false,
                                victimPickupTime = null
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
                val list = viewModel.mockAssignments
                // The newest mock goes first. The same list is then re-set, and its size becomes
                // the badge count.
                list.add(0, mockAssignment)
                viewModel.mockAssignmentEnabled.instantSet(list)
                viewModel.badge.setCount(list.size)
                fragment.updateAssignmentCount(dialogBinding)
            }
        }

    }
}
