// Hands on to androidx.compose.runtime.snapshots' SnapshotStateObserver (Compose 1.7.6).
// Hands on to androidx.compose.runtime.snapshots (Compose 1.7.6): the current snapshot and its non-observable
// reads (Snapshot.withoutReadObservation's published internals), under the names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.snapshots

import androidx.compose.runtime.snapshots.Snapshot

typealias ReadObserverHub = androidx.compose.runtime.snapshots.SnapshotStateObserver

object SnapshotAccess {
    fun currentSnapshot(): Snapshot? = Snapshot.currentThreadSnapshot
    fun detachReads(snapshot: Snapshot?): Snapshot? = Snapshot.makeCurrentNonObservable(snapshot)
    fun restore(previous: Snapshot?, nonObservable: Snapshot?, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(previous, nonObservable, observer)
}

/** The snapshot's read observer. */
fun Snapshot.readObserver(): ((Any) -> Unit)? = readObserver
