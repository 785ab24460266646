package app.assignment.navigation

/** What the detail screen does once an action on its assignment has finished. */
sealed interface NavigationEvent

/** Back to the screen before. */
object NavigateBack : NavigationEvent

/** To the destination [resId] of the navigation graph. */
class ResourceNavigation(val resId: Int) : NavigationEvent

/** A message [messageId] shown in a snackbar before going back. */
class SnackbarEvent(val messageId: Int) : NavigationEvent
