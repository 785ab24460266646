package alerts

/** A click on a part of the profile screen. */
class GroupAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
