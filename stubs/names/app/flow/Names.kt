// Hands on to DataStore 1.1.7's DataStoreImpl and its final state, internal to the library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.flow

internal typealias StorageSession = androidx.datastore.core.DataStoreImpl<Any?>
internal typealias FailedState = androidx.datastore.core.Final<Any?>
