/*
 * Supplies Koin parameters that each hold one NotificationType, so a lookup can ask Koin for the
 * NotificationSettings of that type. Four shared instances cover the four types.
 */
package se.callanex.larm.services

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

import se.callanex.larm.core.utils.NotificationType

class NotificationParamsFactory(val index: Int) : () -> ParametersHolder {
    companion object {

        @JvmField
        val INFORMATION = NotificationParamsFactory(0)

        @JvmField
        val NEW = NotificationParamsFactory(1)

        @JvmField
        val RECALL = NotificationParamsFactory(2)

        @JvmField
        val UPDATE = NotificationParamsFactory(3)
    }

    /**
     * Index 3, and any other index such as a negative one, gives Update.
     */
    override fun invoke(): ParametersHolder {
        return when (index) {
            0 -> parametersOf(NotificationType.Information)
            1 -> parametersOf(NotificationType.New)
            2 -> parametersOf(NotificationType.Recall)
            else -> parametersOf(NotificationType.Update)
        }
    }
}
