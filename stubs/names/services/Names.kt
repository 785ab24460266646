// Hands on to androidx.core.content.ContextCompat (androidx.core) under the name the decompiled code uses.
package services

import android.content.Context
import androidx.core.content.ContextCompat

object SystemServices {
    fun <T : Any> get(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
}
