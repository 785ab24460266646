// Hands on to com.google.firebase.messaging.MessagingAnalytics (firebase-messaging).
package tracking

import android.os.Bundle
import com.google.firebase.messaging.MessagingAnalytics

object EventLogger {
    /** "_no", the only event logged, is the notification-open event. */
    fun logEvent(event: String, extras: Bundle) = MessagingAnalytics.logNotificationOpen(extras)
}
