/*
 * Koin parameter definition whose invoke builds a ParametersHolder holding one NotificationType;
 * the four shared companion instances cover each type.
 */
package app.ui.listeners

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import se.callanex.larm.core.utils.NotificationType

/**
 * Koin parameter definition that passes one notification type.
 */
class NotificationTypeParams(val index: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // The indexes follow the alphabetical order of the type names: 0 is Information, 1 New, 2
        // Recall and anything else Update, so NotificationTypeParams(1) yields
        // parametersOf(NotificationType.New).
        return when (index) {
            0 -> parametersOf(NotificationType.Information)
            1 -> parametersOf(NotificationType.New)
            2 -> parametersOf(NotificationType.Recall)
            else -> parametersOf(NotificationType.Update)
        }
    }

    companion object {
        @JvmField
        val INFORMATION = NotificationTypeParams(0)

        @JvmField
        val NEW = NotificationTypeParams(1)

        @JvmField
        val RECALL = NotificationTypeParams(2)

        @JvmField
        val UPDATE = NotificationTypeParams(3)
    }
}
