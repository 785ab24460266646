// Hands on to androidx.compose.foundation.text (Compose 1.7.6), internal to the library: a text field's state,
// the measure policy of a text's links, and BasicText's private link measuring and TextFieldFocusModifier's
// private key check (through their public synthetic accessors).
// Hands on to com.google.android.material.textfield (Material Components 1.12): the end icon layout of a
// TextInputLayout (EndCompoundLayout, a package-private LinearLayout) and its private accessibility manager and
// touch-exploration listener, read through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")

package textfield

import android.view.KeyEvent
import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout
import androidx.compose.ui.layout.Measurable
import androidx.core.view.accessibility.AccessibilityManagerCompat

internal typealias FieldState = androidx.compose.foundation.text.LegacyTextFieldState
internal typealias LayoutResultHolder = androidx.compose.foundation.text.LinksTextMeasurePolicy

object FieldHelpers {
    /** BasicText's measureWithTextRangeMeasureConstraints: each link placeable with its offset, or null. */
    fun placements(measurables: List<*>, shouldMeasureLinks: () -> Boolean): List<*>? =
        Class.forName("androidx.compose.foundation.text.BasicTextKt")
            .getMethod("access\$measureWithTextRangeMeasureConstraints", List::class.java, Function0::class.java)
            .invoke(null, measurables as List<Measurable>, shouldMeasureLinks) as List<*>?

    /** TextFieldFocusModifier's isKeyCode. */
    fun isKey(keyCode: Int, event: KeyEvent): Boolean =
        Class.forName("androidx.compose.foundation.text.TextFieldFocusModifier_androidKt")
            .getMethod("access\$isKeyCode-YhN2O0w", KeyEvent::class.java, Int::class.javaPrimitiveType).invoke(null, event, keyCode) as Boolean
}

typealias EndIconLayout = LinearLayout

private fun EndIconLayout.endField(name: String): Any? = Class.forName("com.google.android.material.textfield.EndCompoundLayout").getDeclaredField(name).apply { isAccessible = true }.get(this)

val EndIconLayout.touchExplorationListener: AccessibilityManagerCompat.TouchExplorationStateChangeListener? get() = endField("touchExplorationStateChangeListener") as AccessibilityManagerCompat.TouchExplorationStateChangeListener?
val EndIconLayout.accessibilityManager: AccessibilityManager? get() = endField("accessibilityManager") as AccessibilityManager?
