package actions

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ui.util.ComposeUtils
import runtime.MutableValue
import runtime.ValueHolder
import se.callanex.larm.R
import se.callanex.larm.criticalAlert.ui.CriticalAlertSettingsFragment

/**
 * The test button of the critical alert settings ([index] 8): sounds the critical alert of the
 * screen's type with the test texts; the button stays off, labelled as sounding, until it is over.
 */
class ButtonAction(
    val fragment: CriticalAlertSettingsFragment,
    val enabled: ValueHolder,
    val label: MutableValue,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        (enabled as MutableValue).value = false
        label.value = context.getString(R.string.critical_alert_test_running)
        ComposeUtils.enqueueCriticalAlert(
            context,
            fragment.viewModel.value.notificationType,
            context.getString(R.string.critical_notification_test_title),
            context.getString(R.string.critical_notification_test_message),
        )
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWorkLiveData(ComposeUtils.CRITICAL_ALERT_WORK)
        work.observe(fragment.viewLifecycleOwner, object : Observer<List<WorkInfo>> {
            var started = false

            override fun onChanged(value: List<WorkInfo>) {
                if (value.any { !it.state.isFinished }) {
                    started = true
                } else if (started) {
                    enabled.value = true
                    label.value = ""
                    work.removeObserver(this)
                }
            }
        })
    }
}
