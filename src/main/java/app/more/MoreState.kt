package app.more

/** What the logout asks the More screen to show: signed out, the warning's content, or the check's error. */
sealed class MoreState {
    object Success : MoreState()
    object Error : MoreState()
}

//Content State
class AssignmentsContent(val content: List<String>, val withHint: Boolean) : MoreState()
