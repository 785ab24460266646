// Hands on to com.google.firebase.messaging (firebase-messaging 24.1.0): FirebaseMessaging's
// package-private static transport factory, read through reflection.
package com.google.firebase.messaging

val l: com.google.firebase.inject.Provider<*> get() = FirebaseMessaging::class.java.getDeclaredField("transportFactory").apply { isAccessible = true }.get(null) as com.google.firebase.inject.Provider<*>
