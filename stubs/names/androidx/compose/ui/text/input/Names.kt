// Hands on to androidx.compose.ui.text.input (Compose 1.7.6): a text field's value, under the R8 name the
// decompiled code uses.
package androidx.compose.ui.text.input

typealias i_2 = TextFieldValue
