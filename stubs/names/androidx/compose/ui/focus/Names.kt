// Hands on to androidx.compose.ui.focus (Compose 1.7.6): the focus manager, under the R8 name the decompiled
// code uses.
package androidx.compose.ui.focus

typealias b_2 = FocusManager
