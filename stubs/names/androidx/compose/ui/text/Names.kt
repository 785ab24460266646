// Hands on to androidx.compose.ui.text (Compose 1.7.6): TextStyle, SpanStyle and ParagraphStyle with
// their fields, defaults and TextStyle.copy, under the R8 names the decompiled code uses. Value-class fields are
// read and written in their packed form.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

typealias M_2 = TextStyle
typealias D_2 = SpanStyle

val TextStyle.a: SpanStyle get() = spanStyle
val TextStyle.b: ParagraphStyle get() = paragraphStyle
val TextStyle.c: PlatformTextStyle? get() = platformStyle

internal val SpanStyle.a: TextForegroundStyle get() = textForegroundStyle
val SpanStyle.b: Long get() = fontSize.packedValue
val SpanStyle.c: FontWeight? get() = fontWeight
val SpanStyle.d: FontStyle? get() = fontStyle
val SpanStyle.e: FontSynthesis? get() = fontSynthesis
val SpanStyle.f: FontFamily? get() = fontFamily
val SpanStyle.g: String? get() = fontFeatureSettings
val SpanStyle.h: Long get() = letterSpacing.packedValue
val SpanStyle.i: BaselineShift? get() = baselineShift
val SpanStyle.j: TextGeometricTransform? get() = textGeometricTransform
val SpanStyle.k: LocaleList? get() = localeList
val SpanStyle.l: Long get() = background.value.toLong()
val SpanStyle.m: TextDecoration? get() = textDecoration
val SpanStyle.n: Shadow? get() = shadow
val SpanStyle.o: PlatformSpanStyle? get() = platformStyle
val SpanStyle.p: DrawStyle? get() = drawStyle

val ParagraphStyle.a: Int get() = textAlign.value
val ParagraphStyle.b: Int get() = textDirection.value
val ParagraphStyle.c: Long get() = lineHeight.packedValue
val ParagraphStyle.d: TextIndent? get() = textIndent
val ParagraphStyle.e: PlatformParagraphStyle? get() = platformStyle
val ParagraphStyle.f: LineHeightStyle? get() = lineHeightStyle
/** The line-break mask (a value class hashes to its value). */
val ParagraphStyle.g: Int get() = lineBreak.hashCode()
val ParagraphStyle.h: Int get() = hyphens.value
val ParagraphStyle.i: TextMotion? get() = textMotion

/** SpanStyle from a foreground style and packed values. */
internal fun D_2(
    foreground: TextForegroundStyle, fontSize: Long, fontWeight: FontWeight, fontStyle: FontStyle,
    fontSynthesis: FontSynthesis, fontFamily: FontFamily, fontFeatureSettings: String, letterSpacing: Long,
    baselineShift: BaselineShift, textGeometricTransform: TextGeometricTransform, localeList: LocaleList, background: Long,
    textDecoration: TextDecoration, shadow: Shadow, platformStyle: PlatformSpanStyle?, drawStyle: DrawStyle,
): SpanStyle = SpanStyle(
    foreground, TextUnit(fontSize), fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
    TextUnit(letterSpacing), baselineShift, textGeometricTransform, localeList, Color(background.toULong()), textDecoration,
    shadow, platformStyle, drawStyle,
)

/** ParagraphStyle from packed values. */
fun r(
    textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: TextIndent, platformStyle: PlatformParagraphStyle?,
    lineHeightStyle: LineHeightStyle?, lineBreak: Int, hyphens: Int, textMotion: TextMotion,
): ParagraphStyle = ParagraphStyle(
    TextAlign(textAlign), TextDirection(textDirection), TextUnit(lineHeight), textIndent, platformStyle, lineHeightStyle,
    LineBreak::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, lineBreak) as LineBreak,
    listOf(Hyphens.None, Hyphens.Auto, Hyphens.Unspecified).first { it.value == hyphens },
    textMotion,
)

/** The default foreground: the default text color. */
internal object E_2 {
    val a: () -> TextForegroundStyle = { TextForegroundStyle.from(DefaultColor) }
}

