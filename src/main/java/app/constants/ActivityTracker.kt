/*
 * Follows activity lifecycle events in one of two modes chosen by the constructor, and target
 * holds the data for that mode. In mode 0, target is the App: its pendingCallbacks list gains a
 * weak reference to each created activity and loses it on destroy, and every resume cancels
 * critical alert work. In the other mode, target is a weak-keyed set of intents. The intent of
 * each created activity is checked once for notification analytics data, which may set a campaign
 * user property and log events. The intent leaves the set when its activity pauses while
 * finishing.
 */
package app.constants

import analytics.AnalyticsSdk
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.ui.util.ComposeUtils
import platform.AppContextHolder
import se.callanex.larm.App
import tracking.EventLogger
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.WeakHashMap

// Mode 0 keeps track of the activities of the app, mode 1 of the intents that opened a notification.
class ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * The constructors only ever set 0 or 1, and every check treats any value other than 0 as the
     * intent mode.
     */
    @JvmField
    val mode: Int

    /**
     * Its type follows mode: App for 0 and a mutable set of Intent otherwise. Every cast below
     * relies on that pairing.
     */
    @JvmField
    val target: Any

    constructor() {
        mode = 1
        // Keys are held weakly, so an intent that nothing else references drops out of the set
        // without a remove call.
        target = Collections.newSetFromMap(WeakHashMap<Intent, Boolean>())
    }

    constructor(app: App) {
        mode = 0
        target = app
    }

    private fun onActivityFirstCheck(activity: Activity) {
    }

    private fun onActivityFinishCheck(activity: Activity) {
    }

    private fun onActivityStateCheck(activity: Activity, savedInstanceState: Bundle?) {
    }

    private fun onActivityPausedCheck(activity: Activity) {
    }

    private fun onActivityStoppedCheck(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (mode) {
            // A weak reference keeps the list from holding the activity alive after it is gone.
            0 -> (target as App).pendingCallbacks.add(WeakReference(activity))
            else -> {
                val intent = activity.intent
                @Suppress("UNCHECKED_CAST")
                if (intent != null && (target as MutableSet<Intent>).add(intent)) {
                    var analyticsData: Bundle? = null
                    // A failure while reading the extras is logged and leaves analyticsData null,
                    // so nothing more happens for this intent.
                    try {
                        val extras = intent.extras
                        if (extras != null) {
                            analyticsData = extras.getBundle("gcm.n.analytics_data")
                        }
                    } catch (e: RuntimeException) {
                        Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", e)
                    }
                    // Putting the literal first makes the comparison null-safe: a missing key
                    // gives null and fails the check.
                    if (analyticsData != null && "1" == analyticsData.getString("google.c.a.e")) {
                        if ("1" == analyticsData.getString("google.c.a.tc")) {
                            // If analytics is null, only a warning is logged, but the event at the
                            // end of this block is still logged.
                            val analytics = AppContextHolder.getInstance().get(AnalyticsSdk::class.java)
                            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                                Log.d(
                                    "FirebaseMessaging",
                                    "Received event with track-conversion=true. Setting user property and reengagement event"
                                )
                            }
                            if (analytics != null) {
                                // The notification's campaign becomes the last notification and a campaign event.
                                val campaign = analyticsData.getString("google.c.a.c_id")
                                analytics.setUserProperty("fcm", "_ln", campaign)
                                val params = Bundle()
                                params.putString("source", "Firebase")
                                params.putString("medium", "notification")
                                params.putString("campaign", campaign)
                                analytics.logEvent("fcm", "_cmp", params)
                            } else {
                                Log.w(
                                    "FirebaseMessaging",
                                    "Unable to set user property for conversion tracking:  analytics library is missing"
                                )
                            }
                        } else if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d(
                                "FirebaseMessaging",
                                "Received event with track-conversion=false. Do not set user property"
                            )
                        }
                        // This runs for every intent whose first flag is "1", whatever the value
                        // of the conversion flag.
                        EventLogger.logEvent("_no", analyticsData)
                    }
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Only the App mode acts on resume, and it does so on every resume of any activity.
        if (mode == 0) {
            val context = (target as App).applicationContext
            ComposeUtils.cancelCriticalAlertWork(context)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (mode != 0) {
            // The intent leaves the set only when its activity is finishing, not on an ordinary
            // pause.
            if (activity.isFinishing) {
                (target as MutableSet<*>).remove(activity.intent)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // References are matched by identity. References already cleared are not removed here,
        // because their get() returns null.
        if (mode == 0) {
            (target as App).pendingCallbacks.removeIf { weak -> weak.get() === activity }
        }
    }
}
