package D7

import app.chat.ui.UiState

typealias n_2 = UiState

/** Sending (the state is loading). */
val UiState.a: Boolean get() = isLoading
val UiState.b: List<Any?> get() = messages
val UiState.c: Int? get() = error
