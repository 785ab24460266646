/*
 * Exercises the support feedback form, opened directly as a destination against the test backend
 * with a signed-in user. setUp waits until the view model's categories are loaded, because the
 * alert-group dialog lists them. Tests fill the inputs and the terms checkbox through the binding,
 * send through a confirmation dialog, and read what reached the server from its state. Validation
 * is checked by moving focus out of a field, then reading that field's layout error and the send
 * button's enabled state. The failure path runs against a stopped server and reads the snackbar.
 */
package se.callanex.larm.support

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import se.callanex.larm.R
import se.callanex.larm.Screens
import se.callanex.larm.TestBackend
import se.callanex.larm.ui.supportFeedbackForm.SupportFeedbackFormFragment
import server.LarmServer

@RunWith(RobolectricTestRunner::class)
class SupportFeedbackTest {
    private lateinit var server: LarmServer
    private lateinit var form: SupportFeedbackFormFragment

    @Before
    fun setUp() {
        server = TestBackend.start()
        TestBackend.signIn()
        // Screens.open answers a pair whose second element is the opened fragment; the cast fails
        // if any other screen opens.
        form = Screens.open(R.id.supportFeedbackFormFragment).second as SupportFeedbackFormFragment
        // The alert groups to choose from are fetched when the form opens.
        Screens.idle { form.getViewModel().categories.value!!.isNotEmpty() }
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * Sets all three inputs and the checkbox, then idles so that validation and the send button's
     * state catch up.
     */
    private fun fill(name: String, email: String, message: String, terms: Boolean) = with(form.binding) {
        nameInput.setText(name)
        emailInput.setText(email)
        messageInput.setText(message)
        root.findViewById<CheckBox>(R.id.terms_checkbox).isChecked = terms
        Screens.idle()
    }

    private fun confirmAndSend() {
        form.binding.sendFeedbackButton.performClick()
        Screens.idle()
        // The send button only opens a confirmation dialog; the feedback is sent once its positive
        // button is pressed.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * The feedback array of the signed-in agent, found by username. It is null until feedback
     * first arrives, which the send test polls on.
     */
    private fun feedbackOnServer() = server.state().getAsJsonArray("agents").map { it.asJsonObject }
        .first { it["username"].asString == "anna" }.getAsJsonArray("feedback")

    @Test
    fun feedbackIsSentWithTheChosenAlertGroupsAfterConfirmation() {
        // The name input is filled in before anything is typed.
        assertEquals("Anna Berg", form.binding.nameInput.text.toString())
        val header = Screens.nodes(form.binding.root).flatMap { Screens.texts(it) }
        assertTrue(form.getString(R.string.share_your_feedback) in header && form.getString(R.string.all_warning_big) in header)
        form.binding.root.findViewById<View>(R.id.alert_groups_button).performClick()
        Screens.idle()
        val groups = ShadowDialog.getLatestDialog() as AlertDialog
        // Checks the first entry of the multi-choice list and confirms, after which the chosen
        // text equals the first category's alertGroupName.
        groups.listView.performItemClick(null, 0, 0)
        groups.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle()
        val firstGroup = form.getViewModel().categories.value!![0].alertGroupName
        assertEquals(firstGroup, form.binding.selectedFeedbackOptionsTextView.text.toString())

        fill("Anna Berg", "anna@example.se", "The map is slow", terms = true)
        assertTrue(form.binding.sendFeedbackButton.isEnabled)
        confirmAndSend()
        // A non-null array alone could be seen before the submit has settled, so isSubmitting must
        // also be false.
        Screens.idle { feedbackOnServer() != null && form.getViewModel().isSubmitting.value == false }

        // Only the first entry is checked. Besides the typed fields, it carries os, appVersion and
        // the chosen group, none of which are typed into the form.
        val sent = feedbackOnServer()[0].asJsonObject
        assertEquals("Anna Berg", sent["name"].asString)
        assertEquals("anna@example.se", sent["email"].asString)
        assertEquals("The map is slow", sent["description"].asString)
        assertEquals("Android", sent["os"].asString)
        assertEquals("2.31.0", sent["appVersion"].asString)
        assertEquals(firstGroup, sent["alertGroups"].asJsonArray[0].asString)
    }

    /**
     * Moves focus into the field and then to the terms checkbox, which is first made focusable in
     * touch mode so it can take focus. The errors are read only after this focus change.
     */
    private fun leave(field: View) {
        field.requestFocus()
        form.binding.root.findViewById<View>(R.id.terms_checkbox).apply { isFocusableInTouchMode = true }.requestFocus()
    }

    @Test
    fun anEmptyNameIsRequired() {
        fill("", "anna@example.se", "Hello", terms = true)
        leave(form.binding.nameInput)
        assertEquals(form.getString(R.string.this_field_is_required), form.binding.nameInputLayout.error)
        assertFalse(form.binding.sendFeedbackButton.isEnabled)
    }

    @Test
    fun anEmptyEmailIsRequired() {
        fill("Anna Berg", "", "Hello", terms = true)
        leave(form.binding.emailInput)
        assertEquals(form.getString(R.string.this_field_is_required), form.binding.emailInputLayout.error)
        assertFalse(form.binding.sendFeedbackButton.isEnabled)
    }

    @Test
    fun theEmailMustHaveTheFormOfAnAddress() {
        // The address has no @ sign, so it fails the address-form check instead of the
        // required-field check.
        fill("Anna Berg", "anna.example.se", "Hello", terms = true)
        leave(form.binding.emailInput)
        assertEquals(form.getString(R.string.enter_a_valid_email), form.binding.emailInputLayout.error)
        assertFalse(form.binding.sendFeedbackButton.isEnabled)
    }

    @Test
    fun anEmptyMessageIsRequired() {
        fill("Anna Berg", "anna@example.se", "", terms = true)
        leave(form.binding.messageInput)
        assertEquals(form.getString(R.string.this_field_is_required), form.binding.messageInputLayout.error)
        assertFalse(form.binding.sendFeedbackButton.isEnabled)
    }

    @Test
    fun theTermsMustBeAccepted() {
        // With everything else valid, the checkbox alone decides whether send is enabled.
        fill("Anna Berg", "anna@example.se", "Hello", terms = false)
        assertFalse(form.binding.sendFeedbackButton.isEnabled)
        fill("Anna Berg", "anna@example.se", "Hello", terms = true)
        assertTrue(form.binding.sendFeedbackButton.isEnabled)
    }

    @Test
    fun aFailedSendShowsTheSendingError() {
        fill("Anna Berg", "anna@example.se", "Hello", terms = true)
        // The server is stopped before sending, so the request fails. Afterwards the button is
        // enabled again and the sending error appears.
        server.stop()
        confirmAndSend()
        Screens.idle { form.getViewModel().isSubmitting.value == false }
        assertTrue(form.binding.sendFeedbackButton.isEnabled)
        assertEquals(form.getString(R.string.feedback_sending_error), shownSnackbarText())
    }

    /**
     * Finds the Material snackbar's text in the decor view, or null when no snackbar is shown.
     */
    private fun shownSnackbarText() = form.requireActivity().window.decorView
        .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
