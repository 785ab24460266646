// The R8 name under which UiHelpers builds the app's alerts.DispatchAction (the dialogs' answers: kind 0 confirms,
// 1 declines, each marking the dialog dismissed first).
package l8

typealias r = alerts.DispatchAction
