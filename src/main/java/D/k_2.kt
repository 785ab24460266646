package D

import android.content.Context

/**
 * A button action, chosen by [kind]: 26 opens the settings ([a] the click handler, [b] the view
 * model), 27 shares the position ([a] the context), 28 and 29 mark the dialog dismissed ([b]) and
 * then call [a].
 */
class k_2(private val a: Any?, private val kind: Int, private val b: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            26 -> {
                (b as alerts.X_2).dismissPositionDialog()
                (a as () -> Unit)()
            }
            27 -> (b as alerts.X_2).sharePosition(a as Context)
            else -> {
                (b as P.Y0_2).value = true
                (a as () -> Unit)()
            }
        }
    }
}
