@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.content

import android.view.View
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The dispose of MultiActionLambda's effects: [kind] 0 a view's window insets released, 1 a lazy item's key
 * marked composed before again, 2 a press in progress cancelled, 4 a lifecycle observer removed.
 */
class EffectDisposer(private val first: Any, private val kind: Int, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (first as WindowInsetsHolder).decrementAccessors(second as View)
            1 -> (first as androidx.compose.foundation.lazy.layout.LazySaveableStateHolder).keys.add(second)
            2 -> {
                val pressed = first as MutableState<Any?>
                (pressed.value as PressInteraction.Press?)?.let { (second as MutableInteractionSource).tryEmit(PressInteraction.Cancel(it)) }
                pressed.value = null
            }
            else -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
        }
    }
}
