// Hands on to coil (Coil 2.7): the defaults an ImageLoader.Builder starts from, its lazy memory cache,
// disk cache and call factory, ComponentRegistry and RealImageLoader, under the R8 names the
// decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package G2

import android.content.Context
import coil.ComponentRegistry
import coil.EventListener
import coil.ImageLoader
import coil.RealImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.DefaultRequestOptions
import coil.util.ImageLoaderOptions
import coil.util.SingletonDiskCache
import okhttp3.Call
import okhttp3.OkHttpClient

typealias m_2 = ImageLoader
typealias b_2 = ComponentRegistry

/** The state ImageLoader.Builder(context) starts from: application context, defaults, options. */
class f_2(context: Context) {
    val a: Context = context.applicationContext
    val b: DefaultRequestOptions = DefaultRequestOptions()
    val c: ImageLoaderOptions = ImageLoaderOptions()
}

/** Kind 0 builds the memory cache, any other kind the shared disk cache. */
class d_2(private val builder: f_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 0) MemoryCache.Builder(builder.a).build() else SingletonDiskCache.get(builder.a)
}

object e_2 {
    val a: () -> Call.Factory = { OkHttpClient() }
}

fun b_2(
    interceptors: List<*>, mappers: List<*>, keyers: List<*>, fetcherFactories: List<*>, decoderFactories: List<*>,
): ComponentRegistry = ComponentRegistry.Builder().apply {
    this.interceptors.addAll(interceptors as List<coil.intercept.Interceptor>)
    this.mappers.addAll(mappers as List<Pair<coil.map.Mapper<out Any, *>, Class<out Any>>>)
    this.keyers.addAll(keyers as List<Pair<coil.key.Keyer<out Any>, Class<out Any>>>)
    this.fetcherFactories.addAll(fetcherFactories as List<Pair<coil.fetch.Fetcher.Factory<out Any>, Class<out Any>>>)
    this.decoderFactories.addAll(decoderFactories as List<coil.decode.Decoder.Factory>)
}.build()

fun m_2(
    context: Context, defaults: DefaultRequestOptions, memoryCache: Lazy<Any?>, diskCache: Lazy<Any?>,
    callFactory: Lazy<Any?>, components: ComponentRegistry, options: ImageLoaderOptions,
): ImageLoader = RealImageLoader(
    context, defaults, memoryCache as Lazy<MemoryCache?>, diskCache as Lazy<DiskCache?>, callFactory as Lazy<Call.Factory>,
    EventListener.Factory.NONE, components, options, null,
)
typealias j = kotlin.coroutines.Continuation<Any?>
typealias c_2 = coil.EventListener
/** RealImageLoader's lazy memory cache. */
val ImageLoader.c: Lazy<coil.memory.MemoryCache?> get() = (this as RealImageLoader).memoryCacheLazy
val ImageLoader.f: ComponentRegistry get() = (this as RealImageLoader).components
val ComponentRegistry.c: List<Pair<coil.key.Keyer<out Any>, Class<out Any>>> get() = keyers
