// Hands on to compose-ui's stringResource (Compose 1.7.6) under the names the decompiled code uses.

package resources

import P.composeWith
import androidx.compose.runtime.Composer

object StringResources {
    fun stringResource(composer: Composer, id: Int): String = ui.Widgets.string(composer, id)
    /**
     * A null argument throws here; the library would hand it on to String.format.
     */
    fun formatStringResource(id: Int, args: Array<Any?>, composer: Composer): String = composeWith(composer) { androidx.compose.ui.res.stringResource(id, *args.requireNoNulls()) }
}

/** ContextCompat.getDrawable. */
object DrawableLoader {
    fun load(context: android.content.Context, id: Int): android.graphics.drawable.Drawable? = androidx.core.content.ContextCompat.getDrawable(context, id)
}

/** ContextCompat.getColor. */
object ColorLoader {
    fun load(context: android.content.Context, id: Int): Int = androidx.core.content.ContextCompat.getColor(context, id)
}

fun StringResources.load(composer: Composer, id: Int): String = stringResource(composer, id)
