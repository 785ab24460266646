// Hands on to com.google.firebase.messaging.NotificationParams (firebase-messaging 24.1.0).
package e3

object e_2 {
    fun A(extras: android.os.Bundle): Boolean = com.google.firebase.messaging.NotificationParams.isNotification(extras)
}
