// Hands on to androidx.compose.ui.text.platform (Compose 1.7.6): the paragraph intrinsics' font resolver and
// their private resolved typefaces, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package L0

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics

typealias c_2 = AndroidParagraphIntrinsics
val AndroidParagraphIntrinsics.o: androidx.compose.ui.text.font.FontFamily.Resolver get() = fontFamilyResolver
/** The intrinsics' private list of resolved typefaces. */
var AndroidParagraphIntrinsics.t: C2.TypefaceTracker?
    get() = resolvedTypefacesField.get(this)?.let { C2.TypefaceTracker(it) }
    set(value) = resolvedTypefacesField.set(this, value?.list)
private val resolvedTypefacesField = AndroidParagraphIntrinsics::class.java.getDeclaredField("resolvedTypefaces").apply { isAccessible = true }
