/*
 * Holds the assignments screen's state in one Compose state value and exposes the use cases that
 * the top-level routines call through it. Routines change the state only through updateState, and
 * loads run in viewModelScope, where a new load cancels the one before it.
 */
package app.assignments

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.ui.AppSettings
import assignment.reject.AcceptAssignmentUseCase
import assignment.reject.AcknowledgeRecallUseCase
import assignment.reject.AssignmentDependencies
import assignment.reject.LocationDependencies
import assignment.reject.RejectAssignmentUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import larm.repository.AssignmentRepository
import org.koin.java.KoinJavaComponent

internal class AssignmentsViewModel(
  public val getAssignmentsUseCase: AssignmentDependencies,
  public val acceptAssignmentUseCase: AcceptAssignmentUseCase,
  public val recallAssignmentUseCase: AcknowledgeRecallUseCase,
  public val rejectAssignmentUseCase: RejectAssignmentUseCase,
  public val getDistanceUseCase: LocationDependencies,
  settings: AppSettings,
) : ViewModel() {

  private var loadJob: Job? = null

  /**
   * Replacing this value is what makes composition readers of uiState recompose.
   */
  private val uiStateHolder = mutableStateOf(UiState())

  init {
    // snapshotFlow emits once when collected, so a load starts at creation, and again each time
    // the block gives a new value after snapshot state it reads changes.
    snapshotFlow { this.observeAssignments() }
      .onEach { loadAssignments() }
      .launchIn(viewModelScope)
  }

  /**
   * Each call starts a new load and cancels the earlier one, so the latest load sets the state.
   */
  public fun loadAssignments(): Unit {
    // Cancelling stops only the load itself; the distance pass it launches runs in viewModelScope,
    // outside this job.
    loadJob?.cancel()
    loadJob = viewModelScope.launch {
      loadAssignmentsRoutine(this@AssignmentsViewModel)
    }
  }

  /** The changes of assignments made elsewhere (the detail screen's), which the list is reloaded for. */
  private fun observeAssignments(): Int = KoinJavaComponent.get<AssignmentRepository>(AssignmentRepository::class.java).changes

  /**
   * The block gets the current state as receiver, so copy(...) keeps the fields it does not set,
   * while building a new UiState resets them to defaults.
   */
  internal fun updateState(block: UiState.() -> UiState): Unit {
    uiStateHolder.value = uiStateHolder.value.block()
  }

  public val uiState: UiState get() = uiStateHolder.value


}
