// Hands on to androidx.compose.runtime's Latch (Compose 1.7.6), internal to the library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package waiting

internal typealias WaiterRegistry = androidx.compose.runtime.Latch
