// Hands on to com.google.android.material.textfield (Material Components 1.12): the end icon layout of a
// TextInputLayout (EndCompoundLayout, a package-private LinearLayout) and its private accessibility manager and
// touch-exploration listener, read through reflection.
package textfield

import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout
import androidx.core.view.accessibility.AccessibilityManagerCompat

typealias EndIconLayout = LinearLayout

private fun EndIconLayout.endField(name: String): Any? = Class.forName("com.google.android.material.textfield.EndCompoundLayout").getDeclaredField(name).apply { isAccessible = true }.get(this)

val EndIconLayout.touchExplorationListener: AccessibilityManagerCompat.TouchExplorationStateChangeListener? get() = endField("touchExplorationStateChangeListener") as AccessibilityManagerCompat.TouchExplorationStateChangeListener?
val EndIconLayout.accessibilityManager: AccessibilityManager? get() = endField("accessibilityManager") as AccessibilityManager?
