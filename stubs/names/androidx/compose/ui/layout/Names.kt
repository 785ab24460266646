// Hands on to androidx.compose.ui.layout (Compose 1.7.6): a placeable and its placement scope, under the R8 names
// the decompiled code uses.
package androidx.compose.ui.layout

typealias T_2 = Placeable.PlacementScope
typealias U_2 = Placeable

/** placeable.placeRelative(x, y). */
fun Placeable.PlacementScope.d(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)
