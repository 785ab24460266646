package app.ui.onboarding

/** What the phone number step shows: the invalid-number error, and the spinner while a save runs. */
data class RegisterPhoneState(val showError: Boolean, val isLoading: Boolean)
