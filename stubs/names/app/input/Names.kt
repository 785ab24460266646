// Hands on to kotlin's Function1: what a text input's new value is handed to.
package app.input

typealias TextInputHandler = (androidx.compose.ui.text.input.TextFieldValue) -> Unit
