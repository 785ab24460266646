/*
 * Performs one of twelve unrelated actions on target with argument, chosen by kind, and casts both
 * to the types that branch needs, so a mismatched pairing throws ClassCastException. The branches
 * run callbacks, dial a number, detach a view holder, react to changed range values and remove
 * listeners. Only kind 6 returns a result of its own.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package alerts

import D6.i
import P.d0_2
import P.setValue
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.c
import androidx.navigation.p
import android.view.KeyEvent
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Ref
import se.callanex.larm.assignment.ui.denial.DenyAssignmentFragment
import y0.I0_2
import y0.K0_2
import y0.*
import z2.*

/**
 * Runs one of several small actions on [target] with [argument], chosen by [kind].
 */
class DispatchAction(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 and 1 differ only in the callback's type, and the value is set to true
            // before the callback runs.
            0 -> {
                (argument as d0_2).setValue(true)
                (target as o_2).invoke()
            }
            1 -> {
                (argument as d0_2).setValue(true)
                (target as p_2).invoke()
            }
            2 -> {
                (target as (LatLng) -> Unit).invoke(argument as LatLng)
            }
            // Kind 3 calls p() on what t2.y_2.E returns for the fragment, then dials argument as a
            // tel: URI; ACTION_DIAL opens the dialer without placing the call.
            3 -> {
                val fragment = target as DenyAssignmentFragment
                t2.y_2.E(fragment).p()
                fragment.startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:" + (argument as String))))
            }
            4 -> {
                (target as D6.h_2<Any?>).i(argument)
            }
            // Kind 5 stores a value computed from argument and S_2.a into target's ObjectRef.
            5 -> {
                val local = androidx.compose.ui.layout.S_2.a
                val value = androidx.compose.ui.node.f_2.i(argument as w.N_2, local)
                (target as Ref.ObjectRef<Any?>).element = value
            }
            6 -> return y0.v_2.c(target as y0.v_2, argument as KeyEvent)
            // Kind 7 takes the holder out of layout and out of both mappings: the node removed
            // from the holder map is the key dropped from the other.
            7 -> {
                val view = target as y0.v_2
                val handler = view.`getAndroidViewsHandler$ui_release`()
                val holder = argument as T0.r
                handler.removeViewInLayout(holder)
                val layoutNodeToHolder: HashMap<androidx.compose.ui.node.D_2, T0.i_2> =
                    view.`getAndroidViewsHandler$ui_release`().getLayoutNodeToHolder()
                val layoutNode = view.`getAndroidViewsHandler$ui_release`().getHolderToLayoutNode().remove(holder)
                layoutNodeToHolder.remove(layoutNode)
                holder.setImportantForAccessibility(0)
            }
            8 -> {
                val scope = target as I0_2
                val horizontalRange = scope.o
                val verticalRange = scope.p
                val oldX = scope.d
                val oldY = scope.g
                // Each delta is the current range value minus the saved one, or 0 if either is
                // null; a saved 10f and a current 25f give 15f, so the update runs.
                val deltaX = if (horizontalRange != null && oldX != null)
                    (horizontalRange.a as () -> Float).invoke() - oldX else 0.0f
                val deltaY = if (verticalRange != null && oldY != null)
                    (verticalRange.a as () -> Float).invoke() - oldY else 0.0f
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val delegate = argument as y0.G_2
                    val virtualId = delegate.E(scope.a)
                    val focused = delegate.t().f(delegate.n) as K0_2?
                    if (focused != null) {
                        // The node at delegate.n gets fresh screen bounds, and an
                        // IllegalStateException is swallowed so that invalidate and the range
                        // update still run.
                        try {
                            val focusedInfo = delegate.o
                            if (focusedInfo != null) {
                                val rect = delegate.k(focused)
                                focusedInfo.a.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // ignored
                        }
                    }
                    delegate.d.invalidate()
                    val scrolled = delegate.t().f(virtualId) as K0_2?
                    if (scrolled != null) {
                        // Ranges are recorded under virtualId, and A is called, only when both the
                        // node and its layout node exist.
                        val node = scrolled.a
                        if (node != null) {
                            val scrolledLayoutNode = node.c
                            if (scrolledLayoutNode != null) {
                                if (horizontalRange != null) {
                                    delegate.q.i(virtualId, horizontalRange)
                                }
                                if (verticalRange != null) {
                                    delegate.r_2.i(virtualId, verticalRange)
                                }
                                delegate.A(scrolledLayoutNode)
                            }
                        }
                    }
                }
                // Saved values are refreshed even when nothing changed, so a first call with null
                // saved values sets the baseline for the next one.
                if (horizontalRange != null) {
                    scope.d = (horizontalRange.a as () -> Float).invoke()
                }
                if (verticalRange != null) {
                    scope.g = (verticalRange.a as () -> Float).invoke()
                }
            }
            // Kinds 9 and 10 detach the listener or observer passed as argument from target.
            9 -> {
                (target as y0.b_2).removeOnAttachStateChangeListener(argument as U5.s_2)
            }
            10 -> {
                val observer = argument as V1.o_2
                (target as androidx.lifecycle.n_2).c(observer)
            }
            else -> {
                // Any kind above 10 lands here: the listener is removed under tracker.c's lock,
                // and d() runs only when that removal emptied the collection.
                val tracker = (target as z2.d_2).a
                val listener = argument as z2.b_2
                synchronized(tracker.c) {
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
            }
        }
        return Unit
    }
}
