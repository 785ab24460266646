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
typealias Z_2 = androidx.compose.foundation.Indication
/** The indication's instance for [source], as foundation's indication modifier remembers it. */
@Suppress("DEPRECATION_ERROR", "DEPRECATION")
fun androidx.compose.foundation.Indication.b(source: androidx.compose.foundation.interaction.InteractionSource, composer: androidx.compose.runtime.Composer): androidx.compose.foundation.IndicationInstance =
    P.composeWith(composer) { rememberUpdatedInstance(source) }
/** Foundation's private IndicationModifier drawing [instance]. */
typealias c0_2 = androidx.compose.ui.draw.DrawModifier
@Suppress("DEPRECATION_ERROR", "DEPRECATION")
fun c0_2(instance: androidx.compose.foundation.IndicationInstance): androidx.compose.ui.draw.DrawModifier =
    Class.forName("androidx.compose.foundation.IndicationModifier").getDeclaredConstructor(androidx.compose.foundation.IndicationInstance::class.java).newInstance(instance) as androidx.compose.ui.draw.DrawModifier
