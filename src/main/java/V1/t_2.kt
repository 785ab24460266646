package V1

/** Calls [action]; [kind] 22 to 25 wrap a card click and the three buttons of the need-position dialog. */
class t_2(private val kind: Int, private val action: () -> Any?) : () -> Unit {
    override fun invoke() {
        action()
    }
}
