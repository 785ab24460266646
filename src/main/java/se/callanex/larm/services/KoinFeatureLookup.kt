/*
 * Resolves one of three dependencies from a LocationService's Koin scope on every call: index 0
 * gives PositionRepository, 1 gives SessionStore, and any other index gives LocationReporter.
 */
package se.callanex.larm.services

import app.alarm.ui.PermissionManager as LocationReporter
import app.alarm.ui.SessionStore

import org.koin.android.ext.android.getKoinScope

import app.position.PositionRepository

class KoinFeatureLookup(private val service: LocationService, val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> service.getKoinScope().get(PositionRepository::class, null, null)
            1 -> service.getKoinScope().get(SessionStore::class, null, null)
            else -> service.getKoinScope().get(LocationReporter::class, null, null)
        }
    }
}
