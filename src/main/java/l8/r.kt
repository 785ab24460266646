package l8

/**
 * A click, chosen by [kind]: 0 confirms and 1 declines (marks the dialog [arg] dismissed, then calls
 * [action]); 2 saves the picked position (calls [action] with the LatLng [arg]).
 */
class r(private val action: Any, private val kind: Int, private val arg: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 2) {
            (action as (Any?) -> Any?)(arg)
            return
        }
        (arg as P.Y0_2).value = true
        (action as () -> Unit)()
    }
}
