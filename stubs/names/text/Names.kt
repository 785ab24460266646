// Hands on to androidx.compose.ui.text.font.FontWeight (Compose 1.7.6) under the name the decompiled code uses.
package text

import androidx.compose.ui.text.font.FontWeight

object Weight {
    val titleWeight: FontWeight = FontWeight.Bold
}
