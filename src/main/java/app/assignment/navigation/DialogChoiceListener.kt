/*
 * Click listeners for single-choice dialogs. One records the tapped completion code in a reference
 * shared with the code that built the dialog. The developer one sends a test notification chosen
 * by an index held in a shared IntRef rather than by the clicked position.
 */
package app.assignment.navigation

import android.content.DialogInterface
import kotlin.jvm.internal.Ref
import app.alarm.ui.NotificationHelper
import app.ui.util.ComposeUtils
import se.callanex.larm.R
import se.callanex.larm.api.models.CompletionCode
import se.callanex.larm.core.utils.NotificationDirection
import se.callanex.larm.core.utils.NotificationType
import se.callanex.larm.ui.developerMode.DeveloperFragment

class DialogChoiceListener(
    val selectedItem: Ref.ObjectRef<CompletionCode?>,
    val completionCodes: List<CompletionCode>,
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // which is the tapped row's index, and it lines up because the rows were built from
        // completionCodes in the same order; an index outside the list throws.
        selectedItem.element = completionCodes[which]
    }
}

class DeveloperChoiceListener(
    val selectedIndex: Ref.IntRef,
    val fragment: DeveloperFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // Choice 1 sends the critical notification, any other the regular one
        if (selectedIndex.element == 1) {
            ComposeUtils.enqueueCriticalAlert(
                fragment.requireContext(),
                NotificationType.New,
                fragment.getString(R.string.critical_notification_test_title),
                fragment.getString(R.string.critical_notification_test_message)
            )
        } else {
            NotificationHelper.showNotification(
                fragment.getString(R.string.notification_test_message),
                fragment.getString(R.string.notification_test_title),
                fragment.requireContext(),
                NotificationDirection.Developer
            )
        }
    }
}
