/*
 * Marks the stored theme among three rows. A row click goes to ThemeClickListener, and applyTheme
 * with store set saves a changed theme and recreates the activity. The binding exists only between
 * onViewCreated and onDestroyView. The AppSettings object comes lazily from TaggedSupplier on
 * first use.
 */
package se.callanex.larm.ui.settings

import app.ui.onboarding.TaggedSupplier
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.alarm.ui.AppSettings
import app.ui.listeners.ThemeClickListener
import databinding.FragmentThemeSettingsBinding
import org.koin.android.ext.android.inject
import se.callanex.larm.R
import se.callanex.larm.core.utils.Theme

/** The app's theme: dark, light or the system's, the chosen one marked. */
class ThemeSettingsFragment : Fragment(R.layout.fragment_theme_settings) {
    /**
     * The binding is set to null in onDestroyView so the fragment holds no destroyed view.
     * applyTheme needs it non-null.
     */
    var binding: FragmentThemeSettingsBinding? = null
    private val settings: AppSettings by lazy(TaggedSupplier(4, this) as () -> AppSettings)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentThemeSettingsBinding.bind(view).apply {
            darkThemeRow.setOnClickListener(ThemeClickListener(this@ThemeSettingsFragment, 3))
            lightThemeRow.setOnClickListener(ThemeClickListener(this@ThemeSettingsFragment, 4))
            defaultThemeRow.setOnClickListener(ThemeClickListener(this@ThemeSettingsFragment, 5))
        }
        // With store false, the call only marks the saved theme's row and never writes or
        // recreates.
        applyTheme(settings.theme, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Marks [theme]'s row. When [store], the theme is stored and the activity made again, which
     * starts in the theme's night mode.
     */
    fun applyTheme(theme: Theme, store: Boolean) {
        // Calling this after onDestroyView throws, because the binding is null then.
        val binding = binding!!
        mapOf(Theme.Dark to binding.darkThemeRow, Theme.Light to binding.lightThemeRow, Theme.Default to binding.defaultThemeRow)
            .forEach { (value, row) ->
                row.isSelected = value == theme
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (value == theme) R.drawable.ic_setting_ok else 0, 0)
            }
        // Picking the theme already stored only re-marks the row, which avoids a needless
        // recreate.
        if (store && theme != settings.theme) {
            settings.theme = theme
            // The recreate comes after the store, so the new activity reads the new theme.
            requireActivity().recreate()
        }
    }
}
