package app.ui.models

/** A warning shown beside a heading: its title in bold, then its text. */
data class WarningMessage(val title: String, val text: String)
