/*
 * Supplies a value for the map screen when invoked: the fused location client for kind 0, and the
 * fragment's arguments bundle for any other kind.
 */
package app.assignment.navigation

import com.google.android.gms.location.LocationServices
import se.callanex.larm.ui.assignmentDetail.MapsFragment

class MapsProvider(private val fragment: MapsFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> LocationServices.getFusedLocationProviderClient(fragment.requireContext())
            else -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
