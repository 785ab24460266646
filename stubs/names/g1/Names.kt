// Hands on to androidx.core.app.NotificationManagerCompat (androidx.core), whose notify the
// decompiled code inlines. Its side channel (private in the library) is reached through the
// library's own notify, which queues a side-channel notification to it.
package g1

import android.app.Notification
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationManagerCompat

/** K(context) is NotificationManagerCompat.from; e is the side-channel lock, f the side-channel manager. */
object K {
    operator fun invoke(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)
    val e = Any()
    var f: J_2? = null
}

/** The platform manager: the compat's notify and cancel with a tag call it with the same arguments. */
val NotificationManagerCompat.a: NotificationManagerCompat get() = this

/** NotifyTask: package, id and notification for the side channel. */
class G_2(val a: String, val b: Int, val c: Notification)

/** SideChannelManager: message 0 queues a G_2 task to the library's side channel. */
class J_2(context: Context) {
    val handler = Handler(Looper.getMainLooper()) { message ->
        (message.obj as G_2).let { NotificationManagerCompat.from(context).notify(null, it.b, it.c) }
        true
    }
}

val J_2?.b_3: Handler get() = this!!.handler
