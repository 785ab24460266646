/*
 * Holds every argument of an IconText call, including the defaults mask, so that the icon text can
 * be composed again with them.
 */
package M7

import app.util3.IconText

/** Recomposes an icon text with the captured arguments. */
class f_2(
    private val modifier: c0.q_2?,
    private val text: String?,
    private val addSpace: Boolean,
    private val annotation: T7.a_2?,
    private val trailingText: String?,
    private val spanStyle: androidx.compose.ui.text.D_2?,
    private val iconTint: i0.u_2?,
    private val onClick: Any?,
    private val changed: Int,
    private val defaults: Int,
) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        // onClick is kept untyped and is cast back to a nullable q6.a_2 here. changed gets its low
        // bit set, while defaults is passed on unaltered.
        IconText(modifier, text, addSpace, annotation, trailingText, spanStyle, iconTint, onClick as q6.a_2?, composer, changed or 1, defaults)
    }
}
