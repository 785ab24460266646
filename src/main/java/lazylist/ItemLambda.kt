package lazylist

import androidx.compose.runtime.Composer
import app.compose.content.MessageContent
import se.callanex.larm.chat.domain.models.ChatMessage

/**
 * A lazy list interval's item content: [kind] 0 a single item's content ([target], a composable of the item
 * scope), 1 the chat message at the index of [target], the messages.
 */
class ItemLambda(private val kind: Int, private val target: Any?) : (Any?, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        if (kind == 0) (target as (Any?, Composer, Int) -> Unit)(scope, composer, changed and 0xe)
        else MessageContent(2, (target as List<*>)[index] as ChatMessage)(scope, composer, 0)
    }
}
