/*
 * Receives activity results for the map screen and casts the untyped result according to the kind
 * chosen at construction. Kind 0 takes a permission map, and any other kind takes an activity
 * result. Both paths launch a coroutine in the fragment's lifecycle scope, so the work stops with
 * the fragment.
 */
package app.assignment.navigation

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import se.callanex.larm.ui.assignmentDetail.MapsFragment

class MapsPermissionListener(private val fragment: MapsFragment, private val kind: Int) : ActivityResultCallback<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> {
                // One granted entry is enough, for example coarse location without fine.
                val isGranted = result as Map<String, Boolean>
                if (isGranted.any { it.value }) {
                    fragment.lifecycleScope.launch { initMapCamera(fragment) }
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                // Any other result code, such as a cancel, leaves the camera where it is.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.lifecycleScope.launch {
                        val googleMap = fragment.googleMap
                        // Needs the map to be set on the fragment already, otherwise this throws.
                        moveCameraToLastLocation(fragment, googleMap!!)
                    }
                }
            }
        }
    }
}
