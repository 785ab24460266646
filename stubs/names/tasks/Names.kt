// Hands on to kotlinx.coroutines' CancellableContinuation: a waiter of Compose's Latch.
package tasks

typealias CancellableWaiter = kotlinx.coroutines.CancellableContinuation<Unit>
