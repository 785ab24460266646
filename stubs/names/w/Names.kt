// Hands on to kotlin.time's unit conversion (Kotlin stdlib, internal there; java.util.concurrent.TimeUnit does it)
// under the R8 name the decompiled code uses.

package w

import androidx.compose.foundation.border
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object s_2 {
    /** [value] in [sourceUnit] converted to [targetUnit]. */
    fun c(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}

/** A modifier node that reads composition locals (foundation's focusable node reads the pinnable container). */
typealias N_2 = androidx.compose.ui.node.CompositionLocalConsumerModifierNode

fun s_2.a(modifier: androidx.compose.ui.Modifier, border: androidx.compose.foundation.BorderStroke, shape: androidx.compose.ui.graphics.Shape) =
    modifier.border(border, shape)
