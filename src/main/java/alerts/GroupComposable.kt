package alerts

import app.ui.UiHelpers

/**
 * Recomposes one of two group composables with the captured arguments, chosen by [kind].
 */
class InvestigateScreen(
    val text: String?,
    val flag: Boolean,
    val config: B.m_2,
    val options: c.y_2,
    val flags: Int,
    val kind: Int
) : (P.n_2, Int) -> Unit {

    override fun invoke(composer: P.n_2, changed: Int) {
        // Kind 0 draws ReminderSection; every other value draws ReminderContent.
        when (kind) {
            0 -> {
                // Bit 0 is always forced on in the captured flags, and the caller's [changed]
                // value is not used.
                val updatedFlags = P.e_2.Z(flags or 1)
                UiHelpers.ReminderSection(text, flag, config, options, composer, updatedFlags)
            }
            else -> {
                val updatedFlags = P.e_2.Z(flags or 1)
                UiHelpers.ReminderContent(text, flag, config, options, composer, updatedFlags)
            }
        }
    }
}
