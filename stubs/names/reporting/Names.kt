// Hands on to Firebase Crashlytics (firebase-crashlytics): the app's error reporter.
package reporting

typealias ErrorReporter = com.google.firebase.crashlytics.FirebaseCrashlytics
