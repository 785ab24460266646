package app.alarm.ui

/** The companion of [SettingsCompanionHolder]; the code reads nothing of it. */
class GroupCollector
