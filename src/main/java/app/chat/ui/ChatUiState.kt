/*
 * An immutable snapshot of the chat screen, holding the loading flag, the messages and an optional
 * error code.
 */
package app.chat.ui

data class UiState(
  val isLoading: Boolean = false,
  val messages: List<Any?> = emptyList(),
  val error: Int? = null,
)
