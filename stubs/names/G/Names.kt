// Hands on to androidx.compose.foundation.text (Compose 1.7.6): the internal TextDragObserver, under the R8
// names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package G

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

typealias q0_2 = TextDragObserver

fun TextDragObserver.e(delta: Long) = onDrag(Offset(delta))
