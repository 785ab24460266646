// Hands on to androidx.compose.ui.graphics.colorspace (Compose 1.7.6) under the names the decompiled code uses.
package colorspace

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

typealias ColorModel = ColorSpace

object ColorModels {
    val DEFAULT: ColorSpace = ColorSpaces.Srgb
}
