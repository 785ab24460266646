package androidx.compose.material3

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import app.assignments.ToAssignmentDetailAction
import se.callanex.larm.assignment.ui.archive.ArchiveFragment
import se.callanex.larm.assignment.ui.denial.DenyAssignmentFragment
import se.callanex.larm.core.data.models.Assignment

/**
 * Handlers of the assignment screens: [kind] 18 opens an archived assignment's detail from the
 * archive, 22 dials the operator's number from the deny screen; 7 is a cache draw's onDrawBehind (the
 * block [target], then the content).
 */
@Suppress("UNCHECKED_CAST")
class f1_2(private val kind: Int, private val target: Any) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            7 -> {
                (target as (Any?) -> Any?)(value)
                (value as androidx.compose.ui.graphics.drawscope.ContentDrawScope).drawContent()
            }
            18 -> (target as ArchiveFragment).findNavController().navigate(ToAssignmentDetailAction(value as Assignment))
            else -> (target as DenyAssignmentFragment).startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$value")))
        }
        return Unit
    }
}
