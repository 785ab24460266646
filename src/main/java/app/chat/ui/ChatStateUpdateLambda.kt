/*
 * Packs several Compose callbacks into one function object whose caseIndex picks the behaviour.
 * Most cases write the incoming value into the shared MutableState, or call or read what it holds.
 * Every case except 2 assumes a non-null state, and only case 8 returns a computed value.
 */
package app.chat.ui

import android.content.res.Configuration
import androidx.compose.material.L0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import choice.ValueChoice

@Suppress("UNCHECKED_CAST")
internal class ChatStateUpdateLambda(
    private val state: MutableState<Any?>?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                value as Boolean
                // Flips the stored Boolean rather than storing the incoming one.
                state!!.value = !(state.value as Boolean)
            }
            1 -> {
                val current = value as ValueChoice
                // Stores the opposite side, so a selected choice stores second and an unselected
                // one stores first.
                state!!.value = if (current.selected) current.second else current.first
            }
            2 -> {
                val list = value as List<*>
                if (state != null) {
                    state.value = list
                }
            }
            // The state holds an Offset callback, and the incoming Offset is passed to it.
            3 -> (state!!.value as (Offset) -> Any?).invoke(value as Offset)
            4 -> {
                val text = value as String
                // Accepts text of at most 50 characters.
                if (text.length <= 50) {
                    state!!.value = text
                }
            }
            5 -> {
                val drawScope = value as DrawScope
                val color = state!!.value as Color
                // Both widths are converted to pixels using this draw scope's density.
                val trackWidth = with(drawScope) { L0_2.a.toPx() }
                val strokeWidth = with(drawScope) { L0_2.b.toPx() }
                // Insetting both ends by half the stroke width keeps the round caps inside the
                // track; for example, a 4px stroke on a 40px track draws from x=2 to x=38.
                val strokeRadius = strokeWidth / 2
                // Horizontal line through the center with round caps.
                drawScope.drawLine(
                    color,
                    Offset(strokeRadius, drawScope.center.y),
                    Offset(trackWidth - strokeRadius, drawScope.center.y),
                    strokeWidth,
                    StrokeCap.Round,
                )
            }
            6 -> {
                val flag = value as Boolean
                state!!.value = flag
            }
            7 -> state!!.value = value as String
            // The stored Float transform is applied after the number is converted, so an Int 3
            // becomes 3f before the call.
            8 -> return (state!!.value as (Float) -> Float).invoke((value as Number).toFloat())
            else -> state!!.value = Configuration(value as Configuration)
        }
        // Every case except 8 ends here and returns Unit.
        return Unit
    }
}
