package repository

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The login method chosen last: "mobilebankid" or a municipality name.
 */
val Context.loginMethodPreferencesDataStore by preferencesDataStore("login_method")

val LoginMethodKey = stringPreferencesKey("loginMethod")
