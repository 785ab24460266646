// Hands on to androidx.core.view.accessibility (core): AccessibilityViewCommand, its perform under the R8 name the
// decompiled code uses.
package u1

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

/** AccessibilityViewCommand, its perform (the arguments unused) under the R8 name d. */
interface s_2 : AccessibilityViewCommand {
    fun d(view: View): Boolean
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = d(view)
}
