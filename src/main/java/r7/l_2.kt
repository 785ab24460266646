package r7

/** The assignment handlers the assignments screen falls back to: they do nothing. */
class l_2 private constructor() : (Any?) -> Any? {
    override fun invoke(assignment: Any?): Any? = Unit

    companion object {
        @JvmField val d = l_2()
        @JvmField val g = l_2()
        @JvmField val o = l_2()
        @JvmField val p = l_2()
    }
}
