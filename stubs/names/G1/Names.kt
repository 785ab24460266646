// Hands on to androidx.datastore.preferences (1.1): the preferences DataStore delegate, under the R8 names the
// decompiled code uses; its file name is private to it: a reflective hand-on reads it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package G1

typealias b_2 = androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
val androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate.a_3: String get() = javaClass.getDeclaredField("name").apply { isAccessible = true }.get(this) as String
