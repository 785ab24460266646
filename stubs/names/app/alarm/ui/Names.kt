// Hands on to Compose 1.7.6 statics that StateActionHandler calls on R8 names it also uses as types.
package app.alarm.ui

/** The placement scope's statics, under the R8 name of Placeable.PlacementScope (which is T_2 as a type). */
val T_2: androidx.compose.ui.layout.PlacementStatics get() = androidx.compose.ui.layout.PlacementStatics
/** ScrollingLogic's statics, under its R8 name (which is y.A0_2 as a type). */
val A0_2: y.ScrollingLogicStatics get() = y.ScrollingLogicStatics
