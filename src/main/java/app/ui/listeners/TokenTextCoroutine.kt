package app.ui.listeners

import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * Fetches the Firebase messaging token and shows it in [textView].
 */
class TokenTextCoroutine(val textView: TextView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // await suspends until the token task finishes and rethrows the task's failure here.
        textView.text = FirebaseMessaging.getInstance().token.await()
    }
}
