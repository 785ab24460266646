// Hands on to com.google.firebase.FirebaseApp (firebase-common), and to androidx.compose.ui.platform (Compose 1.7.6):
// the compose view base and the view's accessibility delegate with its private listeners, handler and semantics
// check, read through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package platform

typealias AppContextHolder = com.google.firebase.FirebaseApp

typealias ComposeViewBase = androidx.compose.ui.platform.AbstractComposeView
typealias AccessibilityDelegate = androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat

private fun AccessibilityDelegate.delegateField(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

val AccessibilityDelegate.accessibilityManager get() = delegateField("accessibilityManager") as android.view.accessibility.AccessibilityManager
val AccessibilityDelegate.enabledListener get() = delegateField("enabledStateListener") as android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
val AccessibilityDelegate.touchExplorationListener get() = delegateField("touchExplorationStateListener") as android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
val AccessibilityDelegate.handler get() = delegateField("handler") as android.os.Handler
val AccessibilityDelegate.semanticsChecker get() = delegateField("semanticsChangeChecker") as Runnable
