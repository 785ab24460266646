package D7

/** Sets the checked state; [kind] 0 is the only one. */
class f_2(private val checked: P.Y0_2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        checked.value = value as Boolean
        return Unit
    }
}
