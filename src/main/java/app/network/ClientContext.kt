package app.network

import android.content.Context

/**
 * The one tracker context of the process, on the application context.
 */
class ClientContext private constructor(val context: Context) {
    companion object {
        @Volatile
        private var instance: ClientContext? = null

        @JvmStatic
        fun getInstance(context: Context): ClientContext = instance ?: synchronized(this) {
            instance ?: ClientContext(context.applicationContext).also { instance = it }
        }
    }
}
