// Hands on to androidx.compose.runtime (Compose 1.7.6): MutableState, under the name the decompiled code uses.
package app.runtime

import androidx.compose.runtime.MutableState

typealias MutableValue = MutableState<Any?>
