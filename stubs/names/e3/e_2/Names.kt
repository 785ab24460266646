// Hands on to com.google.firebase.messaging.NotificationParams (firebase-messaging 24.1.0), under the R8 name
// e3.e_2 (a typealias in package e3), as a package of the same name.
@file:Suppress("PACKAGE_CONFLICTS_WITH_CLASSIFIER")

package e3.e_2

fun A(extras: android.os.Bundle): Boolean = com.google.firebase.messaging.NotificationParams.isNotification(extras)
