/*
 * Gives every Context one shared Preferences DataStore stored as map_settings.
 */
package app.di

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.mapDataStore by preferencesDataStore("map_settings")