/** Span defaults: font size, letter spacing, background. */
object F_2 {
    val a: Long = DefaultFontSize.packedValue
    val b: Long = DefaultLetterSpacing.packedValue
    val c: Long = DefaultBackgroundColor.value.toLong()
}

/** Paragraph default: line height. */
object s_2 {
    val a: Long = DefaultLineHeight.packedValue
}

typealias d_2 = AnnotatedString.Builder
fun AnnotatedString.Builder.g(style: SpanStyle): Int = pushStyle(style)
fun AnnotatedString.Builder.c(text: String) = append(text)
fun AnnotatedString.Builder.e(index: Int) = pop(index)
fun AnnotatedString.Builder.h(): AnnotatedString = toAnnotatedString()

/** SpanStyle(color, fontSize, fontWeight, ..., shadow); a set bit k in mask leaves parameter k at its default. */
fun D_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?, fontFamily: FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?, background: Long, textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle {
    fun set(bit: Int) = mask and (1 shl bit) == 0
    // Only the bits for color, font size, letter spacing and background are read. The other
    // arguments are passed on as given even when their bit is set, whereas Kotlin's
    // default-argument path would ignore them and use the constructor's defaults. Platform style
    // and draw style always keep their defaults.
    return SpanStyle(
        color = if (set(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (set(1)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = fontWeight, fontStyle = fontStyle, fontSynthesis = fontSynthesis, fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = if (set(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        baselineShift = baselineShift, textGeometricTransform = textGeometricTransform, localeList = localeList,
        background = if (set(11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = textDecoration, shadow = shadow,
    )
}

/**
 * R8's merge of the text inclusion strategies: [a] 0 is AnyOverlap, any other ContainsCenter; as Firebase
 * Messaging's client-event transformer (kind 22) it gives the event's protobuf bytes.
 */
class G_2(@JvmField val a: Int) : com.google.android.datatransport.Transformer<com.google.firebase.messaging.reporting.MessagingClientEventExtension, ByteArray> {
    override fun apply(input: com.google.firebase.messaging.reporting.MessagingClientEventExtension): ByteArray = input.toByteArray()
}
typealias J_2 = TextLayoutResult
object L {
    /** TextRange equality on packed values. */
    fun a(first: Long, second: Long): Boolean = first == second
}
typealias g_2 = AnnotatedString
fun AnnotatedString.Builder.b(text: AnnotatedString) = append(text)
val AnnotatedString.a: String get() = text
fun TextLayoutResult.e(offset: Int): Int = getLineForOffset(offset)
fun TextLayoutResult.f(line: Int): Float = getLineLeft(line)
fun TextLayoutResult.g(line: Int): Float = getLineRight(line)
val TextLayoutResult.b: MultiParagraph get() = multiParagraph
fun MultiParagraph.d(line: Int): Float = getLineTop(line)
fun MultiParagraph.b(line: Int): Float = getLineBottom(line)

fun AnnotatedString.Builder.f(tag: String, annotation: String) = pushStringAnnotation(tag, annotation)
fun AnnotatedString.Builder.d() = pop()
/** Placeholder(width, height, verticalAlign), the sizes packed TextUnits. */
fun t_2(width: Long, height: Long, verticalAlign: Int) = Placeholder(TextUnit(width), TextUnit(height), PlaceholderVerticalAlign(verticalAlign))

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
fun L.b(range: Long): Boolean = TextRange(range).collapsed
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
fun L.c(range: Long): Int = TextRange(range).length

/** TextStyle.copy(color, fontSize, fontWeight, …) on [style]; a set bit k of [mask] keeps the style's own value for parameter k (0 color, 1 font size, 2 font weight, 3 font style). */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, letterSpacing: Long, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): TextStyle = style.copy(
    color = if (mask and 1 == 0) Color(color.toULong()) else style.color,
    fontSize = if (mask and 2 == 0) TextUnit(fontSize) else style.fontSize,
    fontWeight = if (mask and 4 == 0) fontWeight else style.fontWeight,
    fontStyle = if (mask and 8 == 0) fontStyle else style.fontStyle,
)
