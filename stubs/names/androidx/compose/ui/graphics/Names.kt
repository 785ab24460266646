// Hands on to androidx.compose.ui.graphics (Compose 1.7.6): graphicsLayer under the R8 name the
// decompiled code uses.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.graphicsLayer with one value given, the rotation about z; a set bit k of mask leaves parameter k at its default. */
    fun b(modifier: Modifier, a: Float, b: Float, c: Float, d: Float, rotationZ: Float, shape: Shape?, clip: Boolean, mask: Int): Modifier =
        modifier.graphicsLayer(rotationZ = if (mask and 0x100 == 0) rotationZ else 0f)
}
