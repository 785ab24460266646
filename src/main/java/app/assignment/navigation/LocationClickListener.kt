/*
 * Click listener that shows an assignment's location either in an external maps app or on the
 * app's own map screen. Which one it does is fixed by the constructor used. The in-app path stores
 * both coordinates in a Bundle under the keys that MapsFragmentArgs.fromBundle requires.
 */
package app.assignment.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.m
import se.callanex.larm.api.models.Location
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment

/**
 * Kind 0 opens the location in Google Maps, kind 1 navigates to the in-app map.
 */
class LocationClickListener private constructor(
    val kind: Int,
    val location: Location,
    val fragment: AssignmentDetailFragment,
) : View.OnClickListener {

    /**
     * (location, fragment) gives kind 0 and (fragment, location) gives kind 1, so swapping the
     * arguments changes the behaviour.
     */
    constructor(location: Location, fragment: AssignmentDetailFragment) : this(0, location, fragment)

    constructor(fragment: AssignmentDetailFragment, location: Location) : this(1, location, fragment)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val latitude = location.latitude
                val longitude = location.longitude
                // For latitude 59.33 and longitude 18.06 the URI is
                // "geo:59.33,18.06?q=59.33,18.06".
                val geoIntentUri = "geo:$latitude,$longitude?q=$latitude,$longitude"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(geoIntentUri)).apply {
                    `package` = "com.google.android.apps.maps"
                }
                // If no activity in that package can handle the intent, the click does nothing.
                if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
                    fragment.startActivity(intent)
                }
            }

            else -> {
                val navController = t2.y_2.E(fragment)
                // Both coordinates must be non-null here, or !! throws. toFloat keeps only float
                // precision, about seven significant digits.
                val latitude = location.latitude!!.toFloat()
                val longitude = location.longitude!!.toFloat()
                val bundle = Bundle()
                bundle.putFloat("latitude", latitude)
                bundle.putFloat("longitude", longitude)
                navController.m(2131296999, bundle, null)
            }
        }
    }
}
