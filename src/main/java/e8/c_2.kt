package e8

/** A login action without arguments, such as starting BankID. */
class c_2(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
