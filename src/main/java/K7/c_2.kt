/*
 * Holds a selection handle's modifier, icon-visibility provider and start-or-end choice so that
 * HandleBox can be composed again with them.
 */
package K7

import app.ui.UiHelpers

/** Recomposes a selection handle box. */
class c_2(
    private val modifier: c0.q_2,
    private val iconVisible: q6.a_2,
    private val isStartHandle: Boolean,
    private val changed: Int,
) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        // HandleBox takes the flags first, before the composer and its other arguments.
        UiHelpers.HandleBox(changed or 1, composer, modifier, iconVisible, isStartHandle)
    }
}
