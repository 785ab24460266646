package J7

/** The alert group of the profile screen under its R8 name. */
typealias a_2 = alarm.AlarmGroup
