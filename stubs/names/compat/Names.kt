// Hands on to androidx.core.content.ContextCompat (core 1.15).
package compat

import android.content.Context
import androidx.core.content.ContextCompat

object ContextColors {
    fun getColor(context: Context, id: Int) = ContextCompat.getColor(context, id)
}

typealias PermissionCompat = ContextCompat
