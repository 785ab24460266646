// Hands on to maps-compose (6.6.0): MarkerState, under the R8 name the decompiled code uses.
package U5

typealias n0_2 = com.google.maps.android.compose.MarkerState
