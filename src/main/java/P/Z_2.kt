package P

/** Passes its argument on to [action]; [kind] 3 wraps the click handler. */
class Z_2(private val kind: Int, private val action: q6.l_2) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = action(value)
}
