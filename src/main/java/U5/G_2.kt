package U5

import app.util3.MapListenerNode

/** Recomposes a map listener's node with the captured arguments ([kind] 0). */
class G_2(
    private val callback: kotlin.jvm.internal.MutablePropertyReference0,
    private val factory: q6.a_2,
    private val changed: Int,
    private val kind: Int,
) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        MapListenerNode(callback, factory, composer, changed or 1)
    }
}
