/*
 * Animates the held list state to the given index.
 */
package app.more

class ScrollToIndexCoroutine(private val state: ScrollState, private val index: Int) {
    suspend operator fun invoke() {
        state.scrollState.lazyState.animateToIndex(index)
    }
}
