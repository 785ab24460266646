package app.assignment.navigation

import android.content.DialogInterface
import kotlin.jvm.internal.Ref
import se.callanex.larm.api.models.CompletionCode

class DialogChoiceListener(
    val selectedItem: Ref.ObjectRef<CompletionCode?>,
    val completionCodes: List<CompletionCode>,
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // which indexes completionCodes, so the dialog's items must come from this same list in
        // the same order.
        selectedItem.element = completionCodes[which]
    }
}
