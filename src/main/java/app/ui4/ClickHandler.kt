/*
 * Routes clicks from one shared listener class by id. Id 0 forwards the click and all three values
 * to walkthrough.ClickHandler, and id 1 asks the MapsFragment in third to toggle the map type
 * using first and second. Any other id has the MockAssignmentFragment in first send a mock
 * assignment with the binding in second.
 */
package app.ui4

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar
import databinding.FragmentMockAssignmentBinding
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
 * The three values are untyped and only cast at click time, so each must match what its id
 * expects, or onClick throws ClassCastException.
 */
class ClickHandler(val first:Any,val second:Any,val third:Any,val id:Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(id){
            0-> walkthrough.ClickHandler(first, second, third).onClick(v)
            1->(third as MapsFragment).toggleMapType(first as AssignmentMapData, second as MapsBinding)
            else->{
                (first as MockAssignmentFragment).onSendMockAssignmentBtnClick(second as FragmentMockAssignmentBinding)
            }
        }

    }
}
