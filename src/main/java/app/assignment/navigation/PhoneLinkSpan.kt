/*
 * Clickable span that opens the dialer for one phone number match. InformationAdapter attaches one
 * per match, and the held TextView supplies the context for startActivity.
 */
package app.assignment.navigation

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class PhoneLinkSpan(
        val match: x6.h_2,
        val view: TextView
    ) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(Intent.ACTION_DIAL)
        val command = match.value
        intent.data = Uri.parse("tel:$command")
        view.context.startActivity(intent)
    }
}
