// Hands on to the builder of Crashlytics' process details (firebase-crashlytics 19.3) under the R8 names the
// decompiled code uses: the name (a), whether it is the default process (b), the pid (d) and importance (g).
package m5

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails

class q_2 {
    var a: String? = null
    var b = false
    var d = 0
    var g = 0

    fun f(): ProcessDetails =
        ProcessDetails.builder().setProcessName(a!!).setDefaultProcess(b).setPid(d).setImportance(g).build()
}
