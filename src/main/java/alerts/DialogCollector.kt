/*
 * Watches the view model's selected alert state and acts on each non-null value. If a needed
 * permission is missing, it shows the fragment's location dialog; otherwise it starts
 * LocationService in the foreground. From API level 31, both fine and background location must be
 * granted; earlier levels check fine location only.
 */
package alerts

import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import app.alarm.ui.DialogUtils
import se.callanex.larm.profile.ui.ProfileFragment
import se.callanex.larm.services.LocationService

internal suspend fun collectDialogs(fragment: ProfileFragment) {
    fragment.viewModel.selectedAlertState.collect { response ->
        if (response == null) {
            return@collect
        }
        val context = fragment.requireContext()
        if (Build.VERSION.SDK_INT >= 31) {
            // checkSelfPermission returns 0 for a granted permission, so any other result counts
            // as missing and leads to the dialog.
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0 ||
                ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") != 0
            ) {
                DialogUtils.showWithCache(fragment.locationDialog)
            } else {
                context.startForegroundService(Intent(context, LocationService::class.java))
            }
        } else {
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                DialogUtils.showWithCache(fragment.locationDialog)
            } else {
                context.startForegroundService(Intent(context, LocationService::class.java))
            }
        }
    }
}
