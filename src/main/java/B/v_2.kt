package B

/** Sets the text state to a new value of at most [maxLength] characters; [kind] 1 is the only one. */
class v_2(private val maxLength: Int, private val text: P.Y0_2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val newText = value as String
        if (newText.length <= maxLength) text.value = newText
        return Unit
    }
}
