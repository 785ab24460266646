// Hands on to androidx.compose.foundation.text (Compose 1.7.6): the internal TextDragObserver and
// InlineTextContent, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

package G

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.Placeholder

typealias q0_2 = TextDragObserver

fun TextDragObserver.e(delta: Long) = onDrag(Offset(delta))

fun W_2(placeholder: Placeholder, content: Any): InlineTextContent =
    InlineTextContent(placeholder, content as @Composable (String) -> Unit)
