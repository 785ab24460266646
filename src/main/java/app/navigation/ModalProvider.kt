package app.navigation

import se.callanex.larm.ui.modal.ModalFragment

/** The owner producer of ModalFragment's view models (ViewModelResolver cases 0 and 1): the fragment. */
class ModalProvider(val fragment: ModalFragment) : () -> Any? {
    override fun invoke(): Any? = fragment
}
