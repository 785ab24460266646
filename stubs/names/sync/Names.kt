// Hands on to kotlinx.coroutines.sync (kotlinx-coroutines-core).
package sync

typealias Mutex = kotlinx.coroutines.sync.Mutex

object MutexFactory {
    fun create(): Mutex = kotlinx.coroutines.sync.Mutex()
}
