package se.callanex.larm.assignments

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import larm.repository.AssignmentRepository
import larm.repository.Success
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import renderer.MapRenderer
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.Screens
import se.callanex.larm.TestBackend
import se.callanex.larm.ui.MainActivity
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment
import server.LarmServer
import java.util.concurrent.TimeUnit

/** Jobs 11 and 12: the assignment's detail screen, its map card and the maps screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AssignmentDetailTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LarmServer
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @After
    fun tearDown() {
        // Ends the screens, and the frames they still wait for, before the next test.
        try {
            controller.pause().stop().destroy()
            Host.idle(20)
        } finally {
            stopKoin()
            server.stop()
        }
    }

    /** Signs anna in, opens the inbox (or the archive) and taps the card [title]: its detail opens. */
    private fun open(title: String, tab: Int = R.id.inboxFragment, before: () -> Unit = {}): AssignmentDetailFragment {
        launch(before)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = tab
        Screens.idle { Screens.nodes(activity.window.decorView).any { title in Screens.texts(it) } }
        Screens.click(activity.window.decorView, title)
        Screens.idle { Screens.destination(activity) == R.id.assignmentDetailFragment && detail()?.view != null }
        return detail()!!
    }

    /** Signs anna in and opens the inbox. */
    private fun launch(before: () -> Unit = {}) {
        server = TestBackend.start()
        TestBackend.signIn()
        before()
        controller = Host.launch()
        Screens.idle { Screens.destination(activity) == R.id.inboxFragment }
    }

    private fun detail() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as? AssignmentDetailFragment

    private fun text(fragment: AssignmentDetailFragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun state(id: String) = server.state().getAsJsonArray("assignments").map { it.asJsonObject }
        .first { it["assignmentId"].asString == id }
    /** A call to the server as the app makes it, from elsewhere (another device of the agent). */
    private fun call(method: String, path: String, body: String? = null) = (java.net.URL(server.url() + path).openConnection() as java.net.HttpURLConnection).run {
        requestMethod = method
        setRequestProperty("Authorization", "Bearer " + app.getSharedPreferences("user", 0).getString("accessToken", null))
        if (body != null) {
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
        }
        responseCode
    }

    /** Opens the detail of the recalled as-105, as the app fetches it: its recall question comes. */
    private fun openRecalled() {
        launch()
        val recalled = runBlocking { GlobalContext.get().get<AssignmentRepository>().fetchAssignment("as-105") } as Success
        activity.navController.navigate(R.id.assignmentDetailFragment, bundleOf("assignment" to recalled.data))
        Screens.idle { Screens.dialogMessage() == app.getString(R.string.rejecting_recall_query, "Dörren går i baklås") }
    }

    @Test
    fun anActiveAssignmentIsShownArrivedAtAndCompletedWithItsCode() {
        val detail = open("Hjälp att resa sig")
        Screens.idle { text(detail, R.id.description_text) == "Portkod 1234\n\nNyckel i nyckelgömma" }
        assertEquals(app.getString(R.string.dialog_assignment_source_id, "SOS-2024-0104"), text(detail, R.id.source_id))
        assertTrue(detail.requireView().findViewById<View>(R.id.chat_link).isShown)
        // The acceptance rate lists the agents who accepted (the section starts open).
        val accepted = app.getString(R.string.assignments_accepted_count, "1")
        Screens.idle { Screens.nodes(detail.requireView()).flatMap(Screens::texts).containsAll(listOf(accepted, "Anna Berg")) }
        // The updated assignment is marked as seen.
        Screens.idle { !state("as-104")["isUpdated"].asBoolean }

        val primary = detail.requireView().findViewById<TextView>(R.id.primary_button)
        assertEquals(app.getString(R.string.assignment_accept), primary.text.toString())
        primary.performClick()
        Screens.idle { primary.text.toString() == app.getString(R.string.assignment_complete) }
        assertFalse(state("as-104")["timestamps"].asJsonObject["arrivedUtc"].isJsonNull)

        // Completing asks for the completion code; the review prompt comes with the first completion.
        primary.performClick()
        Screens.idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialog().listView.performItemClick(null, 2, 2)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle { state("as-104")["state"].asString == "Completed" && Screens.destination(activity) == R.id.inboxFragment }
        assertEquals(3, state("as-104")["completion"].asJsonObject["code"].asInt)
        assertTrue(app.getSharedPreferences("user", 0).getLong("reviewDialogTimer", 0) > 0)
    }

    @Test
    fun theReviewPromptComesAtMostEvery45Days() {
        val prefs = app.getSharedPreferences("user", 0)
        val viewModel = open("Hjälp att resa sig").mainViewModel
        val days44 = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(44)
        prefs.edit().putLong("reviewDialogTimer", days44).commit()
        viewModel.checkReviewDialog()
        assertEquals(days44, prefs.getLong("reviewDialogTimer", 0))
        prefs.edit().putLong("reviewDialogTimer", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(45)).commit()
        viewModel.checkReviewDialog()
        assertTrue(prefs.getLong("reviewDialogTimer", 0) > days44 + TimeUnit.DAYS.toMillis(44))
    }

    @Test
    fun anInformationIsArchived() {
        // Tapping a card not yet accepted accepts it and opens its detail.
        val detail = open("Information: vägarbete")
        val primary = detail.requireView().findViewById<TextView>(R.id.primary_button)
        Screens.idle { primary.isShown && primary.text.toString() == app.getString(R.string.assignment_archive) }
        primary.performClick()
        Screens.idle { state("as-103")["state"].asString == "Completed" && Screens.destination(activity) == R.id.inboxFragment }
    }

    @Test
    fun anArchivedAssignmentIsDeletedAfterItsConfirmation() {
        val detail = open("Hjälp med medicin", R.id.archiveFragment)
        val delete = detail.requireView().findViewById<TextView>(R.id.secondary_button)
        Screens.idle { delete.isShown && delete.text.toString() == app.getString(R.string.assignment_action_delete) }
        delete.performClick()
        Screens.idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle { state("as-106")["deleted"]?.asBoolean == true && Screens.destination(activity) == R.id.archiveFragment }
    }

    @Test
    fun abortingOffersToCallTheOperator() {
        val detail = open("Hjälp att resa sig")
        Screens.idle { detail.requireView().findViewById<View>(R.id.secondary_row).isShown }
        detail.requireView().findViewById<View>(R.id.secondary_button).performClick()
        Screens.idle { Screens.dialogMessage() == app.getString(R.string.call_number_message, "+4618100200") }
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle(20)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+4618100200", dial.dataString)
    }

    @Test
    fun aPhoneNumberInTheAdditionalInformationDials() {
        // Tapping a card not yet accepted accepts it and opens its detail.
        val list = open("Fallolycka i hemmet").requireView().findViewById<RecyclerView>(R.id.additional_information_list)
        Screens.idle { list.isShown && list.findViewHolderForAdapterPosition(0) != null }
        val number = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.information_text)
        assertEquals("0701112233", number.text.toString())
        number.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0701112233", dial.dataString)
    }

    @Test
    fun theChatLinkOpensTheChatWithTheOperatorsFirstMessage() {
        open("Hjälp att resa sig").requireView().findViewById<View>(R.id.chat_link).performClick()
        val first = "Hjälp att resa sig\nÅgatan 7\nÅgatan 7, Exempelby"
        Screens.idle {
            Screens.destination(activity) == R.id.chatFragment &&
                Screens.nodes(activity.window.decorView).flatMap(Screens::texts).containsAll(listOf(first, "Brukaren har larmat två gånger i dag."))
        }
    }

    @Test
    fun aRecallIsAskedOnTheDetailAndItsNoKeepsTheAssignment() {
        openRecalled()
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Screens.idle { state("as-105")["state"].asString == "Active" }
        assertEquals(R.id.assignmentDetailFragment, Screens.destination(activity))
    }

    @Test
    fun aRecallAnswerTheServerRefusesShowsItsError() {
        openRecalled()
        // Answered elsewhere already: the server refuses a second answer.
        assertEquals(200, call("POST", "v1.1/assignments/as-105/seen-recall", """{"recallAccepted": true}"""))
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Screens.idle { Screens.dialogMessage() == app.getString(R.string.update_alert_status_failed) }
    }

    @Test
    fun aRefusedCompletionShowsItsError() {
        val detail = open("Hjälp att resa sig")
        val primary = detail.requireView().findViewById<TextView>(R.id.primary_button)
        Screens.idle { primary.isShown }
        // Arrived at and completed elsewhere: the server refuses a second completion.
        assertEquals(200, call("POST", "v1.1/assignments/as-104/arrive"))
        detail.mainViewModel.refresh()
        Screens.idle { primary.text.toString() == app.getString(R.string.assignment_complete) }
        assertEquals(200, call("POST", "v1.1/assignments/as-104/complete", """{"code": 1}"""))
        primary.performClick()
        Screens.idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle { Screens.dialogMessage() == app.getString(R.string.complete_assignment_failed) }
    }

    @Test
    fun aRefusedArrivalShowsItsError() {
        val detail = open("Hjälp att resa sig")
        val primary = detail.requireView().findViewById<TextView>(R.id.primary_button)
        Screens.idle { primary.isShown }
        // Marked as arrived elsewhere: the server refuses a second arrival.
        assertEquals(200, call("POST", "v1.1/assignments/as-104/arrive"))
        primary.performClick()
        Screens.idle { Screens.dialogMessage() == app.getString(R.string.assignment_confirm_failed) }
    }

    @Test
    fun aFailedLoadShowsItsError() {
        val detail = open("Hjälp med medicin", R.id.archiveFragment)
        Screens.idle { detail.requireView().findViewById<View>(R.id.secondary_row).isShown }
        // Deleted elsewhere: fetching it again answers 404.
        assertEquals(200, call("DELETE", "v1.1/assignments/as-106/delete"))
        detail.mainViewModel.refresh()
        Screens.idle { Screens.dialogMessage() == app.getString(R.string.get_assignment_failed) }
    }

    @Test
    fun withoutAConnectionTheLoadSaysSo() {
        val detail = open("Hjälp att resa sig")
        Screens.idle { detail.requireView().findViewById<View>(R.id.primary_row).isShown }
        server.stop()
        detail.mainViewModel.refresh()
        Screens.idle { Screens.dialogMessage() == app.getString(R.string.generic_error) }
    }

    @Test
    fun theMapCardAndTheMapsScreenShowTheLocation() {
        val detail = open("Hjälp att resa sig") {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            shadowOf(app.getSystemService(LocationManager::class.java))
                .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.8586; longitude = 17.60 })
        }
        val card = MapRenderer.maps.last()
        Screens.idle { card.markers.isNotEmpty() }
        assertEquals(59.854, card.target.latitude, 1e-6)
        assertEquals(17.633, card.target.longitude, 1e-6)
        assertTrue(card.style != null)

        // Open in Google Maps, where it is installed.
        val geo = "geo:59.854,17.633?q=59.854,17.633"
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(geo)).setPackage("com.google.android.apps.maps"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.google.android.apps.maps"; name = "Maps" } })
        detail.requireView().findViewById<View>(R.id.fab_maps).performClick()
        assertEquals(geo, shadowOf(activity).nextStartedActivity.dataString)

        // The maps screen opens on the assignment; the map type toggles, follow-me moves to the device.
        detail.requireView().findViewById<View>(R.id.fab_directions).performClick()
        Screens.idle { Screens.destination(activity) == R.id.mapsFragment && MapRenderer.maps.last() !== card && MapRenderer.maps.last().markers.isNotEmpty() }
        val map = MapRenderer.maps.last()
        assertEquals(13.4f, map.zoom)
        assertEquals(59.854, map.target.latitude, 1e-4)
        activity.findViewById<View>(R.id.map_fab).performClick()
        assertEquals(2, map.mapType)
        activity.findViewById<View>(R.id.location_fab).performClick()
        Screens.idle { map.myLocationEnabled && Math.abs(map.target.longitude - 17.60) < 1e-4 }
    }

    @Test
    fun followMeWithoutPermissionAsksForIt() {
        open("Hjälp att resa sig").requireView().findViewById<View>(R.id.fab_directions).performClick()
        Screens.idle { Screens.destination(activity) == R.id.mapsFragment && MapRenderer.maps.last().markers.isNotEmpty() }
        activity.findViewById<View>(R.id.location_fab).performClick()
        Screens.idle { shadowOf(activity).lastRequestedPermission != null }
        assertTrue(Manifest.permission.ACCESS_COARSE_LOCATION in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        assertFalse(MapRenderer.maps.last().myLocationEnabled)
    }
}
