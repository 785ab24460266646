/*
 * Dispatches view attach and detach events on an integer kind, casting the stored target to the
 * type each kind expects. Kinds 2 and 3 register accessibility-related listeners on attach and
 * remove them on detach. Kinds 0 and 1 remove a popup's global layout listener on detach and then
 * unregister themselves. Kind 4 disposes a compose view's composition unless an ancestor opts out
 * through a Boolean tag. Any other kind cancels a task on detach.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package view.attach

import accessibility.TouchExplorationListenerWrapper

import android.view.View
import android.view.ViewParent

import coroutines.Task

import platform.AccessibilityDelegate
import platform.ComposeViewBase
import platform.*

import sequences.SequenceBuilders

import textfield.EndIconLayout
import textfield.*

import viewtree.ParentOf
import viewtree.ViewExtras

/**
 * The kind fixes what target must be. A mismatched pair fails with ClassCastException on the first
 * event that casts the target; kinds 0 and 1 cast nothing on attach.
 */
class AttachStateListener(val kind: Int, val target: Any?) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        val target = this.target
        when (kind) {
            0, 1 -> {}
            2 -> {
                val layout = target as EndIconLayout
                // Registration needs a listener, a manager and an attached layout; if any is
                // missing, nothing is added. The listener is wrapped in
                // TouchExplorationListenerWrapper before it is added.
                if (layout.touchExplorationListener != null) {
                    val manager = layout.accessibilityManager
                    if (manager != null) {
                        val viewRegistry = ViewExtras.registry
                        if (layout.isAttachedToWindow) {
                            val callback = layout.touchExplorationListener
                            manager.addTouchExplorationStateChangeListener(TouchExplorationListenerWrapper(callback))
                        }
                    }
                }
            }
            3 -> {
                // Both delegate listeners go to the same manager that detach later removes them
                // from.
                val delegate = target as AccessibilityDelegate
                val manager = delegate.accessibilityManager
                manager.addAccessibilityStateChangeListener(delegate.enabledListener)
                manager.addTouchExplorationStateChangeListener(delegate.touchExplorationListener)
            }
            else -> {}
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> {
                val cascading = target as CascadingPopup
                val observer = cascading.treeObserver
                if (observer != null) {
                    // Removing a listener from a ViewTreeObserver that is no longer alive throws
                    // IllegalStateException. A dead observer is therefore swapped for the view's
                    // current one before the layout listener is removed.
                    if (!observer.isAlive) {
                        cascading.treeObserver = view.viewTreeObserver
                    }
                    cascading.treeObserver.removeGlobalOnLayoutListener(cascading.layoutListener)
                }
                // The listener unregisters itself, so this cleanup runs on the first detach only.
                view.removeOnAttachStateChangeListener(this)
            }
            1 -> {
                val standard = target as StandardPopup
                val observer = standard.treeObserver
                if (observer != null) {
                    if (!observer.isAlive) {
                        standard.treeObserver = view.viewTreeObserver
                    }
                    standard.treeObserver.removeGlobalOnLayoutListener(standard.layoutListener)
                }
                view.removeOnAttachStateChangeListener(this)
            }
            2 -> {
                val layout = target as EndIconLayout
                val callback = layout.touchExplorationListener
                if (callback != null) {
                    val manager = layout.accessibilityManager
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(TouchExplorationListenerWrapper(callback))
                    }
                }
            }
            3 -> {
                val delegate = target as AccessibilityDelegate
                // Pending semanticsChecker runs are removed from the handler before the listeners
                // are removed.
                delegate.handler.removeCallbacks(delegate.semanticsChecker)
                val manager = delegate.accessibilityManager
                manager.removeAccessibilityStateChangeListener(delegate.enabledListener)
                manager.removeTouchExplorationStateChangeListener(delegate.touchExplorationListener)
            }
            4 -> {
                val composeView = target as ComposeViewBase
                // Dispose unless some ancestor view carries a true marker tag
                val iterator = SequenceBuilders.generate(composeView.parent, ParentOf.instance).iterator()
                var hasMarkedParent = false
                while (true) {
                    val hasNext = iterator.hasNext()
                    // The flag is cleared at the start of every step, so a false tag on one
                    // ancestor does not stop the walk.
                    hasMarkedParent = false
                    if (!hasNext) {
                        break
                    }
                    val parent = iterator.next() as ViewParent
                    // Non-View parents cannot carry tags and are passed over.
                    if (parent !is View) {
                        continue
                    }
                    val tag = parent.getTag(2131296614)
                    // A tag that is not a Boolean counts as absent.
                    val marked: Boolean? = if (tag is Boolean) tag else null
                    if (marked != null) {
                        hasMarkedParent = marked
                    }
                    // Take ancestors A without the tag, B tagged false and C tagged true: the loop
                    // stops at C and the composition is kept. With only A and B, the loop ends
                    // with the flag false and the composition is disposed.
                    if (hasMarkedParent) {
                        hasMarkedParent = true
                        break
                    }
                }
                if (!hasMarkedParent) {
                    composeView.disposeComposition()
                }
            }
            else -> {
                // Any other kind unregisters itself and calls cancel with null on the first
                // detach.
                view.removeOnAttachStateChangeListener(this)
                (target as Task).cancel(null)
            }
        }
    }
}
