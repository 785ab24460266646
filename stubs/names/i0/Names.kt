// Hands on to androidx.compose.ui.graphics (Compose 1.7.6): colors (packed as Long), images,
// canvases, shapes and the graphics context type, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package i0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.graphics.drawOutline

typealias u_2 = Color
typealias g_2 = ImageBitmap
typealias A_2 = GraphicsContext

/** Boxes a packed color. */
fun u_2(value: Long): Color = Color(value.toULong())

/** The packed value of a color. */
val Color.a: Long get() = value.toLong()
val Color.Companion.b: Long get() = Black.value.toLong()
val Color.Companion.d: Color get() = Gray
val Color.Companion.e: Long get() = LightGray.value.toLong()

val ImageBitmap.a: android.graphics.Bitmap get() = asAndroidBitmap()

fun Canvas.n() = save()
fun Canvas.m() = restore()

/** SolidColor of a packed color. */
fun S_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

object O_2 {
    val d: Shadow = Shadow.None
}

object K {
    fun H(rect: android.graphics.RectF): androidx.compose.ui.geometry.Rect = rect.toComposeRect()
    val a: Shape = RectangleShape
    fun a(image: ImageBitmap): Canvas = Canvas(image)
    /** Color(argb), packed. */
    fun d(argb: Long): Long = Color(argb).value.toLong()
    fun f(width: Int, height: Int, config: Int): ImageBitmap = ImageBitmap(width, height, ImageBitmapConfig(config))
    /** Color(color).toArgb(), of a packed color. */
    fun F(color: Long): Int = Color(color.toULong()).toArgb()
    /** BlendMode(mode).toPorterDuffMode() (internal to Compose). */
    fun I(mode: Int): android.graphics.PorterDuff.Mode = BlendMode(mode).toPorterDuffMode()
}

/** BlendModeColorFilter(color, blendMode, nativeColorFilter) (its internal constructor), of a packed color. */
fun m_2(color: Long, blendMode: Int, nativeColorFilter: android.graphics.ColorFilter) =
    BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode), nativeColorFilter)

/** The platform's BlendModeColorFilter of a packed color (the private BlendModeColorFilterHelper's, API 29 and up). */
object n_2 {
    val a get() = this
    // On API levels below 29 this gives a PorterDuffColorFilter instead, since Compose's
    // BlendModeColorFilter picks the platform filter by API level; the library's private helper is
    // API 29 only and makes only the platform BlendModeColorFilter.
    fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
        BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode)).asAndroidColorFilter()
}
typealias r = Canvas

val Color.Companion.g: Long get() = White.value.toLong()
fun K.y(color: Long): Float = Color(color.toULong()).luminance()
fun K.m(color: Long, background: Long): Long = Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
fun Color.Companion.b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
typealias P_2 = androidx.compose.ui.graphics.Shape
fun androidx.compose.ui.graphics.Shape.i(size: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: androidx.compose.ui.unit.Density): androidx.compose.ui.graphics.Outline =
    createOutline(androidx.compose.ui.geometry.Size(size), layoutDirection, density)
/** Foundation's private SimpleGraphicsLayerModifier node; [N] its layer block. */
typealias Q_2 = androidx.compose.ui.Modifier.Node
val androidx.compose.ui.Modifier.Node.N: Any get() = javaClass.getDeclaredField("layerBlock").apply { isAccessible = true }.get(this)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
typealias o_2 = androidx.compose.ui.graphics.BlockGraphicsLayerModifier
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
val androidx.compose.ui.graphics.BlockGraphicsLayerModifier.x: (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit get() = layerBlock
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
typealias M_2 = androidx.compose.ui.graphics.ReusableGraphicsLayerScope
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
val androidx.compose.ui.graphics.ReusableGraphicsLayerScope.B: Long get() = size.packedValue
fun androidx.compose.ui.graphics.GraphicsLayerScope.i(value: Float) { scaleX = value }
fun androidx.compose.ui.graphics.GraphicsLayerScope.l(value: Float) { scaleY = value }
fun androidx.compose.ui.graphics.GraphicsLayerScope.s(origin: Long) { transformOrigin = androidx.compose.ui.graphics.TransformOrigin(origin) }
/** androidx.compose.ui.graphics.TransformOrigin(pivotX, pivotY), packed. */
fun K.i(pivotX: Float, pivotY: Float): Long = androidx.compose.ui.graphics.TransformOrigin(pivotX, pivotY).packedValue
typealias I_2 = androidx.compose.ui.graphics.Outline
fun K.n(scope: androidx.compose.ui.graphics.drawscope.DrawScope, outline: androidx.compose.ui.graphics.Outline, color: Long) = scope.drawOutline(outline, androidx.compose.ui.graphics.Color(color.toULong()))
typealias F_2 = androidx.compose.ui.graphics.Outline.Generic
val androidx.compose.ui.graphics.Outline.Generic.a: androidx.compose.ui.graphics.Path get() = path
typealias S_2 = androidx.compose.ui.graphics.Brush
typealias i_2 = androidx.compose.ui.graphics.Path
fun Canvas.j(left: Float, top: Float, right: Float, bottom: Float, op: Int) = clipRect(left, top, right, bottom, androidx.compose.ui.graphics.ClipOp(op))
