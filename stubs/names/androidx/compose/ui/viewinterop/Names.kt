// Hands on to androidx.compose.ui.viewinterop (Compose 1.7.6): AndroidView, under the R8 name the
// decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.viewinterop

import P.composeWith
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    /** AndroidView(factory, modifier, update). */
    fun a(factory: Any, modifier: Modifier, update: Any, composer: Composer, changed: Int) =
        composeWith(composer) { AndroidView(factory as (Context) -> View, modifier, update as (View) -> Unit) }
}
