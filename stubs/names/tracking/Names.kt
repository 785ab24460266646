// Hands on to the app's own logToScion (app/util3/AppHelpers.kt).
package tracking

import android.os.Bundle
import app.util3.logToScion

object EventLogger {
    /** "_no", the only event logged, is the notification-open event. */
    fun logEvent(event: String, extras: Bundle) = logToScion(event, extras)
}
