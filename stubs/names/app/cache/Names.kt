// Hands on to OkHttp's DiskLruCache (okhttp 4.12), internal to the library.
package app.cache

typealias JournalCache = okhttp3.internal.cache.DiskLruCache
