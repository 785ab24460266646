// Hands on the R8 name of the app's merged action class (ActionCallback) to it.
package D

typealias k_2 = app.ui.actions.ActionCallback
