package U5

import app.util3.MapClickListenerUpdater

/** Recomposes the map's click listener updater. */
class F_2(private val changed: Int) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        MapClickListenerUpdater(composer, changed or 1)
    }
}
