package A

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.callanex.larm.chat.domain.models.ChatMessage

/**
 * The chat list content ([kind] 8): the operator's [message] first, then [messages], in a list laid
 * out from the bottom.
 */
class o0_2(private val messages: List<*>, private val kind: Int, private val message: ChatMessage?) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(messages.size) { index -> ChatMessageRow(messages[index] as ChatMessage) }
        if (message != null) scope.item { ChatMessageRow(message) }
    }
}

/** One message: sender and time above the text, on the right for the user's own messages. */
@Composable
private fun ChatMessageRow(message: ChatMessage) {
    Column(
        Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalAlignment = if (message.isMyMessage) Alignment.End else Alignment.Start,
    ) {
        Text("${message.displayName} ${message.time}", style = MaterialTheme.typography.labelSmall)
        Surface(shape = MaterialTheme.shapes.medium, tonalElevation = 2.dp) {
            Text(message.message, Modifier.padding(8.dp))
        }
    }
}
