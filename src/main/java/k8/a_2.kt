package k8

/** The profile screen state under its R8 name. */
typealias a_2 = alerts.ProfileState
