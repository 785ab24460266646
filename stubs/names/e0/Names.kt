// Hands on to androidx.compose.ui's Modifier.Node (Compose 1.7.6) under the R8 name the decompiled code
// uses.
package e0

typealias d_2 = androidx.compose.ui.Modifier.Node
