/*
 * Redraws StatusSection from the two captured booleans, passing flags with its lowest bit set
 * through P.e_2.Z; changed is not read.
 */
package alerts

import app.ui.UiHelpers

/**
 * Recomposes [UiHelpers.StatusSection] with the captured arguments.
 */
class AddressesUi(
    val flags: Int,
    val first: Boolean,
    val second: Boolean
) : (P.n_2, Int) -> Unit {

    override fun invoke(composer: P.n_2, changed: Int) {
        val updatedFlags = P.e_2.Z(flags or 1)
        UiHelpers.StatusSection(first, second, composer, updatedFlags)
    }
}
