// Hands on to androidx.core.view.accessibility (androidx.core): the wrapper that AccessibilityManagerCompat puts
// around a touch-exploration listener (its package-private TouchExplorationStateChangeListenerWrapper, built
// through reflection; it compares equal by the listener it wraps, so a new one removes what an earlier one added).
package accessibility

import android.view.accessibility.AccessibilityManager
import androidx.core.view.accessibility.AccessibilityManagerCompat

fun TouchExplorationListenerWrapper(listener: AccessibilityManagerCompat.TouchExplorationStateChangeListener?): AccessibilityManager.TouchExplorationStateChangeListener =
    Class.forName("androidx.core.view.accessibility.AccessibilityManagerCompat\$TouchExplorationStateChangeListenerWrapper").getDeclaredConstructor(AccessibilityManagerCompat.TouchExplorationStateChangeListener::class.java).apply { isAccessible = true }.newInstance(listener) as AccessibilityManager.TouchExplorationStateChangeListener
