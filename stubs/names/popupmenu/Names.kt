// Hands on to Compose 1.7.6's foundation context menu (internal to the library): its state, open status, popup,
// position provider and right-click gestures, under the names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package popupmenu

import androidx.compose.foundation.contextmenu.ContextMenuPopup
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.contextmenu.onRightClickDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import menuitems.MenuItemsBuilder

typealias PopupMenuState = ContextMenuState
typealias OpenPopupMenu = ContextMenuState.Status.Open
typealias MenuPositionProvider = ContextMenuPopupPositionProvider

/** The restart key of the menu's pointer input (the library's own key object is private to it). */
object MenuGestureKey

/** The status, read as the library's status state is. */
val ContextMenuState.Status.value: ContextMenuState.Status get() = this

val ContextMenuState.Status.Open.position: Offset get() = offset

/** A right click opens the menu where it went down. */
suspend fun PointerInputScope.handleMenuGestures(state: ContextMenuState) =
    onRightClickDown { state.status = ContextMenuState.Status.Open(it) }

@Composable
fun PopupMenu(positionProvider: MenuPositionProvider, onDismiss: () -> Unit, modifier: Modifier, builder: MenuItemsBuilder) =
    ContextMenuPopup(positionProvider, onDismiss, modifier, contextMenuBuilderBlock = builder)
