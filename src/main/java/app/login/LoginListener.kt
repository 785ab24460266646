package app.login

/** Told when the user closes a banner. */
interface LoginListener {
    fun onClose()
}
