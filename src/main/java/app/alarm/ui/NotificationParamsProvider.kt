/*
 * Six shared lambda objects, each returning one constant chosen by variant: Unit, false, or Koin
 * parameters holding one NotificationType. The constructor is private, so these companion
 * instances are the only ones, and with no equals override callers compare them by identity.
 */
package app.alarm.ui

import org.koin.core.parameter.parametersOf
import se.callanex.larm.core.utils.NotificationType

class NotificationParamsProvider private constructor (private val variant: Int) : () -> Any {

    companion object{
        val unitProvider = NotificationParamsProvider(0)
        val falseProvider = NotificationParamsProvider(1)
        val informationParams = NotificationParamsProvider(2)
        val newParams = NotificationParamsProvider(3)
        val recallParams = NotificationParamsProvider(4)
        val updateParams = NotificationParamsProvider(5)
    }

    override fun invoke(): Any {
        return when (variant){
            0 -> Unit
            1 -> false
            2 -> parametersOf(NotificationType.Information)
            3 -> parametersOf(NotificationType.New)
            4 -> parametersOf(NotificationType.Recall)
            else -> parametersOf(NotificationType.Update)
        }
    }
}
