// Hands on to the holders whose lambdas R8 merged into MultiActionLambda: DataStore's SimpleActor (its message
// queue), Compose's TypefaceRequestCache (ui-text 1.7.6), and, under one R8 name, LazyListInterval's constructor
// (foundation 1.7.6) and AsyncTypefaceCache.put.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package holders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.PlatformFontLoader

internal typealias ChannelOwner = androidx.datastore.core.SimpleActor<Any?>
internal typealias CacheHolder = androidx.compose.ui.text.font.TypefaceRequestCache

object DemoLoginBinding {
    /** LazyListInterval(key, type, item). */
    internal operator fun invoke(key: ((Int) -> Any)?, type: (Int) -> Any?, item: Any): LazyListInterval =
        LazyListInterval(key, type, item as (LazyItemScope, Int, Composer, Int) -> Unit)

    /** AsyncTypefaceCache.put(font, loader, result): a loaded (or failed, null) font, kept until evicted. */
    internal fun store(cache: AsyncTypefaceCache, font: Font, loader: PlatformFontLoader, result: Any?) = cache.put(font, loader, result, false)
}
