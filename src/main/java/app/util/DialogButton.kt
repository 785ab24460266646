package app.util

/**
 * A dialog to show: title and message string resource ids.
 */
data class DialogButton(val title: Int, val message: Int)
