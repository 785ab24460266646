/*
 * Runs one of two deferred actions chosen by kind, always returning Unit. Kind 0 copies the
 * supplied registry, key, saver, value and inputs onto an AssignmentTarget and re-registers its
 * entry when the registry or key changed. Any other kind acts on the option picked in a
 * deny-assignment dialog.
 */
package assignmentState

import androidx.compose.runtime.MutableState
import app.ui.assignment.DenyAssignmentContent
import app.ui.assignment.DenyAssignmentDismissAction
import providerEntries.DemoLoginBinding
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.data.models.DenyAssignmentOptions

class AssignmentEffect(
    val target: Any?,
    val assignment: Any?,
    val listener: Any?,
    val state: Any?,
    val handler: Any?,
    val extras: Any?,
    val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val m = target as AssignmentTarget
                // The registry is compared by identity but the key by equality, so a new registry
                // object with an equal key still counts as a change.
                val changed = m.registry !== listener || m.key != state
                m.registry = listener as LoginStateCollector?
                m.key = state as String
                m.saver = assignment as AssignmentState?
                m.value = handler
                m.inputs = extras as Array<Any?>?
                val window = m.entry
                // Only a target that already holds an entry is re-registered; with no entry the
                // new values are just stored.
                if (window != null && changed) {
                    (window as DemoLoginBinding).unregister()
                    m.entry = null
                    m.register()
                }
            }
            else -> {
                val selected = (state as MutableState<DenyAssignmentOptions>).value
                val dismiss = target as DenyAssignmentDismissAction
                val current = assignment as Assignment
                // For NotAvailable, the dialog is dismissed first, then the assignment and the
                // text held in extras go to the content callback.
                if (selected == DenyAssignmentOptions.NotAvailable) {
                    dismiss.invoke()
                    val enteredQuery = (extras as MutableState<String>).value
                    (handler as DenyAssignmentContent).invoke(current, enteredQuery)
                }
                // This is checked separately from NotAvailable. WronglyAddressed hands the
                // operator phone number to listener, or only dismisses when the assignment has
                // none.
                if (state.value == DenyAssignmentOptions.WronglyAddressed) {
                    val phone = current.operatorPhoneNumber
                    if (phone != null) {
                        (listener as (String) -> Unit).invoke(phone)
                    } else {
                        dismiss.invoke()
                    }
                }
            }
        }
        return Unit
    }
}
