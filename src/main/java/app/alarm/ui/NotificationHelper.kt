/*
 * Builds two kinds of notification: a silent ongoing one for the location service, and a
 * high-priority alert that opens the assignment screen through a navigation deep link carrying the
 * notification direction. showNotification builds the deep link, derives a PendingIntent request
 * code from its arguments and destinations, builds the notification, and returns early without
 * posting when POST_NOTIFICATIONS is not granted. Ids come from one process-wide counter, so each
 * posted alert gets a new id.
 */
package app.alarm.ui

import F0.*
import V1.K
import V1.b
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import g1.G_2
import g1.J_2
import g1.*
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import se.callanex.larm.R
import se.callanex.larm.core.utils.NotificationDirection
import se.callanex.larm.services.LocationService

@Suppress("DEPRECATION", "UNCHECKED_CAST")
object NotificationHelper {

    /**
     * Uses the location channel id from resources; the notification is ongoing, so the user cannot
     * swipe it away, and it makes no sound.
     */
    fun buildServiceNotification(service: LocationService): Notification {
        val builder = NotificationCompat.Builder(service, service.getString(R.string.location_channel_id))
            .setSmallIcon(R.drawable.alarm_ring_notification_icon)
            .setContentTitle(service.getString(R.string.location_notification_title))
            .setContentText(service.getString(R.string.location_notification_text))
            .setOngoing(true)
            .setNotificationSilent()
        return builder.build()
    }

    /**
     * The first incrementAndGet returns 1, so ids start at 1, and the counter starts again when
     * the process restarts.
     */
    val notificationIdCounter = AtomicInteger()

    fun showNotification(message: String, title: String, context: Context, direction: NotificationDirection) {

        val deepLinkBuilder = NavDeepLinkBuilder(context).apply {
            o = K(context, V1.C_2()).b(R.navigation.main_navigation)
            C()
            setDestination(R.id.fragmentAssignment)
            val bundle = Bundle()
            // The direction is stored under "category" as a Parcelable if the type implements that
            // interface, otherwise as a Serializable; if it implements neither, the bundle stays
            // empty.
            if (Parcelable::class.java.isAssignableFrom(NotificationDirection::class.java)) {
                bundle.putParcelable("category", (direction as Any) as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NotificationDirection::class.java)) {
                bundle.putSerializable("category", direction)
            }
            // The same bundle is set into p and also put on d under the deep-link extras key.
            p = bundle
            (d as Intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle)
        }

        // Request code derived from the deep link arguments and destinations
        val args = deepLinkBuilder.p as Bundle?
        var requestCode = 0
        if (args != null) {
            for (key in args.keySet()) {
                val value = args.get(key)
                // Folds hash codes with multiplier 31, so different arguments tend to give
                // different request codes; the Int wraps silently on overflow. Example: one value
                // hashing to 5 gives 0*31+5 = 5, and a later destination id of 7 gives 5*31+7 =
                // 162.
                requestCode = requestCode * 31 + (value?.hashCode() ?: 0)
            }
        }
        // Each entry of b adds its int a and then every value in its optional bundle b, in key
        // iteration order.
        for (destination in deepLinkBuilder.b as ArrayList<V1.A_2>) {
            requestCode = requestCode * 31 + destination.a
            val destinationArgs = destination.b
            if (destinationArgs != null) {
                for (key in destinationArgs.keySet()) {
                    val value = destinationArgs.get(key)
                    requestCode = requestCode * 31 + (value?.hashCode() ?: 0)
                }
            }
        }
        val taskStackBuilder = deepLinkBuilder.l()
        val intentList = taskStackBuilder.a
        // An empty list would leave nothing to launch, so this throws instead of building a
        // PendingIntent.
        if (intentList.isEmpty()) {
            throw IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent")
        }
        val intents = (intentList as ArrayList<Intent>).toTypedArray()
        // Only the first intent, the root of the launched stack, gets the extra flags; they are
        // applied to a copy, so the builder's own intent is not changed.
        intents[0] = Intent(intents[0]).addFlags(268484608)
        val pendingIntent = PendingIntent.getActivities(taskStackBuilder.b, requestCode, intents, 201326592, null)

        // The vibration pattern waits one second, then alternates one-second vibrations and
        // pauses. The notification is built before the permission check, so it is simply discarded
        // when the permission is missing.
        val builder = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id) )
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.drawable.launcher_foreground)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        val notification = builder.build()

        // Without the permission the method returns silently, and the id counter is not advanced.
        if (h1.e_2.a(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        g1.K(context).apply {
            val notificationId = notificationIdCounter.incrementAndGet()
            val extras = notification.extras
            // When the extras carry the side-channel flag, the notification goes as message 0 to
            // g1.K.f, which is created once under the g1.K.e lock, and its id is cancelled on a;
            // otherwise a.notify posts it under the id.
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                val packageName = context.packageName
                val sideChannelNotification = G_2(packageName, notificationId, notification)
                synchronized(g1.K.e) {
                    if (g1.K.f == null) {
                        g1.K.f = J_2(context.applicationContext)
                    }
                    g1.K.f.b_3.obtainMessage(0, sideChannelNotification).sendToTarget()
                }
                a.cancel(null, notificationId)
            } else {
                a.notify(null, notificationId, notification)
            }
        }
    }
}
