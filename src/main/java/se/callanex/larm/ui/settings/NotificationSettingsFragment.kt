package se.callanex.larm.ui.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.alarm.ui.NotificationSettings
import app.ui.listeners.KoinScopeProvider
import app.ui.listeners.NotificationClickListener
import app.ui.listeners.NotificationLongClickListener
import app.ui.listeners.ToSettingsDetailArgs
import se.callanex.larm.R
import se.callanex.larm.core.utils.NotificationCategorySetting
import se.callanex.larm.core.utils.NotificationType

/**
 * The notification types (new assignments, updates, information, recalls), each with its setting;
 * a type opens its settings. A long press on the token row shows the push token, a tap copies it.
 */
class NotificationSettingsFragment : Fragment(R.layout.fragment_notification_settings) {
    // In NotificationType's order, as NotificationClickListener and KoinScopeProvider count them.
    private val rows = listOf(R.id.new_row, R.id.updates_row, R.id.information_row, R.id.recall_row)
    private val titles = listOf(
        R.string.settings_notification_new, R.string.settings_notification_updates,
        R.string.settings_notification_information, R.string.settings_notification_recall,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rows.forEachIndexed { index, id ->
            val setting = (KoinScopeProvider(this, index)() as NotificationSettings).getCategorySetting()
            val label = when (setting) {
                NotificationCategorySetting.ALARM -> R.string.settings_category_alarm
                NotificationCategorySetting.ON -> R.string.settings_category_on
                NotificationCategorySetting.OFF -> R.string.settings_category_off
            }
            view.findViewById<TextView>(id).apply {
                text = getString(R.string.settings_notification_row, getString(titles[index]), getString(label))
                setOnClickListener(NotificationClickListener(this@NotificationSettingsFragment, index))
            }
        }
        val token: TextView = view.findViewById(R.id.token_text)
        token.setOnLongClickListener(NotificationLongClickListener(this, token))
        token.setOnClickListener { copyText(token) }
    }

    /** Opens the settings of [type], titled with its name. */
    fun navigateToType(type: NotificationType) {
        findNavController().navigate(ToSettingsDetailArgs(type, getString(titles[type.ordinal])))
    }

    /** Copies the text of [textView] to the clipboard. */
    fun copyText(textView: TextView) {
        // Empty text copies nothing and shows no toast.
        if (textView.text.isNotEmpty()) {
            val context = requireContext()
            // The copied text is also used as the clip label and the toast message.
            val label = textView.text.toString()
            val text = textView.text.toString()
            val clipboard = context.getSystemService(ClipboardManager::class.java)
            clipboard!!.setPrimaryClip(ClipData.newPlainText(label, text))
            // From API 33 the system shows its own notice when the clipboard changes, so
            // the toast is shown only on older versions.
            if (Build.VERSION.SDK_INT < 33) {
                Toast.makeText(
                    context,
                    label,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
