package app.assignments

internal class AssignmentSelector private constructor(val ordinal: kotlin.Int) : kotlin.Function1<kotlin.Any?, kotlin.Any?> {
  /**
   * Only ordinal 0 does work: it returns the assignmentId and throws ClassCastException unless
   * given an AssignmentDistance. Every other ordinal returns Unit.
   */
  override operator fun invoke(arg: kotlin.Any?) = when (ordinal) {
    0 -> (arg as app.assignments.AssignmentDistance).assignment.assignmentId
    else -> Unit
  }

  companion object {
    val ID_SELECTOR: app.assignments.AssignmentSelector = app.assignments.AssignmentSelector(0)
    val NO_OP_ACTIVE: app.assignments.AssignmentSelector = app.assignments.AssignmentSelector(1)
    val NO_OP_CONFIRM: app.assignments.AssignmentSelector = app.assignments.AssignmentSelector(2)
    val NO_OP_DENY: app.assignments.AssignmentSelector = app.assignments.AssignmentSelector(3)
    val NO_OP_ALERT: app.assignments.AssignmentSelector = app.assignments.AssignmentSelector(4)

    /**
     * A composable of three actions that ComposeLambdaWrapper (16) restarts. No file of the app
     * defines it and no screen builds that kind, so it stands here with only what the restart names:
     * it shows nothing.
     */
    fun showAlertScreen(first: () -> Any?, second: () -> Any?, third: () -> Any?, composer: P.n_2, changed: Int) {}
  }
}
