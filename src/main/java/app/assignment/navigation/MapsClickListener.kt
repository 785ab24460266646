/*
 * Handles clicks on the map screen, with the kind chosen at construction deciding the action. Kind
 * 0 goes back. Every other kind opens the fragment's coordinates in an external maps app.
 */
package app.assignment.navigation

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import se.callanex.larm.ui.assignmentDetail.MapsFragment

class MapsClickListener(private val fragment: MapsFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Pops the fragment's own navigation stack rather than finishing the activity.
                fragment.findNavController().popBackStack()
            }
            1 -> {
                val latitude = fragment.args.latitude
                val longitude = fragment.args.longitude
                // For latitude 59.3 and longitude 18.0 this gives "geo:59.3,18.0?q=59.3,18.0", and
                // the q part asks the app to pin that point.
                val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.google.android.apps.maps")
                // When no installed app handles the intent for that package, the click does
                // nothing and shows no message.
                if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
                    fragment.startActivity(intent)
                }
            }
            else -> {
                val latitude = fragment.args.latitude
                val longitude = fragment.args.longitude
                val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                    .setPackage("com.google.android.apps.maps")
                if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
