@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package C

import app.util3.PinnableItem

/** Recomposes a lazy layout's pinnable item with the captured arguments. */
class x_2(
    private val key: Any?,
    private val index: Int,
    private val pinnedItemList: E_2?,
    private val content: X.a_2?,
    private val changed: Int,
) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        PinnableItem(key, index, pinnedItemList, content, composer, changed or 1)
    }
}
