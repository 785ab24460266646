// Hands on to androidx.compose.ui.text.font (Compose 1.7.6) for the decompiled code's package `fonts`. That package
// is renamed here, and its callers' import lines with it: a class path directory fonts/ is what Robolectric's native
// runtime takes for the system font directory, and the app's screens then find no system font.
package textfonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object FontFamilies {
    fun of(font: Font): FontFamily = FontFamily(font)
}

// Compose's font resolution (ui-text 1.7.6), internal to the library, which MultiActionLambda's typeface kinds
// (17, 18) hold: the decompiled code's `fonts` names.
typealias FontEntry = Font
typealias FontList = androidx.compose.ui.text.font.FontListFontFamily
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias DefaultFontSet = androidx.compose.ui.text.font.DefaultFontFamily
typealias GenericFontSet = androidx.compose.ui.text.font.GenericFontFamily
typealias WeightValue = androidx.compose.ui.text.font.FontWeight
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias FontResolver = androidx.compose.ui.text.font.FontFamilyResolverImpl
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias PlatformResolver = androidx.compose.ui.text.font.PlatformTypefaces
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias TypefaceRequest = androidx.compose.ui.text.font.TypefaceRequest
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias TypefaceResult = androidx.compose.ui.text.font.TypefaceResult
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias ImmutableResult = androidx.compose.ui.text.font.TypefaceResult.Immutable
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias AsyncResult = androidx.compose.ui.text.font.TypefaceResult.Async
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias AsyncTypefaceLoader = androidx.compose.ui.text.font.AsyncFontListLoader
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias CachedFont = androidx.compose.ui.text.font.AsyncTypefaceCache.AsyncTypefaceResult

/** AsyncTypefaceCache.Key of a font (the Android font loader has no cache key of its own). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal fun FontKey(font: Font) = androidx.compose.ui.text.font.AsyncTypefaceCache.Key(font, null)

/** The async font list loader's load, as the coroutine the adapter launches. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal fun LoadJob(loader: androidx.compose.ui.text.font.AsyncFontListLoader, continuation: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { loader.load() }

/** FontStyle equality. */
object StyleValues {
    fun same(a: androidx.compose.ui.text.font.FontStyle, b: androidx.compose.ui.text.font.FontStyle): Boolean = a == b
}
