// Hands on to androidx.compose.runtime.snapshots' SnapshotStateObserver (Compose 1.7.6).
package app.snapshots

typealias ReadObserverHub = androidx.compose.runtime.snapshots.SnapshotStateObserver
