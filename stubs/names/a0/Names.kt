// Hands on to androidx.compose.runtime.snapshots (Compose 1.7.6): the internal StateObjectImpl and its reader
// kinds, SnapshotStateObserver, whose pending changes, executor and drainChanges are private (read through
// reflection), and the thread's snapshot made current without observation and restored, under the R8 names the
// decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

package a0

import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import java.util.concurrent.atomic.AtomicReference

typealias v_2 = StateObjectImpl
typealias s_2 = SnapshotStateObserver

fun StateObjectImpl.d(readerKind: Int): Boolean = isReadIn(ReaderKind(readerKind))

val SnapshotStateObserver.b: AtomicReference<Any?> get() = SnapshotStateObserver::class.java.getDeclaredField("pendingChanges").apply { isAccessible = true }.get(this) as AtomicReference<Any?>
val SnapshotStateObserver.a: (() -> Unit) -> Unit get() = SnapshotStateObserver::class.java.getDeclaredField("onChangedExecutor").apply { isAccessible = true }.get(this) as (() -> Unit) -> Unit
/** drainChanges (private). */
fun a(observer: SnapshotStateObserver): Boolean = SnapshotStateObserver::class.java.getDeclaredMethod("drainChanges").apply { isAccessible = true }.invoke(observer) as Boolean
fun SnapshotStateObserver.sendNotifications() { SnapshotStateObserver::class.java.getDeclaredMethod("sendNotifications").apply { isAccessible = true }.invoke(this) }

object q_2 {
    fun c(): Snapshot? = Snapshot.currentThreadSnapshot
    fun d(snapshot: Snapshot?): Snapshot? = Snapshot.makeCurrentNonObservable(snapshot)
    fun f(snapshot: Snapshot?, previous: Snapshot?, observer: ((Any) -> Unit)?) = Snapshot.restoreNonObservable(snapshot, previous, observer)
}
val Snapshot.f: ((Any) -> Unit)? get() = readObserver
fun Snapshot.f(): ((Any) -> Unit)? = readObserver
