/*
 * Resolves one dependency from the push service's Koin scope each time it is invoked, choosing it
 * by index. Indices 1 to 4 all fetch NotificationSettings, each with the matching
 * NotificationParamsFactory parameters.
 */
package se.callanex.larm.services

import larm.repository.AssignmentRepository

import app.alarm.ui.BadgeCounter
import app.alarm.ui.NotificationSettings
import app.alarm.ui.SessionStore

import org.koin.android.ext.android.getKoinScope

import app.analytics.AnalyticsUtil as PushMessageHandler

/**
 * The index is fixed at construction, so one instance always asks for the same dependency.
 */
class KoinDependencyLookup(private val service : PushNotificationService, val index: Int) : () -> Any
{

    override fun invoke():Any {
        // Index 7, or any index outside 0 to 6 including negatives, falls through to
        // PushMessageHandler.
        return when(index){
            0 -> service.getKoinScope().get(AssignmentRepository::class, null, null)
            1 -> service.getKoinScope().get(NotificationSettings::class, null, NotificationParamsFactory.NEW)
            2 -> service.getKoinScope().get(NotificationSettings::class, null, NotificationParamsFactory.UPDATE)
            3 -> service.getKoinScope().get(NotificationSettings::class, null, NotificationParamsFactory.INFORMATION)
            4 -> service.getKoinScope().get(NotificationSettings::class, null, NotificationParamsFactory.RECALL)
            5 -> service.getKoinScope().get(SessionStore::class, null, null)
            6 -> service.getKoinScope().get(BadgeCounter::class, null, null)
            else -> service.getKoinScope().get(PushMessageHandler::class, null, null)
        }
    }
}
