package se.callanex.larm.criticalAlert

import androidx.work.Data
import androidx.work.workDataOf
import se.callanex.larm.core.utils.NotificationDirection
import se.callanex.larm.core.utils.NotificationType

/**
 * What a critical alert shows and for which notification type: the input of [CriticalAlertWorker].
 * Its notification always opens the assignments.
 */
data class NotificationData(
    val type: NotificationType,
    val title: String,
    val message: String,
    val direction: NotificationDirection = NotificationDirection.Assignment,
) {
    fun toData(): Data = workDataOf("type" to type.name, "title" to title, "message" to message)
}

fun Data.toNotificationData() =
    NotificationData(NotificationType.valueOf(getString("type")!!), getString("title").orEmpty(), getString("message").orEmpty())
