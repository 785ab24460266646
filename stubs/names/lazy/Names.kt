// Hands on to androidx.compose.foundation.lazy.layout's LazySaveableStateHolder (Compose 1.7.6), internal to the
// library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package lazy

internal typealias KeyTracker = androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
