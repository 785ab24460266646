// Hands on to androidx.compose.foundation.contextmenu (Compose 1.7.6): the context menu scope, under the R8 name
// the decompiled code uses here.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.foundation.text.x

import androidx.compose.foundation.contextmenu.ContextMenuScope

typealias h_2 = ContextMenuScope
