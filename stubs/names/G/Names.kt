// Hands on to androidx.compose.foundation.text's InlineTextContent (Compose 1.7.6) under the R8 name
// the decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package G

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.Placeholder

fun W_2(placeholder: Placeholder, content: Any): InlineTextContent =
    InlineTextContent(placeholder, content as @Composable (String) -> Unit)
