package e8

/** Logs in with the municipality it is given. */
class e_2(private val action: (String) -> Unit) : (String) -> Unit {
    override fun invoke(municipality: String) = action(municipality)
}
