package se.callanex.larm

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.navOptions
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import se.callanex.larm.ui.MainActivity

/** Steps the screen tests take on the running app. */
object Screens {
    /**
     * Opens [destination] from the splash, as the screen before it does (the splash leaves the back
     * stack, so its own navigation does not follow).
     */
    fun open(activity: MainActivity, destination: Int, vararg args: Pair<String, Any?>) {
        activity.navController.navigate(destination, bundleOf(*args), navOptions { popUpTo(R.id.splashFragment) { inclusive = true } })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [done] holds, while the app's calls to the stand-in server are answered. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the app did not get there in 15 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun destination(activity: MainActivity) = activity.navController.currentDestination?.id

    /** The message of the dialog shown last. */
    fun dialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
