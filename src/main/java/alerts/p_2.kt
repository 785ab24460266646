package alerts

/** A profile action, chosen by [kind]: 0 declines the invitation, 1 dismisses the position dialog, 2 refreshes. */
class p_2(private val viewModel: X_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.declineInvitation()
            1 -> viewModel.dismissPositionDialog()
            else -> viewModel.refresh()
        }
    }
}
