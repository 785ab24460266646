/*
 * Hosts the chat screen in a Compose view and supplies navigation arguments plus a lazily built
 * chat view model.
 */
package se.callanex.larm.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import app.chat.ui.ChatFragmentArgs
import app.chat.ui.ChatFragmentArgsLambda
import app.chat.ui.ChatFragmentScreen
import app.chat.ui.ChatViewModel
import app.chat.ui.ViewModelFactoryLambda

class ChatFragment : Fragment() {
    /**
     * Arguments are read from the produced Bundle only on first access, not when the fragment is
     * constructed.
     */
    val args = NavArgsLazy(ChatFragmentArgs::class) { ChatFragmentArgsLambda(this, 0)() as Bundle }
    // Resolved from Koin with the assignment id of the arguments, kept in this fragment's store.
    internal val viewModel = lazy(LazyThreadSafetyMode.NONE) {
        // NONE mode does no locking, so the first access must happen on a single thread, normally
        // the main thread.
        ViewModelFactoryLambda(this, { this }, ChatFragmentArgsLambda(this, 1), 0)() as ChatViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The screen receives the whole fragment rather than separate arguments or a
                // separate view model.
                ChatFragmentScreen(this@ChatFragment)
            }
        }
    }
}
