// Hands on to com.google.android.material.snackbar.Snackbar (Material Components 1.12).
package m4

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar

object j {
    /**
     * Always LENGTH_LONG; Snackbar.make takes the duration.
     */
    fun h(view: View, resId: Int): Snackbar = Snackbar.make(view, resId, Snackbar.LENGTH_LONG)
}

val Snackbar.i: ViewGroup get() = view as ViewGroup
fun Snackbar.e(anchor: View?): Snackbar = setAnchorView(anchor)
fun Snackbar.i() = show()
