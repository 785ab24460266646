/*
 * Each click hands the stored intent to the fragment's permissionLauncher. The clicked view is
 * never read, so one listener instance can serve several views.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import se.callanex.larm.ui.settings.SettingsSummaryFragment

class SettingsSummaryClickListener(
    val fragment: SettingsSummaryFragment,
    val intent: Intent,
    val listenerKind: Int,
) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        when(listenerKind)
        {
            0 ->
            {
                fragment.permissionLauncher.launch(intent)
            }

            1 ->
            {
                fragment.permissionLauncher.launch(intent)
            }

            else ->
            {
                fragment.permissionLauncher.launch(intent)
            }
        }
    }
}
