// Hands on to Firebase Sessions 2.0's session data store: the data it maps its preferences to (internal to the
// library) and its session id key, private to SessionDatastoreImpl, read by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.settings

import androidx.datastore.preferences.core.Preferences

internal typealias LocaleEvent = com.google.firebase.sessions.FirebaseSessionsData
object LocaleKeys {
    val KEY: Preferences.Key<String>
        get() = Class.forName("com.google.firebase.sessions.SessionDatastoreImpl\$FirebaseSessionDataKeys")
            .run { getMethod("getSESSION_ID").invoke(getField("INSTANCE").get(null)) } as Preferences.Key<String>
}
