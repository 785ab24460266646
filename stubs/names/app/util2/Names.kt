// Hands on to android.os.Handler (Android) under the name the decompiled code uses.
package app.util2

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.launch

object AsyncHandlers {
    /** A handler whose messages are asynchronous (API 28). */
    @JvmStatic
    fun create(looper: Looper): Handler = Handler.createAsync(looper)
}

/** kotlinx.coroutines' launch. */
object CoroutineLauncher {
    fun launch(scope: kotlinx.coroutines.CoroutineScope, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): kotlinx.coroutines.Job =
        scope.launch(block = block)
}
