// Hands on to androidx.compose.foundation.lazy's LazyListIntervalContent (Compose 1.7.6), the LazyListScope a
// LazyColumn's content fills, internal to the library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package lazylist

internal typealias ListContentScope = androidx.compose.foundation.lazy.LazyListIntervalContent
