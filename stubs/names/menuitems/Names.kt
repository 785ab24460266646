// Hands on to Compose 1.7.6's foundation context menu (internal to the library): the builder block of its items.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package menuitems

import androidx.compose.foundation.contextmenu.ContextMenuScope

typealias MenuItemsBuilder = ContextMenuScope.() -> Unit
