/*
 * Performs one navigation step for an optional activity, with the step chosen by kind on each
 * invoke; a null activity makes every kind do nothing.
 */
package app.review

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.alarm.ui.SWEDISH_LOCALE
import kotlin.jvm.internal.Lambda

// Kinds 0 and 1 go back; any other kind opens the app's store listing.
class ReviewAction(val activity: FragmentActivity?, val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            1 -> {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            else -> {
                val locale = SWEDISH_LOCALE
                if (activity != null) {
                    try {
                        // The market URI is tried first; if no installed app can handle it, the
                        // ActivityNotFoundException leads to the https store page, and both URLs
                        // end with the activity's own package name.
                        activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.packageName)))
                    } catch (e: ActivityNotFoundException) {
                        activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
                    }
                }
            }
        }
    }
}
