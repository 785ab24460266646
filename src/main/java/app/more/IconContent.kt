/*
 * Draws the settings drawable tinted with the palette yellow colour, unless the changed flags
 * masked by 0xb equal 2 and x() is true, in which case only L() runs.
 */
package app.more

import android.graphics.PorterDuffColorFilter
import android.os.Build
import P.L
import P.x
import se.callanex.larm.R

object IconContent : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as P.r).x()) {
            (composer as P.r).L()
        } else {
            // Below API 29 the tint is a PorterDuffColorFilter built from the converted colour and
            // mode.
            val color = E4.b_2.y(composer, R.color.paletteYellow500)
            // Blend mode 5 is SrcIn.
            t2.y_2.i(
                R.drawable.ic_sossettings_yellow, null,
                i0.m_2(
                    color, 5,
                    if (Build.VERSION.SDK_INT >= 29) i0.n_2.a.a(color, 5)
                    else PorterDuffColorFilter(i0.K.F(color), i0.K.I(5))
                ),
                null,
                composer, 6, 10
            )
        }
    }
}
