// Hands on to androidx.compose.ui.Modifier.Node (Compose UI 1.7.6) under the name the decompiled code uses.
package modifier

import androidx.compose.ui.Modifier

typealias BaseKeyHandler = Modifier.Node

typealias ElementModifier = Modifier
