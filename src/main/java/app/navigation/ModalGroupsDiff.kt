package app.navigation

import alerts.ProfileState

object ModalGroupsDiff {
    // True when the group lists of the two states differ
    val GROUPS_CHANGED: (ProfileState, ProfileState) -> Boolean = { old, new ->
        old.alertGroups != new.alertGroups
    }
}
