package se.callanex.larm.ui.supportFeedbackForm

import app.ui.onboarding.CheckedChangeDispatcher
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.alarm.ui.showAlertDialog
import app.ui.actions.ActionCallback
import app.databinding.SupportFormBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.callanex.larm.R
import se.callanex.larm.api.models.AlertGroupResponse
import support.feedback.CheckedItemsListener
import support.feedback.FeedbackFocusListener
import support.feedback.FeedbackScreenLambda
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
        view.findViewById<ComposeView>(R.id.feedback_header).setContent(FeedbackScreenLambda.CONTENT)
        binding.emailInput.onFocusChangeListener = FeedbackFocusListener(binding, this, 0)
        binding.messageInput.onFocusChangeListener = FeedbackFocusListener(binding, this, 1)
        binding.nameInput.onFocusChangeListener = FeedbackFocusListener(binding, this, 2)
        binding.nameInput.doAfterTextChanged { model.name = it.toString(); model.updateCanSubmit() }
        binding.emailInput.doAfterTextChanged { model.email = it.toString(); model.updateCanSubmit() }
        binding.messageInput.doAfterTextChanged { model.message = it.toString(); model.updateCanSubmit() }
        binding.nameInput.setText(model.userName)
        view.findViewById<CheckBox>(R.id.terms_checkbox).setOnCheckedChangeListener(CheckedChangeDispatcher(1, this))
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

    /** The send, once confirmed (ClickHandler index 1): the e-mail and message as the form holds them. */
    fun submitFeedback() {
        val viewModel = getViewModel()
        val email = binding.emailInput.text.toString()
        val message = binding.messageInput.text.toString()
        // The send goes ahead only when email, name and message in the view model are all
        // non-empty. Otherwise the click does nothing.
        if (viewModel.email.isNotEmpty() && viewModel.name.isNotEmpty() && viewModel.message.isNotEmpty()) {
            viewModel.viewModelScope.launch(
                block = SubmitFeedbackCoroutine(
                    viewModel,
                    email,
                    message
                )
            )
        }
    }

    /** The terms check box (CheckedChangeDispatcher index 1): stores the flag, then rechecks the form. */
    fun onTermsChecked(checked: Boolean) {
        val viewModel = getViewModel()
        viewModel.termsAccepted = checked
        viewModel.updateCanSubmit()
    }

    /** The alert-group choice (SettingsClickDispatcher index 2): a multi-choice list of the agent's groups. */
    @Suppress("UNCHECKED_CAST")
    fun chooseAlertGroups() {
        val fragment = this

        val rawCategories = fragment.getViewModel().categories.value
        // Null categories give an empty choice list. Each category's alertGroupName
        // becomes one choice.
        val items = rawCategories?.map { it.alertGroupName }?.toTypedArray() as Array<CharSequence>? ?: emptyArray()

        val rawSelected = fragment.getViewModel().selectedValues.value
        // A selected value counts as checked when it is non-empty, and null gives no
        // checked items. The callback, the dialog and the listener share this one array.
        val initialSelected = rawSelected?.map { it.isNotEmpty() }?.toBooleanArray() ?: booleanArrayOf()

        val dialogBuilder = fragment.showAlertDialog(
            R.string.alert_filter_label,
            ActionCallback(fragment, 1, initialSelected)
        )

        dialogBuilder.setMultiChoiceItems(items, initialSelected, CheckedItemsListener(initialSelected))

        dialogBuilder.create().show()
    }

    /** The choice's OK (ActionCallback kind 1): the names of the groups checked, "" for the others. */
    fun onAlertGroupsChosen(flags: BooleanArray) {
        val formViewModel = getViewModel()
        // The result has one entry per flag; unselected or missing groups become "" so
        // positions stay aligned with the flags.
        val selectedFlags = flags.asList()
        formViewModel.selectedValues.setValue(
            selectedFlags.mapIndexed { index, isSelected ->
                if (isSelected) {
                    (formViewModel.categories.value as List<AlertGroupResponse?>?)
                        ?.get(index)
                        ?.alertGroupName
                        ?: ""
                } else {
                    ""
                }
            },
        )
    }
}
