package dialog

/** A dialog shown from a state the screen observes, which [dismiss] takes down. */
interface DialogState {
    fun dismiss()
}
