/*
 * Drives the assignment detail screen through DetailHost against the test server. A test opens an
 * assignment the way an inbox card does, then acts through the primary and secondary buttons and
 * the dialogs. It waits until the server's state and the navigation destination show the result.
 * The error tests first change the server's state with host.call, as another device of the agent
 * would. The app's next request then fails and the test expects the matching error dialog.
 */
package se.callanex.larm.detail

import android.content.ComponentName
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.alarm.ui.SessionStore
import app.assignment.navigation.AssignmentViewModel
import kotlinx.coroutines.runBlocking
import larm.repository.AssignmentRepository
import larm.repository.Success
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.callanex.larm.R
import se.callanex.larm.ComposeTree
import java.time.Duration

/** The assignment detail screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AssignmentDetailTest {
    /**
     * Built per test instance; its construction already starts a server, which close stops.
     */
    private val host = DetailHost()

    @After
    fun tearDown() {
        host.close()
        stopKoin()
    }

    private fun DetailHost.primary() = view<Button>(R.id.primary_button)
    private fun DetailHost.secondary() = view<Button>(R.id.secondary_button)
    /**
     * True only while the latest dialog is showing and its message equals the string resource.
     */
    private fun DetailHost.errorShown(message: Int) = dialog().isShowing && dialog().run { message() } == string(message)

    @Test
    fun theAgentArrivesAndCompletesWithACode() = with(host) {
        launch()
        open("as-104")
        // Waits for both the group text of the view layer and a text from the Compose tree.
        waitFor { text(R.id.alert_group_text) == "Trygghetslarm Centrum" && "Har brukaren ont?" in texts() }
        assertEquals("Portkod 1234\n\nNyckel i nyckelgömma", text(R.id.description_text))
        assertEquals(string(R.string.dialog_assignment_source_id, "SOS-2024-0104"), text(R.id.source_id))
        assertTrue(texts().containsAll(listOf("HJÄLP ATT RESA SIG", "Nej", string(R.string.assignments_accepted_count, "1"))))
        // Exactly one row in the detail list.
        assertEquals(1, view<RecyclerView>(R.id.detail_recycler).adapter!!.itemCount)
        // Seen: the server no longer counts it as updated.
        waitFor { !state("as-104")["isUpdated"].asBoolean }
        assertEquals(string(R.string.assignment_accept), primary().text.toString())
        assertTrue(primary().isEnabled && secondary().isEnabled)
        primary().performClick()
        // Arriving both records arrivedUtc on the server and relabels the primary button to
        // complete.
        waitFor { !state("as-104")["timestamps"].asJsonObject["arrivedUtc"].isJsonNull && primary().text.toString() == string(R.string.assignment_complete) }
        assertTrue(primary().isEnabled)
        primary().performClick()
        // Completing asks for a code from a list of three entries.
        waitFor { dialog().isShowing && dialog().listView.count == 3 }
        // Picking the entry at index 1 is stored as code 2 on the server.
        dialog().listView.run { performItemClick(getChildAt(1), 1, 1) }
        press(AlertDialog.BUTTON_POSITIVE)
        waitFor { state("as-104")["state"].asString == "Completed" && activity.navController.currentDestination?.id == R.id.inboxFragment }
        assertEquals(2, state("as-104")["completion"].asJsonObject["code"].asInt)
        // The first completion asks for a store review through Play's review flow.
        assertTrue(app.getSharedPreferences("user", 0).getLong("reviewDialogTimer", 0) > 0)
        val wrapper = ComponentName(app, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity")
        // 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED, so the Play review dialog wrapper
        // was enabled.
        assertEquals(1, app.packageManager.getComponentEnabledSetting(wrapper))
    }

    @Test
    fun anAcceptedAgentsPhoneIsDialledFromTheAcceptanceList() = with(host) {
        launch()
        open("as-104")
        // anna accepted it: the accepted section lists her with her number, which dials it.
        waitFor { "+46701234567" in texts() }
        ComposeTree.tap(activity, "+46701234567")
        // The dial intent only appears after the tap has been handled, so the test waits for it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+46701234567", call.dataString)
    }

    @Test
    fun theReviewPromptComesAtMostEvery45Days() {
        host.launch()
        val koin = GlobalContext.get()
        val session = koin.get<SessionStore>()
        // The cast throws if the fetch does not return Success.
        val assignment = runBlocking { (koin.get<AssignmentRepository>().fetchAssignment("as-104") as Success).data }
        // Stores a timer daysAgo in the past, builds a fresh view model and asks it to check. The
        // result is true only if a dialog was offered and the timer moved forward.
        fun prompted(daysAgo: Long): Boolean {
            val stored = System.currentTimeMillis() - Duration.ofDays(daysAgo).toMillis()
            session.prefs.edit().putLong("reviewDialogTimer", stored).commit()
            val model = AssignmentViewModel(koin.get(), assignment, session)
            model.checkReviewDialog()
            return model.reviewDialog.value != null && session.prefs.getLong("reviewDialogTimer", 0) > stored
        }
        // At 44 days no prompt comes; at 46 days one does.
        assertTrue(!prompted(44))
        assertTrue(prompted(46))
    }

    @Test
    fun anAcceptedInformationIsArchived() = with(host) {
        launch()
        // Waits for the inbox to list the information before opening it.
        waitFor { "Information: strömavbrott" in texts() }
        open("as-109")
        waitFor { primary().isShown && primary().text.toString() == string(R.string.assignment_archive) }
        primary().performClick()
        // The archived field can be absent, so it is read null-safely.
        waitFor { state("as-109")["archived"]?.asBoolean == true && activity.navController.currentDestination?.id == R.id.inboxFragment }
        // Archiving leaves the state Completed.
        assertEquals("Completed", state("as-109")["state"].asString)
        // The inbox lists it no more.
        waitFor { "Information: strömavbrott" !in texts() }
    }

    @Test
    fun aFinishedAssignmentIsDeletedAfterItsConfirmation() = with(host) {
        launch()
        open("as-106")
        waitFor { secondary().isShown && secondary().text.toString() == string(R.string.assignment_action_delete) }
        // No keeps it, and the button its label.
        secondary().performClick()
        waitFor { dialog().isShowing && dialog().message() == string(R.string.cancel_assignment_dialog_message) }
        // The negative button dismisses the dialog and leaves the assignment and the label as they
        // were.
        press(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(string(R.string.assignment_action_delete), secondary().text.toString())
        secondary().performClick()
        waitFor { dialog().isShowing && dialog().message() == string(R.string.cancel_assignment_dialog_message) }
        press(AlertDialog.BUTTON_POSITIVE)
        waitFor { state("as-106")["deleted"]?.asBoolean == true && activity.navController.currentDestination?.id == R.id.inboxFragment }
    }

    @Test
    fun abortingOffersToCallTheOperatorAndNumbersInTheInformationAreDialled() = with(host) {
        launch()
        open("as-104")
        waitFor { secondary().isShown && secondary().text.toString() == string(R.string.assignment_withdraw) }
        secondary().performClick()
        // Withdrawing first offers a call to the operator's number.
        waitFor { dialog().isShowing && dialog().message() == string(R.string.call_number_message, "+4618100200") }
        press(AlertDialog.BUTTON_POSITIVE)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+4618100200", call.dataString)

        val information = view<RecyclerView>(R.id.additional_information_list)
        // The information list has exactly one row.
        waitFor { information.isShown && information.childCount == 1 }
        val text = information.getChildAt(0).findViewById<TextView>(R.id.information_text).text as Spanned
        // single() requires exactly one clickable span in the row's text; clicking it dials the
        // number as written, with its spaces and dash.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(information)
        assertEquals("tel:070-123 45 67", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aRecallIsAnsweredFromTheDetail() = with(host) {
        launch()
        open("as-105")
        // The recall question appears as soon as the detail opens.
        waitFor { dialog().isShowing && dialog().message() == string(R.string.rejecting_recall_query, "Dörren går i baklås") }
        press(AlertDialog.BUTTON_POSITIVE)
        waitFor { state("as-105")["state"].asString == "Recalled" && activity.navController.currentDestination?.id == R.id.inboxFragment }
    }

    // The error paths: the server has moved on (another device of the agent acted), or can't be reached.

    @Test
    fun aFailedFetchShowsItsError() = with(host) {
        launch()
        open("as-106")
        // The assignment is deleted on the server first, so the refresh's fetch fails.
        call("DELETE", "v1.1/assignments/as-106/delete")
        pull()
        // The refresh indicator must also stop when the error shows.
        waitFor { errorShown(R.string.get_assignment_failed) && !view<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing }
        // With the server stopped, the request fails to connect and the generic error shows.
        server.stop()
        pull()
        waitFor { errorShown(R.string.generic_error) }
    }

    @Test
    fun aFailedArrivalShowsItsError() = with(host) {
        launch()
        open("as-104")
        waitFor { primary().text.toString() == string(R.string.assignment_accept) }
        // The arrival is already recorded elsewhere, so the app's own arrival fails and the
        // primary button stays disabled.
        call("POST", "v1.1/assignments/as-104/arrive")
        primary().performClick()
        waitFor { errorShown(R.string.assignment_confirm_failed) && !primary().isEnabled }
    }

    @Test
    fun aFailedCompletionShowsItsError() = with(host) {
        launch()
        // Arriving before opening makes the primary button show complete.
        call("POST", "v1.1/assignments/as-104/arrive")
        open("as-104")
        waitFor { primary().text.toString() == string(R.string.assignment_complete) }
        // Completed elsewhere with code 1, so the app's completion is refused.
        call("POST", "v1.1/assignments/as-104/complete", """{"code": 1}""")
        primary().performClick()
        waitFor { dialog().isShowing && dialog().listView?.count == 3 }
        press(AlertDialog.BUTTON_POSITIVE)
        waitFor { errorShown(R.string.complete_assignment_failed) }
        // The progress indicator goes with the error.
        assertFalse(view<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing)
    }

    @Test
    fun aFailedArchiveShowsItsError() = with(host) {
        launch()
        open("as-109")
        waitFor { primary().text.toString() == string(R.string.assignment_archive) }
        // The assignment is archived and then deleted elsewhere, so the app's archive call fails.
        call("POST", "v1.1/assignments/as-109/archive")
        call("DELETE", "v1.1/assignments/as-109/delete")
        primary().performClick()
        waitFor { errorShown(R.string.reject_assignment_failed) }
    }

    @Test
    fun aFailedDeletionShowsItsError() = with(host) {
        launch()
        open("as-106")
        waitFor { secondary().text.toString() == string(R.string.assignment_action_delete) }
        // Already deleted elsewhere, so the confirmed deletion ends in the generic error.
        call("DELETE", "v1.1/assignments/as-106/delete")
        secondary().performClick()
        waitFor { dialog().isShowing && dialog().message() == string(R.string.cancel_assignment_dialog_message) }
        press(AlertDialog.BUTTON_POSITIVE)
        waitFor { errorShown(R.string.generic_error) }
    }

    @Test
    fun aFailedRecallAnswerShowsItsError() = with(host) {
        launch()
        open("as-105")
        waitFor { dialog().isShowing && dialog().message() == string(R.string.rejecting_recall_query, "Dörren går i baklås") }
        // The recall is answered elsewhere, so the app's answer fails.
        call("POST", "v1.1/assignments/as-105/seen-recall", """{"recallAccepted": true}""")
        press(AlertDialog.BUTTON_POSITIVE)
        waitFor { errorShown(R.string.update_alert_status_failed) }
    }
}
