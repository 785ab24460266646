// Hands on to DataStore 1.1.7's Preferences.
package app.preferences

typealias LocaleValues = androidx.datastore.preferences.core.Preferences
