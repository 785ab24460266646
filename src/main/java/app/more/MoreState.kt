package app.more

//Content State
class AssignmentsContent(val content: List<String>, val withHint: Boolean) : MoreState()
