/*
 * Draws one chat message in the composer that the lazy list passes to invoke, through composeWith:
 * a full-width column whose side follows message.isMyMessage, a small label line, and then the
 * text on a tinted surface.
 */
package app.compose.content

import P.composeWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.callanex.larm.chat.domain.models.ChatMessage

/**
 * A chat message as a lazy list item ([kind] 2): sender and time above the text, on the right for the user's own
 * messages.
 */
class MessageContent(private val kind: Int, private val message: ChatMessage) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        Column(
            Modifier.fillMaxWidth().padding(vertical = 4.dp),
            horizontalAlignment = if (message.isMyMessage) Alignment.End else Alignment.Start,
        ) {
            // The label joins displayName and time with one space, so a displayName of "Ops" and a
            // time of "12:03" read "Ops 12:03".
            Text("${message.displayName} ${message.time}", style = MaterialTheme.typography.labelSmall)
            // In Material 3, the 2 dp tonal elevation tints the surface colour slightly, which
            // sets the bubble apart from the background.
            Surface(shape = MaterialTheme.shapes.medium, tonalElevation = 2.dp) {
                // The padding sits inside the Surface, so the bubble's shape reaches 8 dp beyond
                // the text on every side.
                Text(message.message, Modifier.padding(8.dp))
            }
        }
    }
}
