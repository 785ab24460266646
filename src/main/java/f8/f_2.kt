/*
 * Holds seven untyped arguments and replays them into one of two UiHelpers composables. It casts
 * each argument to the type that composable expects.
 */
package f8

import app.ui.UiHelpers

/** Recomposes a composable with seven arguments, chosen by [kind]: 0 the municipality picker, 1 the profile content. */
class f_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val f: Any?,
    private val g: Any?,
    private val changed: Int,
    private val kind: Int,
) : (P.n_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        // The flags stored at construction are used with their lowest bit set, not the
        // changedFlags passed in.
        val flags = changed or 1
        // Any kind other than 0 falls through to ProfileContent. An argument of the wrong type
        // throws ClassCastException at its cast.
        when (kind) {
            0 -> UiHelpers.MunicipalityPicker(
                a as c0.q_2, b as String?, c as e8.c_2, d as e8.c_2, e as e8.e_2, f as List<String>, g as q6.p_2,
                composer, flags,
            )
            else -> UiHelpers.ProfileContent(
                a as k8.a_2, b as l8.e_2, c as l8.e_2, d as B6.i0_2, e as B.m_2, f as c.y_2, g as l8.e_2, composer, flags,
            )
        }
    }
}
