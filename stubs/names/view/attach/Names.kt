// Hands on to androidx.appcompat.view.menu (AppCompat 1.7): its cascading and standard menu popups
// (CascadingMenuPopup, StandardMenuPopup, package-private MenuPresenters) with their tree observer and global
// layout listener, read and written through reflection.
package view.attach

import android.view.ViewTreeObserver
import androidx.appcompat.view.menu.MenuPresenter

typealias CascadingPopup = MenuPresenter
typealias StandardPopup = MenuPresenter

@Suppress("UNCHECKED_CAST")
private fun <T> MenuPresenter.popupField(name: String, value: Any? = null, set: Boolean = false): T = javaClass.getDeclaredField(name).apply { isAccessible = true }.let { if (set) it.set(this, value); it.get(this) as T }

var MenuPresenter.treeObserver: ViewTreeObserver
    get() = popupField("mTreeObserver")
    set(value) { popupField<Any?>("mTreeObserver", value, true) }
val MenuPresenter.layoutListener: ViewTreeObserver.OnGlobalLayoutListener get() = popupField("mGlobalLayoutListener")
