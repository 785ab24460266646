// Hands on to androidx.compose.foundation.contextmenu (Compose 1.7.6): the static members R8 gave the context
// menu scope's class x.h_2 (a typealias in package x), as a package of the same name.
@file:Suppress("PACKAGE_CONFLICTS_WITH_CLASSIFIER", "UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package x.h_2

import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composable

/** The context menu scope's text item: [label], enabled or not, running [onClick] (foundation's TextItem). */
fun b(scope: ContextMenuScope, label: Any, enabled: Boolean, onClick: Any) =
    scope.item(label as @Composable () -> String, enabled = enabled, onClick = onClick as () -> Unit)
