package se.callanex.larm.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatFragment : Fragment() {
    private val args: ChatFragmentArgs by navArgs()
    private val viewModel: ChatViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, which is what fires
            // the onDispose below and disconnects.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                // Keyed on Unit, so the connection is made once per composition and is not
                // restarted on each uiState change.
                LaunchedEffect(key1 = Unit) {
                    viewModel.connectToNotificationService(args.liveLocationSharing, args.parentId, args.teamId)
                }

                // Pairs with the connect above and passes the same liveLocationSharing flag, so
                // the matching connection is torn down.
                DisposableEffect(key1 = Unit) {
                    onDispose {
                        viewModel.disconnect(args.liveLocationSharing)
                    }
                }

                // The mode comes from nav args and stays fixed for this view, choosing both the
                // screen and the send path.
                if (args.liveLocationSharing) {
                    // Toggling sends the inverse of myTeam.chatActive; the !! throws if myTeam is
                    // still null when tapped.
                    ChatViewLiveLocation(
                        messages = uiState.messages,
                        getMyTeam = uiState.myTeam,
                        isConnected = uiState.isConnected,
                        arguments = ChatArguments(
                            emergencyAlarmEnabled = uiState.alarm != null,
                            chatEnabled = uiState.chatEnabled,
                            liveLocationSharing = true,
                            parentId = args.parentId,
                            teamId = args.teamId
                        ),
                        onClearMessageInbox = { viewModel.clearMessageInbox() },
                        onSendMessage = { viewModel.sendLiveLocationChatMessage(it) },
                        onUpdateChatActiveInTeam = { viewModel.toggleChatActiveInMyTeam(!uiState.myTeam!!.chatActive, args.parentId, args.teamId) }
                    )
                } else {
                    // Plain chat has no team state and sends through sendChatMessage.
                    ChatView(
                        messages = uiState.messages,
                        isConnected = uiState.isConnected,
                        arguments = ChatArguments(
                            emergencyAlarmEnabled = uiState.alarm != null,
                            chatEnabled = uiState.chatEnabled,
                            liveLocationSharing = false,
                            parentId = args.parentId,
                            teamId = args.teamId
                        ),
                        onClearMessageInbox = { viewModel.clearMessageInbox() },
                        onSendMessage = { viewModel.sendChatMessage(it) }
                    )
                }
            }
        }
    }
}
