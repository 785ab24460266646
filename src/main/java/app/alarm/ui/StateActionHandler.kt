/*
 * StateActionHandler packs many unrelated one-argument callbacks into one function object. The
 * caseIndex fixed at construction picks the branch in invoke, and primary and secondary hold the
 * two captured values, which that branch casts to its own types. Callers must pair each case
 * number with matching captures: OneShotLiveData uses case 0, and case 10 builds a nested case-9
 * handler for its draw callback. Most branches act on drawing, layout placement, pointer input,
 * text menus or fragments and return Unit. Cases 10, 11 and 18 to 22 return a value instead. Any
 * index outside 0 to 28, negative ones included, runs the scroll branch at the end.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.alarm.ui

import A.Y_2
import A.m0_2
import A.n0_2
import A.u0_2
import B6.i0_2
import P.Y0_2
import U5.I_2
import android.graphics.PorterDuff
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.selection.M_2
import androidx.compose.foundation.text.selection.S_2
import androidx.compose.material3.J0_2
import androidx.compose.material3.K0_2
import androidx.compose.material3.Q0_2
import androidx.compose.material3.f1_2
import androidx.compose.material3.g1_2
import androidx.compose.material3.k1_2
import androidx.compose.material3.y0_2
import androidx.compose.ui.layout.T_2
import androidx.compose.ui.layout.U_2
import androidx.compose.ui.node.F_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.L
import androidx.lifecycle.E_2
import i0.K
import i0.P_2
import i0.Q_2
import kotlinx.coroutines.CoroutineStart
import se.callanex.larm.assignment.ui.AssignmentsFragment
import se.callanex.larm.assignment.ui.archive.ArchiveFragment
import se.callanex.larm.criticalAlert.ui.CriticalAlertNotificationsFragment
import v.c0_2
import v.f0_2
import v.h0_2
import y.A0_2
import y.N_2
import y.x0_2
import y0.P0_2
import app.buttons.ActionWrapper
import c8.OnBoardingBinding
import criticalAlert.ui.support.ActionClickListener
import banner.AboutBanner
import banner.CustomBanner
import banner.VersionBanner
import banner.BannerContent
import alarm.AlarmGroup
import e3.b
import androidx.lifecycle.a
import v6.b
import v6.e
import z.b
import E4.q
import c0.x
import androidx.compose.ui.layout.l0
import androidx.compose.ui.layout.o
import androidx.compose.ui.layout.h
import androidx.compose.material.n
import androidx.compose.material.j
import androidx.compose.material.d
import androidx.compose.material.a
import C2.n
import C2.q
import A.b
import androidx.compose.material3.a
import androidx.compose.material3.c
import androidx.compose.ui.node.*
import P.getValue
import P.setValue
import P.g
import P.i
import A5.*
import androidx.compose.foundation.text.selection.*
import androidx.compose.ui.text.input.*
import androidx.compose.ui.input.pointer.*
import y0.*
import h0.*
import E0.*
import i0.i
import i0.l
import i0.s
import i0.n
import i0.x
import i0.N
import i0.B
import i0.a
import i0.j
import k0.*
import y.*
import u0.*
import v.*
import Q0.*
import e6.*
import f0.*
import C.*
import androidx.compose.material3.internal.*
import androidx.compose.ui.text.*
import org.koin.androidx.fragment.dsl.*

class StateActionHandler(
    @JvmField val primary: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val secondary: Any?
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    // p1 is the argument supplied at call time; its expected type depends entirely on caseIndex,
    // and a mismatched capture or argument fails at that branch's first cast.
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val liveData = primary as OneShotLiveData<*>
                // compareAndSet(true, false) succeeds once per setValue. With two observers
                // registered, only the first one invoked receives the value, and a call made when
                // no set is pending is dropped.
                if (liveData.pending.compareAndSet(true, false)) {
                    (secondary as E_2).a(p1)
                }
                return Unit
            }

            // The banner content may be null and is passed through unchanged, together with the
            // captured binding from primary.
            1 -> {
                (secondary as CriticalAlertNotificationsFragment).showBanner(p1 as BannerContent?, primary as OnBoardingBinding)
                return Unit
            }

            2 -> {
                val event = p1 as androidx.compose.ui.input.pointer.q_2
                val position = event.c
                val adjustment = secondary as androidx.compose.foundation.text.selection.o_2
                val observer = primary as A5.d_2

                // event.a() runs only if observer.A ran. That requires manager.h() to be true, the
                // text to be non-empty, and both manager.d and its d() result to be non-null.
                var isHandled = false
                val manager = observer.a as M_2
                // Zero-length text skips the update entirely, so the event is left untouched.
                if (manager.h() && manager.j().a.a.length != 0) {
                    val textState = manager.d
                    if (textState != null && textState.d() != null) {
                        observer.A(manager.j(), position, false, adjustment)
                        isHandled = true
                    }
                }

                if (isHandled) {
                    event.a()
                }
                return Unit
            }

            3 -> {
                val menuScope = p1 as androidx.compose.foundation.text.x.h_2
                val manager = primary as M_2
                // isCollapsed, computed by L.b on the selection, gates both Cut and Copy. Cut
                // additionally requires the editable state to read true.
                val isCollapsed = L.b(manager.j().b)
                val editable = manager.j_2
                val canCut = !isCollapsed && (editable.getValue() as Boolean)
                val menuState = secondary as x.m_2
                // Each menu item gets an S_2 carrying the shared menu state, the manager and an
                // action code: 0 for Cut, 1 for Copy, 2 for Paste and 3 for Select All.
                x.h_2.b(menuScope, u0_2(8, TextContextMenuItems.Cut), canCut, S_2(menuState, manager, 0))
                x.h_2.b(menuScope, u0_2(8, TextContextMenuItems.Copy), !isCollapsed, S_2(menuState, manager, 1))
                // Check for text to paste
                var hasClip = false
                if (editable.getValue() as Boolean) {
                    val clipboard = manager.f
                    if (clipboard != null) {
                        val primaryClipDescription = (clipboard as y0.i_2).a.primaryClipDescription
                        hasClip = primaryClipDescription?.hasMimeType("text/*") ?: false
                    }
                }
                x.h_2.b(menuScope, u0_2(8, TextContextMenuItems.Paste), hasClip, S_2(menuState, manager, 2))
                // Check for text to select
                val canSelectAll = L.c(manager.j().b) != manager.j().a.a.length
                x.h_2.b(menuScope, u0_2(8, TextContextMenuItems.SelectAll), canSelectAll, S_2(menuState, manager, 3))
                return Unit
            }

            4 -> {
                val graphicsScope = p1 as i0.M_2
                val offset = ((primary as g1_2).c.j as P.g0_2).g()
                val height = h0.e_2.b(graphicsScope.B)
                // A NaN offset or height, or a zero height, skips all three updates, since the
                // ratio (offset + height) / height would otherwise be NaN or infinite. Example:
                // offset -20 and height 40 give a ratio of 0.5, which is passed to K.i alongside
                // 0.5f.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    // The same progress value from the captured v.c_2 feeds both the y0_2.d and
                    // y0_2.e results.
                    val progress = ((secondary as v.c_2).d() as Number).toFloat()
                    graphicsScope.i(y0_2.d(graphicsScope, progress))
                    graphicsScope.l(y0_2.e(graphicsScope, progress))
                    graphicsScope.s(K.i(0.5f, (offset + height) / height))
                }
                return Unit
            }

            5 -> {
                val semantics = p1 as E0.j
                // The string capture and the onClick lambda flow into the semantics receiver. The
                // lambda is wrapped in ActionWrapper with code 3 and registered under the E0.i_2.b
                // key.
                E0.r.n.a(semantics, 1.0f)
                E0.t_2.d(semantics, primary as String)
                val onClick = secondary as () -> Unit
                semantics.f(E0.i_2.b, E0.a_2(null, ActionWrapper(onClick, 3)))
                return Unit
            }

            6 -> {
                val drawScope = p1 as F_2
                val labelSize = ((primary as I_2).get() as h0.e_2).a
                val labelWidth = h0.e_2.d(labelSize)
                // A label width of zero or less skips the rectangle work and only calls
                // drawScope.b().
                if (labelWidth > 0.0f) {
                    val padding = drawScope.y(K0_2.a)
                    val start = drawScope.y((secondary as Y_2).b(drawScope.getLayoutDirection())) - padding
                    // right lies past start by the label width plus twice the padding. With
                    // padding 4, start 12 and width 50, right = 8 + 62 = 70.
                    var right = padding * 2f + (labelWidth + start)
                    // Index 1 of the layout direction mapping mirrors the cutout horizontally
                    val directionMapping = J0_2.`$SwitchMap$androidx$compose$ui$unit$LayoutDirection`
                    val canvasScope = drawScope.a
                    val left = when (directionMapping[drawScope.getLayoutDirection().ordinal]) {
                        // In the mirrored case both edges are measured from the canvas width. With
                        // width 300 and right 70, left becomes 230, and right becomes 300 minus
                        // v6.e_2.b(start, 0).
                        1 -> h0.e_2.d(canvasScope.d()) - right
                        else -> v6.e_2.b(start, 0.0f)
                    }
                    when (directionMapping[drawScope.getLayoutDirection().ordinal]) {
                        1 -> right = h0.e_2.d(canvasScope.d()) - v6.e_2.b(start, 0.0f)
                        else -> {}
                    }
                    val labelHeight = h0.e_2.b(labelSize)
                    // The rectangle is centred vertically on y = 0: a label height of 20 gives top
                    // -10 and bottom 10.
                    val top = -labelHeight / 2f
                    val bottom = labelHeight / 2f
                    val drawContext = canvasScope.b
                    // previousSize is captured before drawContext.e().n() and is handed back to
                    // a_2.l in the finally block. That call therefore runs even if the rectangle
                    // call or drawScope.b() throws.
                    val previousSize = drawContext.n()
                    drawContext.e().n()
                    try {
                        ((drawContext.b as e3.e_2).b as c8.d_2).e().j(left, top, right, bottom, 0)
                        drawScope.b()
                    } finally {
                        org.koin.androidx.fragment.dsl.a_2.l(drawContext, previousSize)
                    }
                } else {
                    drawScope.b()
                }
                return Unit
            }

            7 -> {
                val drawScope = p1 as k0.d_2
                val strokeWidth = drawScope.y(Q0_2.c)
                val colorState = primary as Y0_2
                val color = (colorState.getValue() as i0.u_2).a
                val outerRadius = drawScope.y(O.k_2.c / 2f)
                val halfStroke = strokeWidth / 2f
                // The radius passed is outerRadius minus half the stroke width. For outerRadius 10
                // and strokeWidth 2 it is 9.
                k0.d_2.D(drawScope, color, outerRadius - halfStroke, 0L, k0.h_2(strokeWidth, 0.0f, 0, 0, 30), 108)
                val dotRadiusState = secondary as Y0_2
                // The second call happens only when the dot radius state is above zero. It reads
                // the colour state again rather than reusing color.
                if (java.lang.Float.compare((dotRadiusState.getValue() as Q0.e_2).a, 0f) > 0) {
                    k0.d_2.D(
                        drawScope,
                        (colorState.getValue() as i0.u_2).a,
                        drawScope.y((dotRadiusState.getValue() as Q0.e_2).a) - halfStroke,
                        0L,
                        k0.g_2.a,
                        108
                    )
                }
                return Unit
            }

            8 -> {
                val targetValue = p1 as m0_2
                val initialValue = secondary as m0_2
                // p1 is the target and the captured secondary is the initial value. Their A.D_2
                // combination is written into the a state of the captured A_2.
                val currentValue = A.D_2(initialValue, targetValue)
                (primary as androidx.compose.material3.internal.A_2).a.setValue(currentValue)
                return Unit
            }

            9 -> {
                val drawScope = p1 as k0.d_2
                val color = (secondary as k1_2).a()
                // Case 9 is built by case 10. It reads the colour through k1_2.a() on every draw,
                // while the outline stays the one captured when it was built.
                K.n(drawScope, primary as i0.I_2, color)
                return Unit
            }

            10 -> {
                val cacheScope = p1 as f0.c_2
                // The outline is computed once per cache pass from the cache size and layout
                // direction. The returned draw callback is a nested case-9 handler holding that
                // outline and the colours.
                val outline = (primary as P_2).i(
                    cacheScope.a.d(),
                    cacheScope.a.getLayoutDirection(),
                    cacheScope
                )
                val colors = secondary as k1_2
                return cacheScope.b(f1_2(7, StateActionHandler(outline, 9, colors)))
            }

            11 -> {
                val edit = p1 as androidx.compose.ui.text.input.EditCommand
                // The prefix is chosen by identity (===), not equality. Both prefixes are three
                // characters wide, so lines stay aligned.
                val editHead = if ((primary as androidx.compose.ui.text.input.EditCommand) === edit) " > " else "   "

                val editString = when (edit) {
                    is androidx.compose.ui.text.input.a_2 -> "CommitTextCommand(text.length=${edit.a.a.length}, newCursorPosition=${edit.b})"
                    is androidx.compose.ui.text.input.w_2 -> "SetComposingTextCommand(text.length=${edit.a.a.length}, newCursorPosition=${edit.b})"
                    is androidx.compose.ui.text.input.v_2 -> edit.toString()
                    is androidx.compose.ui.text.input.g_2 -> edit.toString()
                    is androidx.compose.ui.text.input.h_2 -> edit.toString()
                    is androidx.compose.ui.text.input.x_2 -> edit.toString()
                    is androidx.compose.ui.text.input.k_2 -> "FinishComposingTextCommand()"
                    is androidx.compose.ui.text.input.f_2 -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (edit::class.simpleName ?: "{anonymous EditCommand}")
                }
                return StringBuilder().append(editHead).append(editString).toString()
            }

            12 -> {
                val placementScope = p1 as T_2
                val zIndex = (secondary as c0.u_2).x
                val placeable = primary as U_2
                // T_2.a is called on the scope before placement. The placeable then goes at the
                // origin offset through Q0.h_2.c by placeable.o, using the x value of the captured
                // c0.u_2 as its z value.
                val position = u2.s_2.d(0, 0)
                T_2.a(placementScope, placeable)
                placeable.l0(Q0.h_2.c(position, placeable.o), zIndex, null)
                return Unit
            }

            13 -> {
                val layerBlock = (secondary as i0.o_2).x
                // Cases 13 and 14 differ only in where the layer block comes from: x of i0.o_2
                // here, N of Q_2 in case 14. Both place at 0, 0 and pass 4 as the final argument.
                T_2.h(p1 as T_2, primary as U_2, 0, 0, layerBlock, 4)
                return Unit
            }

            14 -> {
                val layerBlock = (secondary as Q_2).N
                T_2.h(p1 as T_2, primary as U_2, 0, 0, layerBlock, 4)
                return Unit
            }

            15 -> {
                val isChecked = p1 as Boolean
                // The callback in primary receives the result of copyWith, not the captured group
                // itself.
                val group = AlarmGroup.copyWith(secondary as AlarmGroup, isChecked)
                (primary as i0_2).invoke(group)
                return Unit
            }

            16 -> {
                // A null action type shows nothing. Cases 16 and 17 differ only in which fragment
                // receives the snackbar request.
                val actionType = p1 as Int?
                if (actionType != null) {
                    (primary as AssignmentsFragment).showSnackbar(secondary as ComposeView, actionType)
                }
                return Unit
            }

            17 -> {
                val actionType = p1 as Int?
                if (actionType != null) {
                    (primary as ArchiveFragment).showSnackbar(secondary as ComposeView, actionType)
                }
                return Unit
            }

            18 -> {
                val transition = primary as v.I_2
                val child = secondary as v.F_2
                // The child is registered and transition.b is set to true before the n0_2 of kind
                // 6 holding both is returned to the caller.
                transition.a.b(child)
                transition.b.setValue(true)
                return n0_2(transition, 6, child)
            }

            19 -> {
                val animation = secondary as h0_2
                // The block is an f0_2 built from the captured animation, launched on the primary
                // G6.e_2 with CoroutineStart.UNDISPATCHED. A fresh v.g0_2 is returned whether or
                // not that block has finished.
                B6.A_2.w(primary as G6.e_2, null, CoroutineStart.UNDISPATCHED, f0_2(animation, null), 1)
                return v.g0_2()
            }

            20 -> {
                val parent = primary as h0_2
                val child = secondary as h0_2
                // Cases 20 to 22 follow one pattern and return n0_2 kinds 7, 8 and 9. Cases 20 and
                // 22 first add the child to list j or list i; case 21 adds nothing.
                parent.j.add(child)
                return n0_2(parent, 7, child)
            }

            21 -> {
                return n0_2(primary as h0_2, 8, secondary as c0_2)
            }

            22 -> {
                val parent = primary as h0_2
                val animation = secondary as v.e0_2
                parent.i.add(animation)
                return n0_2(parent, 9, animation)
            }

            23 -> {
                val drawScope = p1 as F_2
                // drawScope.b() runs before the U call, so whatever U draws comes after it. Case
                // 24 differs only in passing i0.i_2 directly instead of the a field of i0.F_2.
                drawScope.b()
                k0.d_2.U(drawScope, (primary as i0.F_2).a, secondary as i0.S_2, 0.0f, null, 60)
                return Unit
            }

            24 -> {
                val drawScope = p1 as F_2
                drawScope.b()
                k0.d_2.U(drawScope, primary as i0.i_2, secondary as i0.S_2, 0.0f, null, 60)
                return Unit
            }

            25 -> {
                (primary as z.j).b(secondary as z.i_2)
                return Unit
            }

            26 -> {
                (primary as C.j).a.n(secondary as y.h_2)
                return Unit
            }

            27 -> {
                val change = p1 as androidx.compose.ui.input.pointer.q_2
                val tracker = primary as u0.d_2
                u0.e_2.c(tracker, change)
                val node = secondary as N_2
                val maximumVelocity = (androidx.compose.ui.node.f_2.i(node, y0.i0_2.q) as P0_2).a()
                val velocityLimit = E4.b_2.q(maximumVelocity, maximumVelocity)
                // The check !(x > 0) rejects zero, negative and NaN components. In that case the
                // message is logged and a NullPointerException is thrown before any velocity is
                // read.
                if (!(Q0.n_2.b(velocityLimit) > 0.0f) || !(Q0.n_2.c(velocityLimit) > 0.0f)) {
                    v4.l_2.e("maximumVelocity should be a positive value. You specified=" + Q0.n_2.g(velocityLimit))
                    throw NullPointerException()
                }
                val horizontalTracker = tracker.a
                // Each axis tracker computes its velocity from the matching limit component. Only
                // afterwards are the d arrays, the e counters and tracker.c reset, so this order
                // must be kept.
                val horizontalVelocity = horizontalTracker.b(Q0.n_2.b(velocityLimit))
                val verticalTracker = tracker.b
                val velocity = E4.b_2.q(horizontalVelocity, verticalTracker.b(Q0.n_2.c(velocityLimit)))
                e6.k_2.p0(horizontalTracker.d, null)
                horizontalTracker.e = 0
                e6.k_2.p0(verticalTracker.d, null)
                verticalTracker.e = 0
                tracker.c = 0L
                val channel = node.D
                if (channel != null) {
                    // NaN components become 0 before sending, e.g. (NaN, 300) is sent as (0, 300).
                    // A null node.D drops the result.
                    val velocityX = if (Q0.n_2.b(velocity).isNaN()) 0.0f else Q0.n_2.b(velocity)
                    val velocityY = if (!Q0.n_2.c(velocity).isNaN()) Q0.n_2.c(velocity) else 0.0f
                    channel.i(y.v_2(E4.b_2.q(velocityX, velocityY)))
                }
                return Unit
            }

            28 -> {
                val delta = (p1 as y.t_2).a
                val draggableNode = secondary as y.U_2
                // When M is true the delta is scaled by -1. Orientation then picks one component:
                // e for Vertical, d otherwise.
                val directedDelta = if (draggableNode.M) {
                    h0.b_2.i(-1.0f, delta)
                } else {
                    h0.b_2.i(1.0f, delta)
                }
                val amount = if (draggableNode.I == Orientation.Vertical) {
                    h0.b_2.e(directedDelta)
                } else {
                    h0.b_2.d(directedDelta)
                }
                val dragScope = primary as androidx.compose.material.A_2
                when (dragScope.a) {
                    0 -> {
                        val state = dragScope.b as androidx.compose.material.B_2
                        val anchoredScope = state.n
                        val offsetState = state.j
                        // A NaN current offset counts as 0, so NaN plus an amount of 30 gives 30.
                        // The result goes to v6.e_2.e with minAnchor and maxAnchor, and an empty
                        // anchor map makes both null, which are replaced by NaN.
                        val newOffset = (if (offsetState.g().isNaN()) 0.0f else offsetState.g()) + amount
                        val minAnchor = e6.l_2.X0((state.d().a as Map<*, *>).values)
                        val maxAnchor = e6.l_2.W0((state.d().a as Map<*, *>).values)
                        val clampedOffset = v6.e_2.e(newOffset, minAnchor ?: Float.NaN, maxAnchor ?: Float.NaN)
                        val target = anchoredScope.a
                        target.j.i(clampedOffset)
                        // After the new offset is written, k of the same target is set to 0 in
                        // both kinds of drag scope.
                        target.k.i(0.0f)
                    }

                    else -> {
                        val state = dragScope.b as C2.p_2
                        val anchoredScope = state.n as androidx.compose.material3.internal.p_2
                        // This drag scope kind derives the new offset through state.q instead of
                        // from anchor values.
                        val newOffset = state.q(amount)
                        val target = anchoredScope.a
                        (target.j as P.g0_2).i(newOffset)
                        (target.k as P.g0_2).i(0.0f)
                    }
                }
                return Unit
            }

            else -> {
                val delta = (p1 as y.t_2).a
                // Horizontal orientation selects h0.b_2.a with 1; every other orientation uses 2.
                val scrollDelta = if ((secondary as A0_2).d == Orientation.Horizontal) {
                    h0.b_2.a(delta, 0.0f, 1)
                } else {
                    h0.b_2.a(delta, 0.0f, 2)
                }
                val scrollingLogic = (primary as x0_2).a
                // g is set to 1 before either path reads it. When overscroll exists and
                // scrollingLogic.a reports c() or a(), the delta goes to overscroll.e; otherwise
                // A0_2.a handles it with scrollingLogic.h.
                scrollingLogic.g = 1
                val overscroll = scrollingLogic.b
                if (overscroll != null && (scrollingLogic.a.c() || scrollingLogic.a.a())) {
                    overscroll.e(scrollDelta, scrollingLogic.g, scrollingLogic.j)
                } else {
                    A0_2.a(scrollingLogic, scrollingLogic.h, scrollDelta, 1)
                }
                return Unit
            }
        }
    }
}
