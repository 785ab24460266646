package U0

import app.util3.SelectionLayout

/** Recomposes a selection layout with the captured arguments ([kind] 1). */
class f_2(
    private val modifier: c0.q_2?,
    private val content: X.a_2,
    private val changed: Int,
    private val kind: Int,
) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        SelectionLayout(modifier, content, composer, changed or 1)
    }
}
