/*
 * Exercises the profile screen against a local LarmServer. Each test signs in and waits for the
 * first group row before acting through ComposeTree clicks and switch toggles. Outcomes are
 * checked on both sides: the texts on screen, and the agent's membership entry in the server's
 * live state, read by member. Server failures come from stopping the server mid-test, and the app
 * clock moves only while idleUntil or shows is waiting.
 */
package se.callanex.larm.profile

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import se.callanex.larm.Screens
import se.callanex.larm.ComposeTree
import se.callanex.larm.R
import se.callanex.larm.profile.ui.ProfileFragment

/** Jobs 15 and 19: the profile's alert groups, availability and invitations, and its modals. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : OnProfile() {

    /** Signs anna in, starts the app and opens the profile from the bottom navigation. */
    private fun open(edit: (JsonObject) -> Unit = {}) {
        signIn(edit)
        openProfile("Hemtjänst Norr (2 available)")
    }

    /**
     * Reads the server's current state on each call; first throws if the group or the agent's
     * entry is missing, so the test fails there.
     */
    private fun member(groupId: String): JsonObject = server.state().getAsJsonArray("alertGroups").map { it.asJsonObject }
        .first { it["alertGroupId"].asString == groupId }.getAsJsonArray("members").map { it.asJsonObject }
        .first { it["agentId"].asString == "agent-anna" }

    @Test
    fun groupsLoadAndTheSwitchSetsTheAvailability() {
        open()
        assertTrue(ComposeTree.texts(activity).contains("Trygghetslarm Centrum (1 available)"))
        assertTrue(ComposeTree.switch(activity, "Hemtjänst Norr (2 available)"))

        // The row starts switched on; after the click the count drops from 2 to 1 and the server
        // marks the membership unavailable.
        ComposeTree.switch(activity, "Hemtjänst Norr (2 available)", click = true)
        shows("Hemtjänst Norr (1 available)")
        assertFalse(ComposeTree.switch(activity, "Hemtjänst Norr (1 available)"))
        assertFalse(member("group-north")["available"].asBoolean)
    }

    @Test
    fun pullingTheProfileDownReloadsItsGroups() {
        open()
        // Switched off elsewhere; the pull shows it before the available-agents poller's next round (5 s).
        val token = activity.getSharedPreferences("user", 0).getString("tokenPassword", null)
        (URL(server.url() + "v1.1/alert-groups/group-north/availability").openConnection() as HttpURLConnection).run {
            // Changes availability directly on the server with the stored bearer token, so the
            // screen can only learn of it by reloading.
            requestMethod = "PUT"
            doOutput = true
            setRequestProperty("Authorization", "Bearer $token")
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("{\"available\":false}".toByteArray()) }
            assertEquals(200, responseCode)
        }
        // The profile's root view is the first child fragment of the nav host, and the pull
        // gesture is sent to it.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0].requireView()
        val start = SystemClock.uptimeMillis()
        Screens.pullDown(screen)
        shows("Hemtjänst Norr (1 available)")
        // SystemClock here is Robolectric's app clock, which the waits advance in 100 ms steps, so
        // this bounds simulated time until the change showed.
        assertTrue(SystemClock.uptimeMillis() - start < 5000)
        assertFalse(ComposeTree.switch(activity, "Hemtjänst Norr (1 available)"))
    }

    @Test
    fun theLastAvailableAgentIsAskedBeforeSwitchingOff() {
        open()
        ComposeTree.switch(activity, "Trygghetslarm Centrum (1 available)", click = true)
        shows("Switch")
        assertTrue("Call the police about Trygghetslarm Centrum? Only call in an emergency." in ComposeTree.texts(activity))
        // Cancelled, the group stays available, and switching it off again asks again.
        ComposeTree.click(activity, "Cancel")
        // Waits for the dialog to close before the switch is tried again.
        idleUntil { "Switch" !in ComposeTree.texts(activity) }
        ComposeTree.switch(activity, "Trygghetslarm Centrum (1 available)", click = true)
        shows("Switch")
        // Cancel left the server untouched; only confirming with Switch sends the change.
        assertTrue(member("group-safety")["available"].asBoolean)
        ComposeTree.click(activity, "Switch")
        shows("Trygghetslarm Centrum (0 available)")
        assertFalse(member("group-safety")["available"].asBoolean)
    }

    @Test
    fun leavingTheProfileStopsItsPollerAndComingBackRestartsIt() {
        open()
        fun profile() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0] as? ProfileFragment
        // Holds the profile view model's F instance so that its identity can be compared after
        // coming back.
        val poller = profile()!!.viewModel.F!!
        assertTrue(poller.isActive)
        activity.findViewById<View>(R.id.inboxFragment).performClick()
        // Switching tab to the inbox must cancel that same instance.
        idleUntil { poller.isCancelled }
        activity.findViewById<View>(R.id.profileFragment).performClick()
        // A fresh instance must exist, differ from the first and be active; the null check in let
        // also covers the fragment not being attached yet.
        idleUntil { profile()?.viewModel?.F.let { it != null && it !== poller && it.isActive } }
    }

    @Test
    fun aGroupThatTracksThePositionAsksForLocationAccessWhenSwitchedOn() {
        open()
        ComposeTree.switch(activity, "Trygghetslarm Centrum (1 available)", click = true)
        shows("Switch")
        ComposeTree.click(activity, "Switch")
        shows("Trygghetslarm Centrum (0 available)")
        // Recorded before switching on, so that the later wait can tell a new request by identity;
        // it may be null if nothing was asked for yet.
        val asked = shadowOf(activity).lastRequestedPermission
        ComposeTree.switch(activity, "Trygghetslarm Centrum (0 available)", click = true)
        shows("Trygghetslarm Centrum (1 available)")
        // Asked first in a dialog, whose button asks Android.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.profile_request_permission_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { shadowOf(activity).lastRequestedPermission !== asked }
        // Any requested permission whose name contains LOCATION passes.
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.any { "LOCATION" in it })
    }

    @Test
    fun aFailedSwitchIsRolledBack() {
        open()
        ComposeTree.switch(activity, "Hemtjänst Norr (2 available)", click = true)
        shows("Hemtjänst Norr (1 available)")
        // With the server stopped, turning the switch back on fails.
        server.stop()
        ComposeTree.switch(activity, "Hemtjänst Norr (1 available)", click = true)
        shows("Your availability in Hemtjänst Norr could not be changed.")
        // The label keeps its count while the toggle returns to off.
        idleUntil { !ComposeTree.switch(activity, "Hemtjänst Norr (1 available)") }
    }

    @Test
    fun anInvitationIsAcceptedOrDeclined() {
        open()
        shows("You are invited to the alert group Räddningsvärn Syd.")
        ComposeTree.click(activity, "Accept")
        shows("Räddningsvärn Syd (1 available)")
        assertEquals("Accepted", member("group-rescue")["membershipStatus"].asString)
    }

    @Test
    fun aDeclinedInvitationLeavesTheGroupOut() {
        open()
        shows("You are invited to the alert group Räddningsvärn Syd.")
        ComposeTree.click(activity, "Decline")
        // The decline is checked on the server first, then the group must not begin any text on
        // screen.
        idleUntil { member("group-rescue")["membershipStatus"].asString == "Rejected" }
        assertFalse(ComposeTree.texts(activity).any { it.startsWith("Räddningsvärn Syd") })
    }

    @Test
    fun aGroupThatNeedsAPositionAsksForIt() {
        // Without a group that tracks the position, a group that needs one asks for it.
        open { data -> data.getAsJsonArray("alertGroups").removeAll { it.asJsonObject["alertGroupId"].asString == "group-safety" } }
        ComposeTree.click(activity, "Accept")
        shows("Räddningsvärn Syd (1 available)")
        // The position card shows while a group needs a saved position.
        assertTrue(ComposeTree.texts(activity).contains("No position yet"))

        ComposeTree.switch(activity, "Räddningsvärn Syd (1 available)", click = true)
        shows("The alert group Räddningsvärn Syd needs your position.")
        // Not now dismisses the position prompt without turning availability on.
        ComposeTree.click(activity, "Not now")
        idleUntil { "Position needed" !in ComposeTree.texts(activity) }
        assertFalse(member("group-rescue")["available"].asBoolean)
    }

    @Test
    fun theNameIsEditedInItsModal() {
        open()
        ComposeTree.click(activity, "Anna Berg")
        shows("Display name")
        // The name editor is a separate navigation destination, not a dialog on the profile.
        assertEquals(R.id.modalFragment, activity.navController.currentDestination?.id)
        idleUntil { ComposeTree.texts(activity).containsAll(listOf("Hemtjänst Norr", "Trygghetslarm Centrum")) }
        // Save takes 1 to 40 characters.
        ComposeTree.type(activity, "Anna Berg", "")
        shows("0/40")
        assertFalse(ComposeTree.enabled(activity, "Save"))
        // 41 characters is one past the limit; the six characters typed next fall inside the range
        // and enable Save.
        ComposeTree.type(activity, "", "A".repeat(41))
        shows("41/40")
        assertFalse(ComposeTree.enabled(activity, "Save"))
        ComposeTree.type(activity, "A".repeat(41), "Anna B")
        shows("6/40")
        assertTrue(ComposeTree.enabled(activity, "Save"))
        // Saving closes the modal, and the new name shows on the profile and on the server.
        ComposeTree.click(activity, "Save")
        idleUntil { activity.navController.currentDestination?.id == R.id.profileFragment }
        shows("Anna B")
        assertEquals("Anna B", agent()["displayName"].asString)

        // Back leaves the editor unsaved.
        ComposeTree.click(activity, "Anna B")
        shows("Display name")
        ComposeTree.type(activity, "Anna B", "Anna C")
        // Back returns to the profile without sending the typed name, so the server and the screen
        // keep the saved one.
        ComposeTree.click(activity, "Back")
        idleUntil { activity.navController.currentDestination?.id == R.id.profileFragment }
        shows("Anna B")
        assertEquals("Anna B", agent()["displayName"].asString)
    }

    @Test
    fun aNameThatIsNotSavedShowsAnError() {
        open()
        ComposeTree.click(activity, "Anna Berg")
        shows("Display name")
        // The server is stopped while the editor is open, so only the save request fails.
        server.stop()
        ComposeTree.type(activity, "Anna Berg", "Anna B")
        ComposeTree.click(activity, "Save")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.dialog_unknown_error_message), error.findViewById<TextView>(android.R.id.message)!!.text)
        // On failure the editor stays open behind the error dialog.
        assertEquals(R.id.modalFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun theGroupInfoListsTheGroupTypes() {
        open()
        // Clicks the element placed just before the heading in ComposeTree's order, which opens
        // the group info.
        ComposeTree.clickBefore(activity, "Alert groups")
        shows("You are alerted while you are on call.")
        assertTrue(ComposeTree.texts(activity).containsAll(listOf("On call", "Radial", "You are alerted when you are within the area.")))
    }
}
