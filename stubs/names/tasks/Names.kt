// Hands on to kotlinx.coroutines' CancellableContinuation (a waiter of Compose's Latch) and CoroutineScope,
// under the names the decompiled code uses.

package tasks

typealias CancellableWaiter = kotlinx.coroutines.CancellableContinuation<Unit>

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
