// Hands on to com.google.android.gms.maps.CameraUpdateFactory (play-services-maps) under the names the decompiled code uses.
package assignments

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition

object AssignmentList {
    fun cameraToPosition(position: CameraPosition) = CameraUpdateFactory.newCameraPosition(position)
}
