// Hands on to the app's own StateActionHandler, which the decompiled code builds under its R8 name.
package X7

typealias B_2 = app.alarm.ui.StateActionHandler
