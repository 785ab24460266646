/*
 * Tests the login reminder end to end against a local LarmServer. pick drives the platform date
 * and time dialogs. Outcomes are checked on the server, in AppSettings' prefs, on screen and in
 * WorkManager's unique work. runWork builds and runs the enqueued worker directly instead of
 * waiting for WorkManager. Every test starts signed in, with the profile showing Set reminder.
 */
package se.callanex.larm.profile

import android.app.DatePickerDialog
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.Worker
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import androidx.work.WorkManager
import app.alarm.ui.AppSettings
import app.alarm.ui.formatIsoUtc
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import se.callanex.larm.ComposeTree
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.Screens

/** The login reminder is set from the profile, cleared, and its notification shown when it is due. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest : OnProfile() {

    @Before
    fun setUp() {
        signIn()
        openProfile("Set reminder")
    }

    /**
     * Null until the server holds a reminder for the agent.
     */
    private fun reminder() = agent().getAsJsonObject("reminder")

    /**
     * Blocks on the future for the infos of the unique work; the assertions expect a single entry.
     */
    private fun work() = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("LoginReminderNotificationWork").get()

    /** Picks [time] in the reminder's date and time dialogs. */
    private fun pick(time: Calendar) {
        // Taps the date, taken as the text two entries after Reminder in ComposeTree's order.
        ComposeTree.click(activity, ComposeTree.texts(activity)[ComposeTree.texts(activity).indexOf("Reminder") + 2])
        Host.idle(100)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it passes through
            // unchanged.
            updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        Host.idle(100)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // The picker takes only hour and minute, so any seconds in the Calendar are lost.
            updateTime(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    /** Builds the enqueued work's worker with WorkManager's default factory and runs it. */
    private fun runWork(info: WorkInfo) {
        // Runs every task inline on the calling thread, so the worker finishes before runWork
        // returns.
        val direct = Executor { it.run() }
        val factory = WorkManager.getInstance(activity).configuration.workerFactory
        // Runs attempt 0 of generation 0 with no input; the progress and foreground updaters both
        // answer with an already completed future.
        val params = WorkerParameters(info.id, Data.EMPTY, info.tags, WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), factory,
            { _, _, _ -> done() }, { _, _, _ -> done() })
        // WorkManager tags a request with its worker's class name, the one tag containing a dot;
        // the default fallback instantiates that class by reflection if the configured factory
        // returns null.
        val worker = factory.createWorkerWithDefaultFallback(activity.applicationContext, info.tags.single { '.' in it }, params) as Worker
        assertTrue(worker.doWork() is ListenableWorker.Result.Success)
    }

    /**
     * immediateVoidFuture is typed ListenableFuture<Void?>, and the cast fits the updater lambdas'
     * return type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun done() = Futures.immediateVoidFuture() as ListenableFuture<Void>

    /**
     * Two minutes ahead, with seconds and milliseconds zeroed to match what the pickers can
     * express: 10:41:37.250 becomes 10:43:00.000, so the stored ISO time equals
     * formatIsoUtc(time.time).
     */
    private fun inTwoMinutes() = Calendar.getInstance().apply { add(Calendar.MINUTE, 2); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }

    /**
     * Null when no snackbar is showing.
     */
    private fun snackbar() = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun aReminderIsSetShownClearedAndNotifies() {
        val time = inTwoMinutes()
        pick(time)
        shows("Cancel")
        // The server and the local prefs must hold the same UTC ISO string.
        assertEquals(formatIsoUtc(time.time), reminder()["notificationTime"].asString)
        assertEquals(formatIsoUtc(time.time), GlobalContext.get().get<AppSettings>().prefs.getString("reminder", null))
        assertTrue(ComposeTree.texts(activity).contains(app.alarm.ui.formatDateTime(time.time)))
        assertEquals(WorkInfo.State.ENQUEUED, work().single().state)

        // When the work runs, as WorkManager runs it once it is due, the reminder's notification shows.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        runWork(work().single())
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications
        // single fails unless exactly one notification carries this title.
        val shown = notifications.single { it.extras.getString("android.title") == "You are logged out" }
        assertEquals("Log in to receive alarms.", shown.extras.getCharSequence("android.text").toString())

        ComposeTree.click(activity, "Cancel")
        shows("Set reminder")
        assertNull(reminder())
        assertNull(GlobalContext.get().get<AppSettings>().prefs.getString("reminder", null))
        // Cancelling the reminder also cancels its unique work.
        idleUntil { work().single().state == WorkInfo.State.CANCELLED }
    }

    @Test
    fun aTimeThatHasPassedIsRefused() {
        // One hour back falls before now, so the reminder is refused and never reaches the server.
        pick(Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -1) })
        shows("Choose a time later than now.")
        assertNull(reminder())
    }

    @Test
    fun aReminderTheServerDoesNotGetShowsWhy() {
        // Stopping the server before picking makes the save fail while the screen keeps offering
        // Set reminder.
        server.stop()
        pick(inTwoMinutes())
        idleUntil { snackbar() == "No answer from the server" }
        assertTrue(ComposeTree.texts(activity).contains("Set reminder"))
    }

    @Test
    fun aReminderThatCannotBeClearedShowsWhy() {
        pick(inTwoMinutes())
        shows("Cancel")
        // Stopping the server after the reminder is set makes only the clearing fail, so Cancel
        // stays shown.
        server.stop()
        ComposeTree.click(activity, "Cancel")
        idleUntil { snackbar() == "No data" }
        assertTrue(ComposeTree.texts(activity).contains("Cancel"))
    }

    /**
     * On a small screen, text measured, the cancel button scrolled to has a button's room, lies clear of the
     * SOS button, and a tap there cancels the reminder.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun onASmallScreenTheCancelButtonIsTappedClearOfTheSosButton() {
        pick(inTwoMinutes())
        idleUntil { reminder() != null }
        val decor = activity.window.decorView
        // Scrolls the first scrollable node by 10,000 px, far enough to reach its end and bring
        // the cancel button on screen.
        Screens.nodes(decor).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 10_000f)
        Host.idle(500)
        val cancel = Screens.nodes(decor).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(activity.getString(R.string.reminder_cancel)) }
        // Window bounds are truncated to whole pixels for Rect.
        val bounds = cancel.boundsInWindow.run { Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt()) }
        val sos = activity.findViewById<View>(R.id.sos_button).run { IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) } }
        val host = activity.findViewById<View>(R.id.nav_host_fragment).run { IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) } }
        // 24 dp in pixels; at xhdpi the density is 2, so 48 px.
        val minimum = (24 * activity.resources.displayMetrics.density).toInt()
        assertTrue("$bounds", bounds.width() >= minimum && bounds.height() >= minimum && host.contains(bounds))
        assertTrue("$bounds under the SOS button $sos", !Rect.intersects(bounds, sos))

        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Both events share the down time and hit the button's centre, dispatched through the
            // decor view as a real tap would be.
            decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), it, bounds.exactCenterX(), bounds.exactCenterY(), 0))
        }
        idleUntil { reminder() == null }
        // The tap must not have started any activity with a tel URI.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.data?.scheme == "tel" })
    }
}
