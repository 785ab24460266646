// Hands on to androidx.compose.ui.focus (Compose 1.7.6): the focus target node and its request of focus in a
// direction (internal to Compose), under the names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.requestFocus

internal typealias FocusNode = FocusTargetNode

internal object FocusSearch {
    /** FocusTargetNode.requestFocus(focusDirection): whether the node took focus, null when cancelled. */
    fun searchInDirection(node: FocusTargetNode, direction: Int): Boolean? = node.requestFocus(FocusDirection(direction))
}
