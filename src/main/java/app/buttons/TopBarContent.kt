/*
 * An empty composable lambda that draws nothing wherever it is used.
 */
package app.buttons

import androidx.compose.runtime.Composable

val TopBarContent: @Composable () -> Unit = {}
