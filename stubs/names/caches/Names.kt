// Hands on to Compose's text caches (ui-text 1.7.6): an LRU cache and a map kept for good, internal to the library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package caches

internal typealias MemoryCache = androidx.compose.ui.text.caches.LruCache<Any?, Any?>
internal typealias PermanentCache = androidx.compose.ui.text.caches.SimpleArrayMap<Any?, Any?>
