package D7

import app.chat.ui.SendIconComposable

/** The send button's icon. */
object m_2 {
    val a = SendIconComposable
}
