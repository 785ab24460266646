// Hands on to androidx.core.content (androidx.core).
package h1

import android.content.Context
import androidx.core.content.ContextCompat

object b_2 {
    fun a(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}

object e_2 {
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
