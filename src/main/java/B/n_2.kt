/*
 * Holds every argument of a UiHelpers.LazyList call so that the list can be composed again with
 * the same values. The runtime passes only a composer and its own flags, and invoke ignores those
 * flags.
 */
package B

import app.ui.UiHelpers

/** Recomposes the lazy list with the captured arguments. */
class n_2(
    private val modifier: c0.q_2,
    private val state: C_2,
    private val contentPadding: A.Y_2,
    private val reverseLayout: Boolean,
    private val flingBehavior: y.n_2,
    private val userScrollEnabled: Boolean,
    private val beyondBoundsItemCount: Int,
    private val horizontalAlignment: c0.c_2,
    private val verticalArrangement: A.i_2,
    private val verticalAlignment: c0.h_2?,
    private val horizontalArrangement: A.f_2?,
    private val content: q6.l_2,
    private val changed: Int,
    private val changed1: Int,
) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        // Only the first flags word gets its low bit set, following the Compose restart
        // convention. The second word, changed1, is passed on as it was captured.
        UiHelpers.LazyList(
            modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, beyondBoundsItemCount,
            horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content, composer,
            changed or 1, changed1,
        )
    }
}
