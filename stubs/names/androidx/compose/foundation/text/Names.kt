// Hands on to androidx.compose.foundation.text (Compose 1.7.6): the context menu items' resolved string,
// under the R8 name the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package androidx.compose.foundation.text

import P.composeWith
import androidx.compose.runtime.Composer

fun TextContextMenuItems.a(composer: Composer): String = composeWith(composer) { resolvedString() }
