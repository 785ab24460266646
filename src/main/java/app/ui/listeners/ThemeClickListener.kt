package app.ui.listeners

import android.view.View
import se.callanex.larm.core.utils.Theme
import se.callanex.larm.ui.settings.ThemeSettingsFragment

/**
 * Click handler for the theme settings screen. Indexes 0 to 2 pass the click on to a theme row,
 * the other indexes apply a theme.
 */
class ThemeClickListener(
    val fragment: ThemeSettingsFragment,
    val index: Int,
) : View.OnClickListener {
    /**
     * Indexes 0 to 2 click a row, so that row's own listener decides what happens. Indexes 3, 4
     * and any other index apply Dark, Light and Default directly.
     */
    override fun onClick(view: View?) {
        when (index) {
            0 -> fragment.binding!!.darkThemeRow.performClick()
            1 -> fragment.binding!!.lightThemeRow.performClick()
            2 -> fragment.binding!!.defaultThemeRow.performClick()
            3 -> fragment.applyTheme(Theme.Dark, true)
            4 -> fragment.applyTheme(Theme.Light, true)
            else -> fragment.applyTheme(Theme.Default, true)
        }
    }
}
