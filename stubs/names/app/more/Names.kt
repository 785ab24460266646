// Hands on to Compose 1.7.6's library types that the More package's restart block names: the lazy layout's prefetch
// state (foundation), the modal bottom sheet's predictive-back progress (material3) and the context
// menu's state, builder and composable (foundation, internal to the library).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.more

import P.composeWith
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.contextmenu.ContextMenu
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias PrefetchState = LazyLayoutPrefetchState
typealias ShapeSpec = Animatable<Float, AnimationVector1D>
typealias ScopeState = ContextMenuState
typealias DialogContent = ContextMenuScope.() -> Unit

object ScopeComposables {
    /** ContextMenu(state, onDismiss, modifier, contextMenuBuilderBlock). */
    fun scopeContent(state: ContextMenuState, onDismiss: () -> Unit, modifier: Modifier, content: DialogContent, composer: Composer, changed: Int) =
        composeWith(composer) { ContextMenu(state, onDismiss, modifier, content) }
}
