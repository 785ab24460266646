package X7

/** A switch of an alert group row: calls [onSwitchClicked] with the row's group; [kind] 15 is the only one. */
class B_2(private val onSwitchClicked: B6.i0_2, private val kind: Int, private val group: J7.a_2) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        onSwitchClicked(group)
        return Unit
    }
}
