package J7

/** The alert group of the profile screen under its R8 name. */
typealias a_2 = alarm.AlarmGroup

/** The group's name and whether its agents are hidden after an acceptance, under their R8 names. */
val alarm.AlarmGroup.a: String get() = name
val alarm.AlarmGroup.f: Boolean get() = hideAvailableAgentsAfterAccept
