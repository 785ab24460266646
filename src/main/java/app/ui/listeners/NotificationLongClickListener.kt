package app.ui.listeners

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import se.callanex.larm.ui.settings.NotificationSettingsFragment

/**
 * On a long press, fills the given view with the Firebase messaging token.
 */
class NotificationLongClickListener(
    val fragment: NotificationSettingsFragment,
    val textView: TextView,
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        // The fetch is tied to the fragment's lifecycle scope. Returning true consumes the long
        // press, so no click follows it.
        fragment.lifecycleScope.launch(block = TokenTextCoroutine(textView))
        return true
    }
}
