package B8

import P.composeWith
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ui.UiHelpers
import se.callanex.larm.chat.domain.models.ChatMessage

/**
 * Composable lambdas on three captured values, chosen by [kind]. Kinds 2, 10, 13, 14 and 15
 * recompose the message list, the handle popup, the alert groups section, the availability switch
 * dialog and the invitation dialog. Kind 5 (the second constructor) is the items card content: the
 * title [arg] and each string of the list, which a click copies to the clipboard.
 */
class g_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val arg: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    constructor(arg: Int, list: List<*>, clipboard: ClipboardManager, context: Context) : this(list, clipboard, context, arg, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as P.n_2
        val flags = arg or 1
        when (kind) {
            2 -> UiHelpers.MessageList(a as c0.q_2, b as List<*>, c as ChatMessage?, composer, flags)
            5 -> composeWith(composer) {
                Column(Modifier.padding(10.dp)) {
                    Text(stringResource(arg), style = MaterialTheme.typography.titleMedium)
                    for (item in a as List<String>) {
                        Spacer(Modifier.height(30.dp))
                        Text(item, Modifier.clickable { (b as ClipboardManager).setText(AnnotatedString(item)) })
                        Spacer(Modifier.height(10.dp))
                    }
                }
            }
            10 -> UiHelpers.HandlePopup(
                a as androidx.compose.foundation.text.selection.k_2, b as c0.d_2, c as X.a_2, composer, flags,
            )
            13 -> UiHelpers.AlertGroupsSection(
                a as List<J7.a_2>, b as List<se.callanex.larm.api.models.AvailableAgentsResponse>, c as B6.i0_2, composer, flags,
            )
            14 -> UiHelpers.AlertGroupSwitchDialog(a as J7.a_2, b as alerts.o_2, c as alerts.o_2, composer, flags)
            else -> UiHelpers.AlertGroupActionDialog(a as J7.a_2, b as alerts.o_2, c as alerts.p_2, composer, flags)
        }
        return Unit
    }
}
