// Hands on to com.google.firebase.crashlytics (firebase-crashlytics).
package K4

import com.google.firebase.crashlytics.FirebaseCrashlytics

object c_2 {
    fun a(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}

fun FirebaseCrashlytics.b(throwable: Throwable) = recordException(throwable)
