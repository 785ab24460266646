// Hands on to androidx.compose.foundation.contextmenu (Compose 1.7.6): the context menu's colours and
// its internal column, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package x

import P.composeWith
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuColumn
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias b_2 = ContextMenuColors

object n_2 {
    /** ContextMenuColumn(colors, modifier, content). */
    fun a(colors: ContextMenuColors, modifier: Modifier, content: Any, composer: Composer, changed: Int) =
        composeWith(composer) { ContextMenuColumn(colors, modifier, content as @Composable ColumnScope.() -> Unit) }
}
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias h_2 = androidx.compose.foundation.contextmenu.ContextMenuScope
/** The scope's private list of item composables. */
@Suppress("EXPOSED_RECEIVER_TYPE")
val androidx.compose.foundation.contextmenu.ContextMenuScope.a: androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
    get() = androidx.compose.foundation.contextmenu.ContextMenuScope::class.java.getDeclaredField("composables").apply { isAccessible = true }.get(this) as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
/** The scope's items in a menu column of [colors]. */
@Suppress("EXPOSED_RECEIVER_TYPE")
fun androidx.compose.foundation.contextmenu.ContextMenuScope.a(colors: ContextMenuColors, composer: Composer, changed: Int) = composeWith(composer) { Content(colors) }
typealias m_2 = androidx.compose.foundation.contextmenu.ContextMenuState
