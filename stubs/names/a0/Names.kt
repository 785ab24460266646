// Hands on to androidx.compose.runtime.snapshots (Compose 1.7.6): the thread's snapshot made current
// without observation and restored, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a0

import androidx.compose.runtime.snapshots.Snapshot

object q_2 {
    fun c(): Snapshot? = Snapshot.currentThreadSnapshot
    fun d(snapshot: Snapshot?): Snapshot? = Snapshot.makeCurrentNonObservable(snapshot)
    fun f(snapshot: Snapshot?, previous: Snapshot?, observer: ((Any) -> Unit)?) = Snapshot.restoreNonObservable(snapshot, previous, observer)
}
val Snapshot.f: ((Any) -> Unit)? get() = readObserver
