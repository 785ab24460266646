// Hands on to Compose's font resolution (ui-text 1.7.6), internal to the library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.text.font

internal typealias FontRequest = androidx.compose.ui.text.font.TypefaceRequest
internal typealias FontResolver = androidx.compose.ui.text.font.FontFamilyResolverImpl
