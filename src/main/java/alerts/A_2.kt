package alerts

/** What the need-position dialog shows: nothing (NoOpState) or the group that needs the position (ShowAlertGroupState). */
typealias A_2 = ProfileBaseState
