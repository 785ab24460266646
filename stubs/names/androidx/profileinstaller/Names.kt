// Hands on to androidx.arch.core's ArchTaskExecutor executors (arch core-runtime) under the R8 name the decompiled
// code uses.
package androidx.profileinstaller

import androidx.arch.core.executor.ArchTaskExecutor
import java.util.concurrent.Executor

/** Kind 1 runs on the main thread, the others on the disk I/O threads. */
class d_2(kind: Int) : Executor by (if (kind == 1) ArchTaskExecutor.getMainThreadExecutor() else ArchTaskExecutor.getIOThreadExecutor())

/** ProfileInstaller.DiagnosticsCallback, its result under the R8 name a and its diagnostic (one code kept by R8) as g. */
interface e_2 : ProfileInstaller.DiagnosticsCallback {
    fun a(code: Int, data: java.io.Serializable?)
    fun g()
    override fun onResultReceived(code: Int, data: Any?) = a(code, data as java.io.Serializable?)
    override fun onDiagnosticReceived(code: Int, data: Any?) = g()
}
