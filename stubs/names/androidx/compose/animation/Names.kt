// Hands on to androidx.compose.animation (Compose 1.7.6): animateContentSize under the R8 name the
// decompiled code uses.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object b_2 {
    fun a(modifier: Modifier, spec: FiniteAnimationSpec<IntSize>): Modifier = modifier.animateContentSize(spec)
}
