/*
 * Code 0 finds the position of a key by scanning the provider linearly, returning -1 when no item
 * matches. Any other code bounds-checks the index, then launches an animated scroll.
 */
package app.more

import kotlinx.coroutines.launch

class ScrollIndexLambda(private val type: Int, private val p1: ScrollState) : Function1<Any, Any?> {
    override fun invoke(itemIndex: Any): Any? {
        when (type) {
            0 -> {
                val provider = p1.itemsProvider.invoke()
                val count = provider.count
                var i = 0
                while (i < count) {
                    if (provider.getKey(i) == itemIndex) {
                        return i
                    }
                    i++
                }
                return -1
            }

            else -> {
                val index = (itemIndex as Number).toInt()
                val provider = p1.itemsProvider.invoke()
                // An index below zero or at or above count throws IllegalArgumentException before
                // anything is launched.
                require(index >= 0 && index < provider.count) {
                    "Can't scroll to index $index, it is out of bounds [0, ${provider.count})"
                }

                p1.coroutineScope.launch { ScrollToIndexCoroutine(p1, index)() }

                // Returns true as soon as the scroll is launched, before the animation finishes.
                return true
            }
        }
    }
}
