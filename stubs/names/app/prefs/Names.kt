// Hands on to androidx.datastore (datastore-preferences).
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

typealias PreferencesStore = DataStore<Preferences>
