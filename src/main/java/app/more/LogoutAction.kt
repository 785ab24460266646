/*
 * Refreshes the More view model, then clears all WebView cookies; the type code is never read.
 */
package app.more

import android.webkit.CookieManager
import se.callanex.larm.ui.more.MoreFragment

class LogoutAction(
    private val type: Int,
    private val fragment: MoreFragment
) : () -> Unit {
    override fun invoke() {
        fragment.moreViewModel.refresh()
        CookieManager.getInstance().removeAllCookies(null)
    }
}
