// Hands on to kotlinx.coroutines.sync's Semaphore (1.10.2).
package app.sync

typealias SyncGate = kotlinx.coroutines.sync.Semaphore
