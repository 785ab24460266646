package app.more

import se.callanex.larm.ui.more.MoreFragment

/**
 * Runs on the main thread a while after the More screen's logout error toast: the logout button is
 * enabled again, so the user can try once more. [type] is not read (the More screen posts 0).
 */
class DelayedFragmentTask(private val type: Int, private val fragment: MoreFragment) : Runnable {
    override fun run() {
        fragment.moreViewModel.isLoading.value = false
    }
}
