// Hands on to kotlinx-coroutines-android's HandlerContext (the Main dispatcher), internal to the library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dispatch

internal typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerContext
