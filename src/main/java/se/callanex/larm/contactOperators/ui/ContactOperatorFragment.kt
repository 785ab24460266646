/*
 * Shows the operator-contact screen in a Compose view whose composition is released when the
 * fragment's view lifecycle ends.
 */
package se.callanex.larm.contactOperators.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class ContactOperatorFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Unlike the chat fragment, this screen is given no arguments and no view model.
                ContactOperatorScreen()
            }
        }
    }
}
