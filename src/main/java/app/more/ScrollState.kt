/*
 * Acts as a semantics modifier node that publishes a lazy list's scroll range, key-to-index
 * lookup, scroll-to-index action and viewport length to accessibility. The range and the optional
 * scroll action are built by initScrollHandlers from the current fields and then only read in
 * applySemantics. The provider and scroll-state lambdas read this node's fields at the moment they
 * run.
 */
package app.more

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.verticalScrollAxisRange
import kotlin.reflect.KProperty0

// Semantics node exposing scroll range, key lookup and scroll actions of a lazy list
class ScrollState(
    var itemsProvider: KProperty0<ItemsProvider>,
    var scrollState: ScrollStateHolder,
    var orientation: Orientation,
    var isScrollable: Boolean,
    var reverseLayout: Boolean
) : Modifier.Node(), SemanticsModifierNode {

    /**
     * Assigned in the init block, so it is set before applySemantics can read it.
     */
    private lateinit var scrollAxisRange: ScrollAxisRange

    private var indexOfAction: ScrollIndexLambda? = null

    private val scrollToIndexAction = ScrollIndexLambda(0, this)

    /**
     * Returning false means the node is not invalidated automatically when its fields change.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    init {
        initScrollHandlers()
    }

    /**
     * This reads isScrollable and reverseLayout only when it runs, so it must be called again
     * after either changes or the published semantics stay stale.
     */
    fun initScrollHandlers() {
        scrollAxisRange = ScrollAxisRange(
            ScrollOffsetProvider(1, this),
            ScrollOffsetProvider(2, this),
            reverseLayout
        )

        // A list that is not scrollable publishes no ScrollToIndex action.
        indexOfAction = if (isScrollable) ScrollIndexLambda(1, this) else null
    }

    @Suppress("UNCHECKED_CAST")
    override fun SemanticsPropertyReceiver.applySemantics() {
        E0.t_2.f(this)
        set(SemanticsProperties.IndexForKey, scrollToIndexAction as (Any) -> Int)
        // Only the range for the current orientation is set; the other axis gets none.
        if (orientation == Orientation.Vertical) {
            verticalScrollAxisRange = scrollAxisRange
        } else {
            horizontalScrollAxisRange = scrollAxisRange
        }
        indexOfAction?.let {
            set(SemanticsActions.ScrollToIndex, AccessibilityAction(null, it as (Int) -> Boolean))
        }
        set(
            SemanticsActions.GetScrollViewportLength,
            AccessibilityAction(null, ScrollViewportAction(9, ScrollOffsetProvider(0, this@ScrollState)))
        )
        collectionInfo = CollectionInfo(-1, 1)
    }
}
