// Hands on to androidx.compose.ui.text.font (Compose 1.7.6): font weight, style, synthesis and family
// under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")
package J0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

typealias A_2 = FontWeight

val FontWeight.Companion.p: FontWeight get() = Normal
val FontWeight.Companion.s: FontWeight get() = SemiBold

val FontStyle.a: Int get() = value

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
val FontSynthesis.a: Int get() = value

fun w_2(value: Int): FontStyle = FontStyle(value)

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun x_2(value: Int): FontSynthesis = FontSynthesis(value)

object p_2 {
    val a: FontFamily = FontFamily.Default
}

val FontWeight.Companion.r: FontWeight get() = Medium

/** The font family resolver's parts: Android's font loader, the platform's weight adjustment and resolve interceptor. */
typealias q_2 = androidx.compose.ui.text.font.FontFamily.Resolver
fun q_2(loader: androidx.compose.ui.text.font.PlatformFontLoader, interceptor: androidx.compose.ui.text.font.PlatformResolveInterceptor): androidx.compose.ui.text.font.FontFamily.Resolver =
    androidx.compose.ui.text.font.FontFamilyResolverImpl(loader, interceptor)
/**
 * The kind is ignored here: each call builds an AndroidFontLoader from the context, whose public
 * constructor takes only the context.
 */
fun b_2(context: android.content.Context, kind: Int): androidx.compose.ui.text.font.PlatformFontLoader = androidx.compose.ui.text.font.AndroidFontLoader(context)
object B_2 {
    val a = androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31
}
fun d_2(fontWeightAdjustment: Int): androidx.compose.ui.text.font.PlatformResolveInterceptor =
    androidx.compose.ui.text.font.AndroidFontResolveInterceptor(fontWeightAdjustment)
fun androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31.a(context: android.content.Context): Int = fontWeightAdjustment(context)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias O_2 = androidx.compose.ui.text.font.TypefaceResult.Immutable
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
val androidx.compose.ui.text.font.TypefaceResult.Immutable.a: Any get() = value
fun androidx.compose.ui.text.font.FontFamily.Resolver.b(family: androidx.compose.ui.text.font.FontFamily?, weight: FontWeight, style: Int, synthesis: Int): androidx.compose.runtime.State<Any> =
    resolve(family, weight, androidx.compose.ui.text.font.FontStyle(style), androidx.compose.ui.text.font.FontSynthesis(synthesis))
