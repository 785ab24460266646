// Hands on to androidx.work (WorkManager 2.11) under the name the decompiled Koin modules use: Koin's worker
// definitions are bound to ListenableWorker.
package work

typealias WorkerBinding = androidx.work.ListenableWorker
