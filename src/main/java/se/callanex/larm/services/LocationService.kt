/*
 * Runs a started, unbound foreground service that receives fused location updates while it lives.
 * onCreate builds the location client. onStartCommand requests updates on the main looper (only
 * when coarse location is granted) and then promotes the service to the foreground, using the
 * location service type on API 29 and up. onDestroy removes the updates and cancels the coroutine
 * scope. Dependencies resolve lazily through KoinFeatureLookup by index. The top-level
 * stopLocationTracking extension lets any Context stop the service.
 */
package se.callanex.larm.services

import android.Manifest
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import app.alarm.ui.NotificationHelper
import app.alarm.ui.PermissionManager
import app.alarm.ui.SessionStore
import app.position.PositionRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.koin.android.ext.android.inject

class LocationService : Service() {

    internal val locationRepository by lazy(KoinFeatureLookup(this, 0) as () -> PositionRepository)
    internal val permissionChecker by lazy(KoinFeatureLookup(this, 1) as () -> SessionStore)
    private val contextHolder by lazy(KoinFeatureLookup(this, 2) as () -> PermissionManager)
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings; the whole scope
     * is cancelled in onDestroy.
     */
    internal val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * The same handler instance goes to requestLocationUpdates and removeLocationUpdates, so the
     * removal matches the registration.
     */
    private val locationCallback = LocationCallbackHandler(this)
    /**
     * The Fused Location Providers client.
     */
    private lateinit var client: FusedLocationProviderClient

    companion object {
        fun stopLocationService(context: Context) {
            context.stopService(Intent(context, LocationService::class.java))
        }
    }

    /**
     * Returning null means clients cannot bind, so the service only runs through start and stop
     * intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        /** Instantiate the Google Fused Location Providers client. */
        client = LocationServices.getFusedLocationProviderClient(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops callback delivery before the coroutine scope is cancelled.
        client.removeLocationUpdates(locationCallback)

        serviceScope.cancel()

        stopLocationTracking()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        try {

            // Updates are requested only when coarse location is granted; without it the service
            // still goes to the foreground, just with no updates.
            if (
                ContextCompat.checkSelfPermission(
                    contextHolder.context,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {

                /**
                 * The Fused Location Providers request parameters for location.
                 */
                val locationRequest =
                    LocationRequest.Builder(30_000L).apply {
                        // With a 30 000 ms interval and minimum interval and a 100 m minimum
                        // distance, an update arrives at most every 30 s, and only after the
                        // device has moved at least 100 m.
                        setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                        setMinUpdateIntervalMillis(30_000L)
                        setMinUpdateDistanceMeters(100f)
                    }.build()

                // The main looper is passed, so the callback runs on the main thread.
                client.requestLocationUpdates(
                    locationRequest,
                    locationCallback, Looper.getMainLooper(),
                )
            }

            val notification = NotificationHelper.buildServiceNotification(this)

            // The overload that takes a service type exists only from API 29, so older versions
            // use the two-argument call with the same notification id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startLocationForeground(notification)
            } else {
                startForeground(923231231, notification)
            }
        } catch (exception: RuntimeException) {
            // ForegroundServiceStartNotAllowedException exists only from API 31, so the class
            // check is guarded by SDK_INT. That case is recorded to Crashlytics, a
            // SecurityException stops the service, and any other RuntimeException is rethrown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                exception is ForegroundServiceStartNotAllowedException
            ) {
                FirebaseCrashlytics.getInstance().recordException(
                    ForegroundServiceStartNotAllowedException(exception.message.toString()),
                )
            } else if (exception is SecurityException) {
                stopSelf()
            } else {
                throw exception
            }
        }

        // Returned on every path that does not throw, so the system may recreate the service after
        // killing it and call onStartCommand again with a null intent.
        return START_STICKY
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun startLocationForeground(notification: Notification) {
        startForeground(923231231, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
    }
}

/**
 * Stops the location service, and with it the location updates.
 */
fun Context.stopLocationTracking() {
    LocationService.stopLocationService(this)
}
