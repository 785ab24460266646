/*
 * Shows one assignment's details. On view creation it either draws the assignment passed in the
 * navigation arguments once, with refresh and buttons off (the developer mock preference), or
 * wires pull-to-refresh, the chat link and observers on the view model's LiveData streams. Each
 * non-null assignment the view model emits rebinds the texts, status badge, timestamp list, map
 * and action buttons through bindAssignment, bindLocation and updateButtons, in that order. Clicks
 * and one-off events are handed to listener and handler objects that receive this fragment.
 * onPause cancels the view model's polling job.
 */
package se.callanex.larm.ui.assignmentDetail

import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.SupportMapFragment
import databinding.AssignmentDetailBinding
import developer.DeveloperViewModel
import graphics.getDrawableCompat
import kotlin.LazyThreadSafetyMode
import app.alarm.ui.formatIsoDateForDisplay
import app.alarm.ui.joinMessages
import app.alarm.ui.showDialog
import app.assignment.details.AssignmentSection
import app.assignment.navigation.AcceptanceStatusContent
import app.assignment.navigation.AssignmentActionListener
import app.assignment.navigation.AssignmentClickListener
import app.assignment.navigation.AssignmentDetailFragmentArgs
import app.assignment.navigation.AssignmentViewModel
import app.assignment.navigation.InformationAdapter
import app.assignment.navigation.LocationClickListener
import app.assignment.navigation.DetailFragmentAction
import app.assignment.navigation.LocationMapCallback
import app.assignment.navigation.MapReadyCallback
import app.assignment.navigation.MarkAsDoneHandler
import app.assignment.navigation.NavigationEventHandler
import app.assignment.navigation.PhoneNumberHandler
import app.assignment.navigation.ShowAssignmentDialogListener
import app.assignment.navigation.ShowConfirmationDialogHandler
import app.assignment.navigation.TestNotificationSoundHandler
import app.chat.ui.ViewModelFactoryLambda
import se.callanex.larm.R
import se.callanex.larm.api.models.AcceptanceRate
import se.callanex.larm.api.models.AssignmentState
import se.callanex.larm.api.models.Location
import se.callanex.larm.core.data.models.Assignment

/**
 * Fragment for displaying the detailed view of an assignment.
 *
 * It also allows for archiving, arriving at, completing, deleting or aborting assignments.
 *
 */
class AssignmentDetailFragment : Fragment(R.layout.assignment_detail) {

