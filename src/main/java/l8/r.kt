package l8

/** Marks the dialog dismissed, then calls [action]; [kind] 0 confirms, 1 declines. */
class r(private val action: () -> Unit, private val kind: Int, private val dismissed: P.Y0_2) : () -> Unit {
    override fun invoke() {
        dismissed.value = true
        action()
    }
}
