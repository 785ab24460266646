package alerts

import android.os.Build
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import se.callanex.larm.R

/**
 * SDK-based permission message resolver
 */
@get:StringRes
private val ProfileViewModel.sdkMessageCoroutine: Int
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Android 10 (API 29) and later get the single-permission title; earlier versions get the
        // multiple-permissions title.
        R.string.error_specific_permission_title
    } else {
        R.string.error_multiple_permissions_title
    }

/**
 * Sends the permission message that fits the SDK level
 */
fun ProfileViewModel.showNoPermissionCoroutine() {
    viewModelScope.launch {
        permissionChannel.send(sdkMessageCoroutine)
    }
}
