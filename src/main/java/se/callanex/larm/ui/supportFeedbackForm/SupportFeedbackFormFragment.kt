package se.callanex.larm.ui.supportFeedbackForm

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.alarm.ui.showAlertDialog
import app.databinding.SupportFormBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.callanex.larm.R
import support.feedback.CheckedItemsListener
import support.feedback.FeedbackFocusListener
import support.feedback.FeedbackUiObserver
import support.feedback.SubmitFeedbackCoroutine
import support.feedback.SupportFeedbackViewModel

/**
 * The support feedback form: name, e-mail, the alert groups it concerns, the message and the terms.
 * Each field is checked when it loses focus; the send button is enabled once all are valid and asks
 * for confirmation before the feedback is sent.
 */
class SupportFeedbackFormFragment : Fragment(R.layout.fragment_support_feedback_form) {
    private val model: SupportFeedbackViewModel by viewModel()
    lateinit var binding: SupportFormBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SupportFormBinding.bind(view)
        binding.emailInput.onFocusChangeListener = FeedbackFocusListener(binding, this, 0)
        binding.messageInput.onFocusChangeListener = FeedbackFocusListener(binding, this, 1)
        binding.nameInput.onFocusChangeListener = FeedbackFocusListener(binding, this, 2)
        binding.nameInput.doAfterTextChanged { model.name = it.toString(); model.updateCanSubmit() }
        binding.emailInput.doAfterTextChanged { model.email = it.toString(); model.updateCanSubmit() }
        binding.messageInput.doAfterTextChanged { model.message = it.toString(); model.updateCanSubmit() }
        binding.nameInput.setText(model.userName)
        view.findViewById<CheckBox>(R.id.terms_checkbox).setOnCheckedChangeListener { _, checked ->
            model.termsAccepted = checked
            model.updateCanSubmit()
        }
        view.findViewById<View>(R.id.alert_groups_button).setOnClickListener { chooseAlertGroups() }
        binding.sendFeedbackButton.setOnClickListener { FeedbackUiObserver(this, 3)(null) }

        model.isFieldsValid.observe(viewLifecycleOwner, FeedbackUiObserver(this, 0))
        model.selectedValues.observe(viewLifecycleOwner, FeedbackUiObserver(this, 1))
        model.isSubmitting.observe(viewLifecycleOwner, FeedbackUiObserver(this, 2))
        model.submitFailure.observe(viewLifecycleOwner, FeedbackUiObserver(this, 4))
        model.submitSuccess.observe(viewLifecycleOwner) { findNavController().navigateUp() }
        model.updateCanSubmit()
    }

    /** The form's view model, as the listeners reach it. */
    fun getViewModel() = model

    /** The confirmation's submit: sends the e-mail and message as the form holds them. */
    fun submitFeedback() {
        val email = binding.emailInput.text.toString()
        val message = binding.messageInput.text.toString()
        model.viewModelScope.launch(block = SubmitFeedbackCoroutine(model, email, message))
    }

    /** A multi-choice list of the agent's alert groups; OK keeps the names of those checked. */
    private fun chooseAlertGroups() {
        val groups = model.categories.value.orEmpty()
        val checked = model.selectedValues.value.orEmpty().map { it.isNotEmpty() }.toBooleanArray()
        showAlertDialog(R.string.alert_filter_label) {
            model.selectedValues.value = checked.mapIndexed { i, on -> if (on) groups[i].alertGroupName else "" }
        }.setMultiChoiceItems(groups.map { it.alertGroupName }.toTypedArray(), checked, CheckedItemsListener(checked))
            .create().show()
    }
}
