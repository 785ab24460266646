package app.more

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import se.callanex.larm.ui.more.SettingsType

/**
 * iconId may be null, and label and iconId are resource ids.
 */
data class MoreItem(val id: SettingsType, @StringRes val label: Int, @DrawableRes val iconId: Int?) {
    // The More screen reads an item as a triple (type, label, icon).
    val first get() = id
    val second get() = label
    val third get() = iconId
    val type get() = id
}
