/*
 * Sets up process-wide services when the application starts, before any activity exists. onCreate
 * plants a Timber debug tree, starts Koin with the four listed modules bound to this application,
 * registers three notification channels, initializes the Maps SDK, and then installs an
 * ActivityTracker as the activity lifecycle listener.
 */
package se.callanex.larm

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentCallbacks2
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.maps.MapsInitializer
import java.lang.ref.WeakReference
import java.util.ArrayList
import app.constants.ActivityTracker
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class App : Application() {
    /**
     * Weak references let the listed activities be garbage-collected once nothing else holds them,
     * so an entry can read back as null.
     */
    val pendingCallbacks = ArrayList<WeakReference<Activity>>()

    override fun onCreate() {
        super.onCreate()

        // Planted first so that log calls made during the rest of startup are already output.
        Timber.plant(Timber.DebugTree())

        startKoin {
            androidContext(this@App)
            modules(
                coreLarmModule,
                coreNetModule,
                persistentStorageModule,
                ui.ui
            )
        }

        val context = applicationContext

        val notificationManager = NotificationManagerCompat.from(context)

        // High importance, a badge, and a request to bypass Do Not Disturb, so these notifications
        // interrupt the user.
        val notificationChannelTimedAlert = NotificationChannel(
            context.getString(R.string.notification_channel_id_accepted),
            context.getString(R.string.notification_channel_title_accepted),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            setShowBadge(true)
            setBypassDnd(true)
        }

        val notificationChannelAlert = NotificationChannel(
            context.getString(R.string.notification_alert_channel_id),
            context.getString(R.string.notification_alert_channel_title),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            setDescription(context.getString(R.string.notification_alert_channel_description))
            setBypassDnd(true)
        }

        // Low importance and no badge keep the ongoing tracking notification quiet.
        val notificationChannelPublicLocationTracking = NotificationChannel(
            context.getString(R.string.public_device_tracking_foreground_notification_chanell_id),
            context.getString(R.string.public_device_tracking_foreground_notification_chanell_title),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            setShowBadge(false)
            setDescription(context.getString(R.string.public_device_tracking_foreground_notification_chanell_description))
        }

        // Creating a channel whose ID already exists keeps the settings the user chose, so
        // repeating this on every start does not reset them.
        notificationManager.createNotificationChannel(notificationChannelTimedAlert)
        notificationManager.createNotificationChannel(notificationChannelPublicLocationTracking)
        notificationManager.createNotificationChannel(notificationChannelAlert)

        // The null callback means the renderer actually chosen is not reported back.
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, null)

        registerActivityLifecycleCallbacks(ActivityTracker(this))
    }
}
