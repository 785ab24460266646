// Hands on to androidx.appcompat's AppCompatResources.getDrawable and androidx.compose.ui.graphics (Compose 1.7.6)
// under the names the decompiled code uses.
package graphics

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun getDrawableCompat(context: Context, id: Int) = AppCompatResources.getDrawable(context, id)

object DefaultShapes {
    val rectangle: Shape = RectangleShape
}
