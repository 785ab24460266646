// Hands on to androidx.compose.ui.platform's SoftwareKeyboardController (Compose 1.7.6).
package keyboard

typealias KeyboardControl = androidx.compose.ui.platform.SoftwareKeyboardController
typealias SoftKeyboard = androidx.compose.ui.platform.SoftwareKeyboardController
