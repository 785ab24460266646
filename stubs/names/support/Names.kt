// Hands on to androidx.navigation's NavArgsLazy and compose-ui's text units and resource fonts under
// the names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package support

import android.os.Bundle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import kotlin.reflect.KClass

/** NavArgsLazy(navArgsClass, argumentProducer). */
fun <Args : NavArgs> ArgsLazy(navArgsClass: KClass<Args>, argumentProducer: () -> Any?) =
    NavArgsLazy(navArgsClass) { argumentProducer() as Bundle }

object TypeUtils {
    /** value.sp, packed. */
    fun toSp(value: Int): Long = value.sp.packedValue
    /** Font(resId, weight); bit 1 of mask leaves the weight at its default. */
    fun font(resId: Int, weight: FontWeight?, mask: Int): Font = Font(resId, if (mask and 2 == 0 && weight != null) weight else FontWeight.Normal)
}
