// Hands on to androidx.appcompat's AppCompatResources.getDrawable under the name the decompiled code uses.
package graphics

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources

fun getDrawableCompat(context: Context, id: Int) = AppCompatResources.getDrawable(context, id)
