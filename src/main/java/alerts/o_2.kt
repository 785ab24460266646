package alerts

/**
 * An answer for [group], chosen by [kind]: 0 confirms the availability switch, 1 cancels it, 2
 * accepts the invitation.
 */
class o_2(private val viewModel: X_2, private val group: J7.a_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.setAvailability(group)
            1 -> viewModel.cancelSwitch(group)
            else -> viewModel.acceptInvitation(group)
        }
        // An answer to the switch dialog empties its channel, so that the same group asks again the next time.
        if (kind < 2) AlarmGroupRefreshAction(viewModel as ProfileViewModel, 0)()
    }
}
