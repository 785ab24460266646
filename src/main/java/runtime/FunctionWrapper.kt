package runtime

import functions.Callback

/** The switch's remembered change listener ([index] 2): hands each new value to [target]. */
class FunctionWrapper(val index: Int, val target: Callback) : Callback {
    override fun invoke(value: Any?): Any? = target(value)
}
