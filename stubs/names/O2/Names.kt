// Hands on to coil.memory (Coil 2.7): MemoryCache's key and value, RealMemoryCache with its strong and weak
// caches, under the R8 names the decompiled code uses. Private members go through reflective hand-ons.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package O2

import coil.memory.MemoryCache
import coil.memory.RealMemoryCache
import coil.memory.RealWeakMemoryCache
import coil.memory.StrongMemoryCache

typealias a_2 = MemoryCache.Key
typealias b_2 = MemoryCache.Value
typealias c_2 = RealMemoryCache
typealias f_2 = RealWeakMemoryCache.InternalValue

val MemoryCache.Key.b: Map<String, String> get() = extras
val MemoryCache.Value.a: android.graphics.Bitmap get() = bitmap
val MemoryCache.Value.b: Map<String, Any> get() = extras
val RealMemoryCache.a: StrongMemoryCache get() = field("strongMemoryCache").get(this) as StrongMemoryCache
val RealMemoryCache.b: RealWeakMemoryCache get() = field("weakMemoryCache").get(this) as RealWeakMemoryCache
fun StrongMemoryCache.b(key: MemoryCache.Key): MemoryCache.Value? = get(key)
val RealWeakMemoryCache.b: LinkedHashMap<MemoryCache.Key, ArrayList<RealWeakMemoryCache.InternalValue>> get() = cache
/** The weak cache's private count of operations since its last clean-up. */
var RealWeakMemoryCache.a: Int
    get() = RealWeakMemoryCache::class.java.getDeclaredField("operationsSinceCleanUp").apply { isAccessible = true }.getInt(this)
    set(value) = RealWeakMemoryCache::class.java.getDeclaredField("operationsSinceCleanUp").apply { isAccessible = true }.setInt(this, value)
fun RealWeakMemoryCache.f() = cleanUp()
val RealWeakMemoryCache.InternalValue.b: java.lang.ref.WeakReference<android.graphics.Bitmap> get() = bitmap
val RealWeakMemoryCache.InternalValue.c: Map<String, Any> get() = extras

private fun field(name: String) = RealMemoryCache::class.java.getDeclaredField(name).apply { isAccessible = true }
