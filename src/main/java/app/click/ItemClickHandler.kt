package app.click

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/** A click on an item of a list card (ComposeLambdaWrapper 5): the item's text is copied to the clipboard, and a toast shows it. */
class ItemClickHandler(private val clipboard: ClipboardManager, private val text: String, private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        clipboard.setText(AnnotatedString(text))
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
