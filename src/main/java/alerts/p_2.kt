package alerts

/**
 * A profile action, chosen by [kind]: 0 declines the invitation, 1 dismisses the position dialog, 2 (pull to refresh)
 * reloads the profile through [AlarmGroupRefreshAction], with the refresh indicator shown while it loads.
 */
class p_2(private val viewModel: X_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.declineInvitation()
            1 -> viewModel.dismiss()
            else -> AlarmGroupRefreshAction(viewModel as ProfileViewModel, 2)()
        }
    }
}
