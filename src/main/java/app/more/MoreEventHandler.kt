/*
 * Reacts to two kinds of values from the More screen, chosen by the type code. Code 0 takes a
 * Boolean, and false shows a logout error toast and schedules a delayed fragment task. Any other
 * code takes a MoreState. Success stops location tracking, cancels the login reminder and
 * navigates to login. AssignmentsContent builds and shows a logout warning dialog, Error shows a
 * retry dialog, and null does nothing.
 */
package app.more

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager
import app.alarm.ui.showConfirmationDialog
import app.more.MoreState
import app.more.MoreState as AssignmentRepository
import se.callanex.larm.R
import se.callanex.larm.services.LocationService
import se.callanex.larm.ui.more.MoreFragment

class MoreEventHandler(private val type: Int, private val fragment: MoreFragment) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val isFetched = p1 as Boolean
                // Only a false result acts; true leaves the screen unchanged.
                if (!isFetched) {
                    Toast.makeText(
                        fragment.context, fragment.getString(
                            R.string.more_screen_logout_error_message
                        ), Toast.LENGTH_LONG
                    ).show()
                    // The delayed task runs on the main looper three seconds after the toast
                    // appears.
                    Handler(Looper.getMainLooper()).postDelayed(
                        DelayedFragmentTask(0, fragment),
                        3000
                    )
                }
            }

            else -> {
                when (val result = p1 as MoreState?) {
                    // Location tracking and the reminder work are stopped before navigating, while
                    // the fragment can still supply a context.
                    AssignmentRepository.Success -> {
                        LocationService.stopLocationService(fragment.requireContext())

                        // Cancel the scheduled login reminder
                        WorkManager.getInstance(fragment.requireContext())
                            .cancelUniqueWork("LoginReminderNotificationWork")

                        fragment.findNavController()
                            .navigate(R.id.action_MoreFragment_to_LoginFragment, Bundle())
                    }

                    is AssignmentsContent -> {
                        val assignments = result.content
                        val assignmentsAction = result.withHint
                        // The warning suffix is added only when the result asks for the hint;
                        // otherwise it is empty.
                        val assignmentsWarning =
                            if (assignmentsAction) fragment.getString(R.string.more_screen_warning_suffix) else ""
                        // Three cases apply: two names "A" and "B" fill the multiple-assignments
                        // string with "A, B", a single name "A" fills the singular string, and an
                        // empty list yields an empty string.
                        val formattedAssignments = if (assignments.isNotEmpty()) {
                            if (assignments.size > 1) {
                                fragment.getString(
                                    R.string.more_screen_dialog_protection_multiple,
                                    assignments.joinToString(", ")
                                )
                            } else {
                                fragment.getString(
                                    R.string.more_screen_dialog_protection,
                                    assignments.first()
                                )
                            }
                        } else ""

                        val assignmentsData = buildString {
                            append(fragment.getString(R.string.more_screen_dialog_main_message))

                            append(" ")

                            append(assignmentsWarning)

                            // The word "and", with a space on each side, is inserted only when
                            // both the warning and the assignment text are present, so it never
                            // dangles.
                            if (assignmentsWarning.isNotEmpty() && formattedAssignments.isNotEmpty()) {
                                append(" ")

                                append(fragment.getString(R.string.more_screen_dialog_and_word))

                                append(" ")
                            }

                            append(formattedAssignments)

                            append(fragment.getString(R.string.more_screen_dialog_question_message))
                        }

                        // Choosing logout runs LogoutAction, and cancel runs a no-op. The dialog
                        // may be null, hence the safe call below.
                        val dialog = fragment.showConfirmationDialog(
                            fragment.getString(R.string.more_screen_warning_message_label),
                            assignmentsData,
                            positiveButton = R.string.dialog_button_logout_label to LogoutAction(0, fragment),
                            negativeButton = R.string.dialog_button_cancel_label to NoOpAction.NONE
                        )

                        // The dismiss listener is attached only when a dialog was actually
                        // returned.
                        dialog?.setOnDismissListener(DismissListener(fragment, 0))
                    }

                    AssignmentRepository.Error -> {
                        // Because LogoutAction ignores its code, Close runs the same refresh and
                        // cookie clearing as logout, while "try again" only closes the dialog.
                        fragment.showConfirmationDialog(
                            fragment.getString(R.string.more_screen_error_dialog_title),
                            fragment.getString(R.string.more_screen_error_dialog_message),
                            positiveButton = R.string.dialog_button_close_label to LogoutAction(1, fragment),
                            negativeButton = R.string.dialog_button_try_again_label to NoOpAction.NONE_DARK
                        )
                    }
                    null -> Unit
                }
            }
        }
    }
}
