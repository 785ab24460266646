package app.events

import app.analytics.AnalyticsUtil
import app.eventdata.EventProperties

/** One analytics event: its [name] and [value], with its [properties]. */
class AnalyticsEvent(val properties: EventProperties, val name: String, val value: String) {
    fun send(tracker: AnalyticsUtil) = tracker.logEvent(name, value)
}
