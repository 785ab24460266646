// Hands on to androidx.compose.ui.text.android.style (Compose 1.7.6): the typeface span, under the R8 name the
// decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package H0

import android.graphics.Typeface
import androidx.compose.ui.text.android.style.TypefaceSpan

/** A span of R8's merge of ui-text's spans; kind 1 is TypefaceSpan. */
fun b_2(kind: Int, typeface: Typeface): Any = TypefaceSpan(typeface)
