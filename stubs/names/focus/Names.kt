// Hands on to androidx.compose.ui.focus's FocusManager (Compose 1.7.6).
package focus

typealias FocusController = androidx.compose.ui.focus.FocusManager
