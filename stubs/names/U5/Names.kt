// Hands on to maps-compose (6.6.0): MarkerState, and to android.view: the attach-state listener that R8 merged with
// maps-compose's classes, under the R8 names the decompiled code uses.
package U5

typealias n0_2 = com.google.maps.android.compose.MarkerState
typealias s_2 = android.view.View.OnAttachStateChangeListener
