/*
 * Draws one settings row of a lazy list. It folds the results of f(scope) and d(index) into the
 * flags, then either skips via L() or renders data[index] with fragment.SettingsItem.
 */
package app.more

import P.*
import kotlin.jvm.internal.Lambda
import se.callanex.larm.ui.more.MoreFragment

class MoreItemContent(
    val data: List<MoreItem>,
    val fragment: MoreFragment
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(value: Any?, position: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val scope = value as androidx.compose.foundation.lazy.LazyItemScope
        val index = (position as Number).toInt()
        val composer = composerArg as P.n_2
        val flags = (flagsArg as Number).toInt()
        // f(scope) adds 4 or 2 only when bits 0x6 of flags are clear; bits 0x30 likewise get 32 or
        // 16 from d(index).
        var dirty = if ((flags and 6) == 0) {
            (if ((composer as P.r).f(scope)) 4 else 2) or flags
        } else {
            flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or if ((composer as P.r).d(index)) 32 else 16
        }
        // Example: flags = 0x80 with both checks false gives 146, so x() alone decides the skip.
        if ((dirty and 0x93) == 146 && (composer as P.r).x()) {
            (composer as P.r).L()
        } else {
            val item = data[index]
            val composerImpl = composer as P.r
            composerImpl.R(-812760760)
            fragment.SettingsItem(item, composerImpl, 64)
            composerImpl.p(false)
        }
        return Unit
    }
}
