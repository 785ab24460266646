// Hands on to Kotlin lazy and checkNotNull, ViewBindings.findChildViewById, Compose 1.7.6 (DisposableEffect, material3 OutlinedButton, TextButton, Text, Icon) and
// androidx.lifecycle observers, under the R8 names the decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package s6

import P.composeWith
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.viewbinding.ViewBindings
import android.view.View

object a_2 {
    /** The Filled.Info icon, once built. */
    @JvmField var a_3: ImageVector? = null

    /** Button(onClick, modifier, enabled) with its label and content after it; a set bit k in mask leaves parameter k at its default. */
    fun j(
        modifier: Modifier, onClick: Any, text: String, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?, outlined: Boolean,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        androidx.compose.material3.Button(onClick as () -> Unit, modifier, mask and 8 != 0 || enabled) {
            Text(text)
            (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
    fun <T> K(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun C(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

    /** Intrinsics.checkNotNull. */
    fun V(value: Any?) = checkNotNull(value)

    /** Calls onEvent(owner, event) for each lifecycle event of the owner (the local one when null). */
    fun b(lifecycleOwner: LifecycleOwner?, onEvent: Any, composer: Composer, changed: Int) = composeWith(composer) {
        val owner = lifecycleOwner ?: LocalLifecycleOwner.current
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { source, event ->
                (onEvent as (LifecycleOwner, Lifecycle.Event) -> Unit)(source, event)
            }
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
    }

    /** An outlined button with its text and the icons before and after it; bit 3 of mask leaves out the leading icon. */
    fun i(
        modifier: Modifier, onClick: Any, text: String, leadingIcon: ImageVector?, trailingIcon: ImageVector?,
        textAlign: TextAlign?, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        OutlinedButton(onClick = onClick as () -> Unit, modifier = modifier) {
            if (mask and 8 == 0 && leadingIcon != null) Icon(leadingIcon, contentDescription = null)
            Text(text, Modifier.weight(1f), textAlign = textAlign)
            if (trailingIcon != null) Icon(trailingIcon, contentDescription = null)
        }
    }
}

/** A text button with its text in [color] and the icons before and after it; bits 3, 4 and 6 of mask leave the icons and alignment out. */
@Suppress("UNUSED_PARAMETER")
fun a_2.h(
    modifier: Modifier, onClick: Any, text: String, leadingIcon: ImageVector?, trailingIcon: ImageVector?, color: androidx.compose.ui.graphics.Color?,
    textAlign: TextAlign?, enabled: Boolean, composer: Composer, changed: Int, mask: Int,
) = composeWith(composer) {
    androidx.compose.material3.TextButton(onClick = onClick as () -> Unit, modifier = modifier, enabled = enabled) {
        if (mask and 8 == 0 && leadingIcon != null) Icon(leadingIcon, contentDescription = null)
        Text(text, color = color ?: androidx.compose.ui.graphics.Color.Unspecified, textAlign = if (mask and 64 == 0) textAlign else null)
        if (mask and 16 == 0 && trailingIcon != null) Icon(trailingIcon, contentDescription = null)
    }
}