    /**
     * Holds the navigation arguments. Their assignment is read directly for the mock display, the
     * archived badge and the chat link, while later updates come only from mainViewModel.
     */
    val detailViewModel by navArgs<AssignmentDetailFragmentArgs>()
    /**
     * Resolved from Koin with the assignment of the arguments and kept in this fragment's store, so
     * each opened assignment has its own; no locking is used because it is read from main-thread
     * lifecycle callbacks.
     */
    val mainViewModel: AssignmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory result is cast to AssignmentViewModel, so any other type would throw on
        // first access.
        ViewModelFactoryLambda(this, { this }, DetailFragmentAction(this, 3), 1)() as AssignmentViewModel
    }
    /**
     * The activity's instance, which the developer screens set.
     */
    private val preferences: DeveloperViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to the activity, so every fragment of that activity shares this instance and its
        // settings.
        ViewModelProvider(requireActivity())[DeveloperViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds to the view already inflated from the layout given to the Fragment constructor.
        val binding = AssignmentDetailBinding.bind(view)

        // Developer override where we show a mocked assignment
        if (preferences.settings.preferences.getBoolean(
                "developer_mock_assignment",
                false
            )
        ) {
            // The mock branch returns before any observer is registered, so the display never
            // updates afterwards and no action buttons appear.
            binding.swipeRefresh.isEnabled = false
            binding.bindAssignment(detailViewModel.assignment)
            bindLocation(detailViewModel.assignment.location, binding)
            binding.detailRecycler
                .apply {
                    // Info assignments hide the timestamp list.
                    isVisible = !detailViewModel.assignment.isInfo
                }
            // Buttons
            binding.assignmentFooter.isGone = true
            return
        }

        // The archived badge colouring is applied once, from the arguments. bindAssignment later
        // changes only infoStatus visibility, so this styling stays in place.
        if (detailViewModel.assignment.isArchived()) {
            binding.infoStatus.background = getDrawableCompat(
                binding.infoStatus.context,
                R.drawable.archived_badge_display
            )
            binding.infoStatus.backgroundTintList = binding.infoStatus.context.getColorStateList(
                R.color.colorPrimary2
            )
            binding.infoStatus.setTextColor(
                binding.infoStatus.resources.getColor(R.color.white, null)
            )
        }

        // The non-null assertion requires the view model to already hold an assignment when the
        // view is created; an empty value throws here.
        if (mainViewModel.assignmentLiveData.value!!.isInfo) binding.detailRecycler.isGone =
            true

        // Pull-to-refresh asks the view model to reload, and the loading observer below turns the
        // spinner off again.
        binding.swipeRefresh.setOnRefreshListener {
            mainViewModel.refresh()
        }

        // Enable chat
        binding.chatLink
            .apply {
                // The link shows only when canUseChat is true; its state comes from the arguments
                // and is not updated by later emissions.
                isVisible = detailViewModel.assignment.stateConfiguration.canUseChat == true
                // Assigning replaces any existing paint flags with underline alone.
                paintFlags = Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener(
                    AssignmentClickListener(
                        this@AssignmentDetailFragment,
                        0
                    )
                )
            }
        // The loading state drives the swipe spinner, both for manual refresh and for loads the
        // view model starts itself.
        mainViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefresh.isRefreshing = isLoading
        }
        mainViewModel.buttonEnabled.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so both buttons keep their last enabled state.
            it ?: return@observe
            binding.primaryButton.isEnabled = it
            binding.secondaryButton.isEnabled = it
        }
        // This is the main update path. Each assignment rebinds the content first, then the map,
        // then the buttons.
        mainViewModel.assignmentLiveData.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.bindAssignment(it)
            bindLocation(it.location, binding)
            binding.updateButtons(it)
        }
        // The review prompt, at most every 45 days (the view model decides).
        mainViewModel.reviewDialog.observe(viewLifecycleOwner, Observer(TestNotificationSoundHandler(this)))
        // Back, or to another destination, once an action has finished.
        mainViewModel.navigation.observe(viewLifecycleOwner, Observer(NavigationEventHandler(this, binding)))
        // Each alert string is shown in a dialog titled with the assignment label.
        mainViewModel.alertEvent.observe(viewLifecycleOwner) {
            requireActivity().showDialog(
                getString(R.string.assignment),
                it
            )
        }
        // A recall to answer: yes goes back, no stays and fetches the assignment again.
        mainViewModel.recallEvent.observe(viewLifecycleOwner, Observer(ShowConfirmationDialogHandler(this)))
        // Abort: the dialog that offers to call the operator's number.
        mainViewModel.ratingEvent.observe(viewLifecycleOwner, Observer(PhoneNumberHandler(this, binding)))
        // Complete: the completion-code dialog, or completion at once without codes.
        mainViewModel.actionEvent.observe(viewLifecycleOwner, Observer(MarkAsDoneHandler(this)))
        // The error value is a string resource id, resolved here before it is shown.
        mainViewModel.errorMessage.observe(viewLifecycleOwner) {
            requireActivity().showDialog(getString(R.string.error), getString(it))
        }
    }

    /**
     * Binds data to its necessary views.
     */
    fun AssignmentDetailBinding.bindAssignment(assignment: Assignment) {
        // Section kind 4 of the shared composable renders the assignment's header information.
        infoCompose.setContent { AssignmentSection(4, assignment) }
        // A missing last-modified timestamp leaves the text empty instead of formatting it.
        lastModifiedText.text = assignment.lastModifiedTimestampUtc?.let(::formatIsoDateForDisplay)
        descriptionText.text = joinMessages(
            assignment.caseIndexComment,
            assignment.caseFolderIndexComment,
            assignment.description
        )
        alertGroupText.text = assignment.alertGroupName
        // The extent label and its value are shown or hidden together.
        if (assignment.extent != null) {
            extent.isVisible = true
            extentText.isVisible = true
            extentText.text = assignment.extent
        } else {
            extent.isGone = true
            extentText.isGone = true
        }
        sourceId.text = getString(R.string.dialog_assignment_source_id, assignment.sourceId)
        // When there are no questions, setContent is not called, so the questions view keeps
        // whatever it showed before.
        if (assignment.questionsAndAnswers != null) {
            questions.setContent { AssignmentSection(3, assignment) }
        }
        // The acceptance composable is only set when an acceptance rate exists.
        assignment.acceptanceRate?.let { bindAcceptanceRate(assignment, it) }

        // Destructuring follows the component order of the timestamps type (accepted, arrived,
        // completed, created, recalled, updated), so reordering its fields would pair dates with
        // the wrong labels; it holds no abort or rejection time.
        val (_, arrived, completed, created, recalled) = assignment.timestamps
        // Null timestamps are dropped and the rest are ordered by value. For example, created at
        // 08:00, arrived at 09:30 and nothing completed or recalled yields two rows, created
        // first.
        val displayTime = listOf(
            Pair(created, R.string.assignment_date_created),
            Pair(arrived, R.string.assignment_archive_date),
            Pair(completed, R.string.assignment_completed_date),
            Pair(recalled, R.string.assignment_recalled_date)
        )
            .filter { it.first != null }
            .sortedBy { it.first }

        val labels = displayTime.map {
            // The non-null assertion holds because the filter above removed pairs with a null
            // timestamp.
            getString(it.second, formatIsoDateForDisplay(it.first!!))
        }

        // A new layout manager and adapter are installed on every binding, replacing the previous
        // list.
        detailRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = InformationAdapter(ArrayList<CharSequence>(labels))
        }
        // Reset assignment status
        updatedStatus.isGone = true
        activeStatus.isGone = true
        completedStatus.isGone = true
        recalledStatus.isGone = true
        rejectedStatus.isGone = true
        infoStatus.isGone = true
        acceptedWarning.isGone = true
        // The chain takes the first match in priority order: completed (non-info), recalled,
        // updated, info, active, rejected. An updated assignment that is also info therefore shows
        // the updated badge.
        val state = assignment.stateConfiguration.current
        val acceptanceRate = assignment.acceptanceRate
        // Gives three values: null without a rate, otherwise whether the minimum is met. For
        // example, 2 accepted against a minimum of 3 gives false.
        val enoughRating = if (acceptanceRate != null) {
            acceptanceRate.acceptedCount >= acceptanceRate.minCount
        } else null
        // To display correct state

        // Completed
        if (state == AssignmentState.Completed && !assignment.isInfo) {
            // A false rating swaps the completed badge for the accepted warning. A null rating,
            // meaning no acceptance data, still shows the completed badge.
            if (enoughRating == false) acceptedWarning.isVisible = true else completedStatus.isVisible =
                true
        }
        // Recalled
        else if (state == AssignmentState.Recalled) recalledStatus.isVisible = true
        // Updated
        else if (assignment.isUpdated && assignment.stateConfiguration.current != AssignmentState.Completed) updatedStatus.isVisible =
            true
        // Info
        else if (assignment.isInfo) infoStatus.isVisible = true
        // Accepted
        else if (state == AssignmentState.Active) activeStatus.isVisible = true
        // Rejected
        else if (state == AssignmentState.RejectedAlertStatus) if (enoughRating == false) acceptedWarning.isVisible =
            true else rejectedStatus.isVisible = true

        // Show additional information when there is any
        if (assignment.additionalInformation.isNotEmpty()) {
            // The list is only made visible here; an empty list never hides one shown by an
            // earlier binding.
            additionalInformationList.apply {
                isVisible = true
                layoutManager = LinearLayoutManager(requireContext())
                adapter = InformationAdapter(assignment.additionalInformation)
            }
        }
    }

    /**
     * Shows the acceptance rate of the assignment.
     */
    private fun AssignmentDetailBinding.bindAcceptanceRate(
        assignment: Assignment,
        acceptanceRate: AcceptanceRate
    ) {
        // The composable object is built with this fragment and the rate, then invoked inside the
        // composition.
        acceptanceCompose.setContent {
            AcceptanceStatusContent(
                this@AssignmentDetailFragment,
                assignment,
                acceptanceRate,
                1
            )()
        }
    }

    /**
     * Binds and displays assignments location on a google map.
     * Will also show & add functionality to 'directions' button.
     */
    fun bindLocation(location: Location, binding: AssignmentDetailBinding) {
        // The cast throws if the layout has no child fragment with this id or it is not a
        // SupportMapFragment.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // This callback is registered for every location. The coordinate callback below is added
        // only when both latitude and longitude are present.
        mapFragment.getMapAsync(MapReadyCallback(this, location, 0))
        if (location.latitude != null && location.longitude != null) {
            binding.mapPlaceholder.isGone = true
            binding.mapPlaceholderText.isGone = true
            mapFragment.getMapAsync(LocationMapCallback(location))
            binding.fabDirections.setOnClickListener(LocationClickListener(this, location))
            binding.fabMaps.setOnClickListener(LocationClickListener(location, this))
        } else {
            // Without full coordinates, both map buttons are hidden and the placeholder is left
            // visible.
            binding.fabMaps.isGone = true
            binding.fabDirections.isGone = true
        }
    }

    /**
     * Sets up the action buttons depending on the assignment's state configuration.
     */
    fun AssignmentDetailBinding.updateButtons(assignment: Assignment) {
        // Both rows are hidden first so that a state change never leaves a button from an earlier
        // binding.
        primaryRow.isGone = true
        secondaryRow.isGone = true
        val primary = assignment.stateConfiguration.canArchive
        // Only the first true flag is used, in the order archive, arrive, complete, delete. For
        // example, canArchive and canComplete both true show only the archive action.
        when {
            primary -> {
                // Setup primary button for archive
                primaryRow.isVisible = true
                // Only the archive branch sets the primary button visible itself; the other
                // branches rely on its current visibility.
                primaryButton.isVisible = true
                primaryButton.text = getString(R.string.assignment_archive)
                primaryButton.setOnClickListener(
                    AssignmentActionListener(this@AssignmentDetailFragment, assignment, 0)
                )
            }

            assignment.stateConfiguration.canArrive -> {
                primaryRow.isVisible = true
                primaryButton.text = getString(R.string.assignment_accept)
                primaryButton.setOnClickListener(
                    AssignmentActionListener(this@AssignmentDetailFragment, assignment, 1)
                )
            }

            assignment.stateConfiguration.canComplete -> {
                primaryRow.isVisible = true
                primaryButton.text = getString(R.string.assignment_complete)
                primaryButton.setOnClickListener(AssignmentClickListener(
                    this@AssignmentDetailFragment,
                    1
                ))
            }

            assignment.stateConfiguration.canBeDeleted -> {
                // Delete uses the secondary row, tinting its text and stroke with the warning
                // colour.
                primaryRow.isGone = true
                secondaryRow.isVisible = true
                secondaryButton.text = getString(R.string.assignment_action_delete)
                secondaryButton.setTextColor(secondaryButton.resources.getColor(R.color.colorWarning, null))
                secondaryButton.strokeColor =
                    ColorStateList.valueOf(secondaryButton.resources.getColor(R.color.colorWarning, null))
                secondaryButton.setOnClickListener(
                    ShowAssignmentDialogListener(
                        secondaryButton,
                        this,
                        this@AssignmentDetailFragment,
                        assignment,
                        this
                    )
                )
            }
        }
        // This is checked separately from the when above. If an assignment can be both deleted and
        // aborted, this overwrites the delete text and click listener on the same button.
        if (assignment.stateConfiguration.canAbort) {
            secondaryRow.isVisible = true
            // Labelled as the call dialog's dismissal restores it (DismissListener kind 1).
            secondaryButton.text = getString(R.string.assignment_withdraw)
            secondaryButton.setOnClickListener { abort(this) }
        }
    }

    /**
     * Abort (ClickHandler index 3): the button's text is cleared and its progress bar shown before
     * the rating event is raised. A missing operator number is sent as an empty string.
     */
    fun abort(binding: AssignmentDetailBinding) {
        // The cancel button's text is cleared and a progress bar shown while the rating event is
        // handled.
        binding.cancelButton.setText("")
        binding.cancelProgressBar.visibility = View.VISIBLE
        val viewModel = mainViewModel
        // Setting this value triggers the PhoneNumberHandler observer registered in onViewCreated.
        // The assertion requires a current assignment.
        viewModel.ratingEvent.value =
            viewModel.assignmentLiveData.value!!.operatorPhoneNumber ?: ""
    }

    /** The completion-code dialog is closed (app.more.DismissListener type 1). */
    fun onCompletionDialogDismissed() {
        // Clears the flag so the completion dialog can be shown again on the next completion.
        mainViewModel.isDialogShown.value = false
    }

    /**
     * Because mainViewModel is lazy, pausing in mock mode creates it here for the first time.
     * Cancelling a null job is skipped.
     */
    override fun onPause() {
        // Stop polling job
        mainViewModel.pollJob?.cancel()
        super.onPause()
    }
}
