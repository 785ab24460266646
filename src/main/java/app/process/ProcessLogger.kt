/*
 * Gathers details about this app's running processes and writes tagged log messages. Each process
 * record is built on q_2 by setting a, d, g and b and then calling f. The log helpers all go
 * through canLog, so verbose and debug output depends on the tag's loggable setting, while
 * warnings always pass.
 */
package app.process

import P4.V_2
import android.app.ActivityManager
import android.content.Context
import android.util.Log
import m5.q_2

object ProcessLogger {
    fun buildProcessDetails(processName: String, pid: Int, importance: Int = 0): V_2 =
        q_2().run {
            a = processName
            d = pid
            g = importance
            b = false
            f()
        }

    fun getAppProcessDetails(context: Context): List<V_2> {
        val defaultProcessName = context.applicationInfo.processName
        val uid = context.applicationInfo.uid
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // Only processes that share this app's uid are kept; a missing ActivityManager or a null
        // process list gives an empty list.
        return manager?.runningAppProcesses
            ?.asSequence()
            ?.filter { it.uid == uid }
            ?.map { app ->
                q_2().run {
                    // One unnamed process aborts the whole listing with a NullPointerException.
                    a = app.processName ?: throw NullPointerException("Null processName")
                    d = app.pid
                    g = app.importance
                    // b is true only for the process named like the application's default process.
                    b = app.processName == defaultProcessName
                    f()
                }
            }?.toList() ?: emptyList()
    }

    fun logVerbose(msg: String) {
        if (canLog(Log.VERBOSE)) {
            Log.v(TAG, msg, null)
        }
    }

    fun logWarning(msg: String, exception: Exception) {
        if (canLog(Log.WARN)) {
            Log.w(TAG, msg, exception)
        }
    }

    fun logDebug(msg: String) {
        if (canLog(Log.DEBUG)) {
            Log.d(TAG, msg, null)
        }
    }

    // Info and higher levels are always logged
    fun canLog(level: Int): Boolean = Log.INFO <= level || Log.isLoggable(TAG, level)

    private const val TAG = "FirebaseCrashlytics"
}
