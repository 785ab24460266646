package r7

/** The finish handler the assignments screen falls back to: it does nothing. */
class e_2 private constructor() : () -> Any? {
    override fun invoke(): Any? = Unit

    companion object {
        @JvmField val d = e_2()
    }
}
