/*
 * Runs many unrelated two-argument callbacks from one class. The kind given at construction picks
 * one branch of invoke, and captured holds the single object that branch casts and uses. Some
 * branches compute a value: offsets, sheet anchors, rectangle tests, a counting step, a saver list
 * or a chained modifier. Others emit Compose content for the fragments and activity passed in,
 * forward snapshot change sets, react to lifecycle events or launch a scroll. Only kind 26 keeps
 * state between calls, through a static icon cache; a mismatched kind and captured type fails with
 * ClassCastException at the branch's first cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose.content

import A.d0_2
import A.g0_2
import A.h_2
import A.k_2
import A.w_2
import P.z0
import android.graphics.RectF
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.material3.SheetValue
import androidx.compose.material3.g1_2
import androidx.compose.runtime.`Recomposer$State`
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.`Lifecycle$Event`
import app.ui.UiHelpers
import app.ui.components.BannerSectionsKt
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import se.callanex.larm.criticalAlert.ui.CriticalAlertNotificationsFragment
import se.callanex.larm.ui.MainActivity
import se.callanex.larm.ui.onBoarding.DoneOnBoardingFragment
import se.callanex.larm.ui.onBoarding.LocationOnBoardingFragment
import se.callanex.larm.ui.onBoarding.NotificationsFragment
import se.callanex.larm.ui.onBoarding.RegisterPhoneNumberOnBoardingFragment
import B6.c
import F6.b
import G.e
import M.e
import M.i
import P.*
import Q0.*
import R.a
import R.b
import Z.b
import a0.a
import a0.b
import a0.d
import c0.a
import c0.b
import c0.l
import D6.i
import androidx.compose.foundation.text.a
import androidx.compose.material3.c
import androidx.compose.material3.internal.a
import androidx.compose.material3.internal.h
import androidx.compose.ui.node.F
import androidx.compose.ui.node.M
import androidx.compose.ui.node.a
import androidx.compose.ui.node.v
import androidx.compose.ui.text.c
import androidx.compose.ui.text.e
import androidx.compose.ui.text.g
import androidx.compose.ui.text.h
import h0.a
import h0.b
import h0.c
import h0.d
import h0.e
import h0.f
import h6.A
import i0.K
import i0.b
import o0.b
import y.z0
import J7.a
import J7.f
import J0.p
import J0.s

/**
 * kind is fixed at construction, so an instance always runs the same branch. The 2 passed to
 * Lambda matches the two parameters of Function2.
 */
class ComposeLambda(
    val kind: Int,
    val captured: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Shortcut for kind 14: the given function becomes captured, and that branch calls it with the
     * scope and the second argument.
     */
    constructor(save: Function2<*, *, *>) : this(14, save)

    /**
     * Each branch returns either Unit or a computed value (kinds 0, 1, 7, 8, 14, 19, 21, 22 and
     * the fallback), so the shared return type is Any?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? { return when (kind) {
        // Ignores the second argument and wraps the result of captured.a, passed through u2.s_2.d,
        // in a Q0.h_2.
        0 -> {
            val size = (first as Q0.j).a
            // Only the low 32 bits of the packed size reach captured.a: for a size of
            // 0x000000C8_00000064 the mask yields 100. The leading 0 arguments are fixed.
            val offset = u2.s_2.d(0, (captured as c0.h_2).a(0, (size and 0xffffffffL).toInt()))
            Q0.h_2(offset)
        }

        // Unlike kind 0, the whole packed size and the layout direction from the second argument
        // go to captured.a, with 0L as its first value.
        1 -> {
            val size = (first as Q0.j).a
            val direction = second as LayoutDirection
            val offset = (captured as c0.d_2).a(0L, size, direction)
            Q0.h_2(offset)
        }

        2 -> {
            val composer = first as P.n_2
            // The 0xb mask keeps bits 0, 1 and 3 of the flags, so 2 and 6 both give 2 and reach
            // the x() test, while 3 or 10 do not. Content is emitted unless the result is 2 and
            // x() returns true, in which case only L() runs.
            if (((second as Number).toInt() and 0xb) == 2 && (composer as P.r).x()) {
                (composer as P.r).L()
            } else {
                // The fragment's activity is passed with the fixed value 8. Kinds 3, 4, 5 and 16
                // repeat this body with other fragment types.
                UiHelpers.ActivityContent((captured as DoneOnBoardingFragment).activity, composer, 8)
            }
            Unit
        }

        3 -> {
            val composer = first as P.n_2
            if (((second as Number).toInt() and 0xb) == 2 && (composer as P.r).x()) {
                (composer as P.r).L()
            } else {
                UiHelpers.ActivityContent((captured as LocationOnBoardingFragment).activity, composer, 8)
            }
            Unit
        }

        4 -> {
            val composer = first as P.n_2
            if (((second as Number).toInt() and 0xb) == 2 && (composer as P.r).x()) {
                (composer as P.r).L()
            } else {
                UiHelpers.ActivityContent((captured as NotificationsFragment).activity, composer, 8)
            }
            Unit
        }

        5 -> {
            val composer = first as P.n_2
            if (((second as Number).toInt() and 0xb) == 2 && (composer as P.r).x()) {
                (composer as P.r).L()
            } else {
                UiHelpers.ActivityContent((captured as RegisterPhoneNumberOnBoardingFragment).activity, composer, 8)
            }
            Unit
        }

        6 -> {
            // Forwards the string and flag unchanged to captured and returns Unit.
            val message = first as String
            val flag = second as Boolean
            (captured as D7.a_2).invoke(message, flag)
            Unit
        }

        7 -> {
            // Acts as one fold step: count is the running total and element is the next element.
            // The result is either the new total or Int.MIN_VALUE when the element does not match.
            val count = (first as Number).toInt()
            val element = second as h6.g_2
            val key = element.key
            // Looks up the element stored under the same key in captured's b, so each key is
            // compared with the value on the other side.
            val collectElement = (captured as F6.A_2).b.A(key)
            // The key B6.u_2.b takes the parent-walk path. Every other key only needs the identity
            // check at the bottom.
            if (key === B6.u_2.b) {
                val collectJob = collectElement as B6.e0_2?
                var emissionParent: B6.e0_2? = null
                var job = element as B6.e0_2?
                while (job != null) {
                    // The walk stops at the first job that is the looked-up one or is not a G6.r,
                    // skipping G6.r layers on the way up. If it reaches a null parent,
                    // emissionParent stays null.
                    if (job === collectJob || job !is G6.r) {
                        emissionParent = job
                        break
                    }
                    job = job.parent
                }
                // A differing ancestor means the emission came from another coroutine, as the
                // message text says. It throws rather than returning a sentinel.
                if (emissionParent !== collectJob) {
                    val message = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            emissionParent + ", expected child of " + collectJob +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    throw IllegalStateException(message)
                }
                // A null looked-up job still passes when the walk also ends at null, but then the
                // count is not increased.
                if (collectJob != null) count + 1 else count
            } else {
                // Int.MIN_VALUE marks a mismatch. Matching elements add 1, so three matching keys
                // from 0 give 3.
                if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }

        8 -> {
            val composer = first as P.r
            // Reading the text from captured is bracketed by R with a fixed key and p(false).
            // Removing either call would leave the pair unbalanced.
            composer.R(-1451087197)
            val text = (captured as TextContextMenuItems).a(composer)
            composer.p(false)
            text
        }

        9 -> {
            // Only the second argument is used: its a value goes to captured.e.
            val offset = (second as h0.b_2).a
            (captured as G.q0_2).e(offset)
            Unit
        }

        10 -> {
            // The number is converted to Float before it reaches captured's e.i.
            val value = (first as Number).toFloat()
            (captured as M.o_2).e.i(value)
            Unit
        }

        // Same flag test as kind 2. The badge is shown only while the captured BooleanRef is
        // false, so setting it to true hides the badge on the next run.
        11 -> {
            val composer = first as P.n_2
            if (((second as Number).toInt() and 0xb) == 2 && (composer as P.r).x()) {
                (composer as P.r).L()
            } else if (!(captured as Ref.BooleanRef).element) {
                // The trailing 6 and 14 are fixed arguments, and the three nulls fill the optional
                // parameters.
                BannerSectionsKt.BannerImage(se.callanex.larm.R.drawable.googleplay_badge, null, null, null, composer, 6, 14)
            }
            Unit
        }

        12 -> {
            // Collects the changed objects into recomposer.g and resumes any continuation returned
            // by recomposer.t().
            val changed = first as Set<*>
            val recomposer = captured as z0
            var continuation: Any? = null
            // The state check, the additions to g and the t() call all happen under the lock on
            // recomposer.b, so they are seen together.
            synchronized(recomposer.b) {
                // Enum compareTo follows declaration order, so only states declared at or after
                // Idle accept changes. Earlier states drop the set, and nothing is resumed.
                if ((recomposer.r_2.value as `Recomposer$State`).compareTo(`Recomposer$State`.Idle) >= 0) {
                    val invalidations = recomposer.g
                    // An R.f_2 is read slot by slot from its backing arrays instead of through an
                    // iterator. The else branch applies the same filter to any other Set.
                    if (changed is R.f_2) {
                        val scatterSet = changed.a
                        val elements = scatterSet.b
                        val metadata = scatterSet.a
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // Only metadata groups that hold occupied slots are scanned.
                                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                    // Every metadata word except the last scanned one covers 8
                                    // slots. When i equals lastIndex, (0).inv() ushr 31 is 1, so
                                    // only 7 slots are read; for i below lastIndex the shift gives
                                    // 0 and 8 slots.
                                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until slotCount) {
                                        // A low byte under 128 marks an occupied slot. Shifting
                                        // right by 8 moves the next slot's byte into place.
                                        if ((slot and 0xffL) < 128L) {
                                            val element = elements[(i shl 3) + j]
                                            // Elements that are a0.v_2 are added only when d(1)
                                            // holds; all other types are always added.
                                            if (element !is a0.v_2 || element.d(1)) {
                                                invalidations.a(element)
                                            }
                                        }
                                        slot = slot shr 8
                                    }
                                    if (slotCount != 8) {
                                        // A group with fewer than 8 slots is the final one, so the
                                        // scan ends there.
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    } else {
                        for (element in changed) {
                            if (element is a0.v_2 && !element.d(1)) {
                                continue
                            }
                            invalidations.a(element)
                        }
                    }
                    // t() runs inside the lock. Its result is resumed after the lock is released,
                    // so resumed code never runs while holding recomposer.b.
                    continuation = recomposer.t()
                }
            }
            if (continuation != null) {
                (continuation as B6.g_2).resumeWith(Result.success(Unit))
            }
            Unit
        }

        13 -> {
            // Calls captured.i with the whole set at most once: as soon as any element is not an
            // a0.v_2, or is one whose d(4) holds.
            val changed = first as Set<*>
            if (changed is R.f_2) {
                val scatterSet = changed.a
                val elements = scatterSet.b
                val metadata = scatterSet.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Only metadata groups that hold occupied slots are scanned.
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                if ((slot and 0xffL) < 128L) {
                                    val element = elements[(i shl 3) + j]
                                    if (element !is a0.v_2 || element.d(4)) {
                                        (captured as D6.d_2).i(changed)
                                        // Returns on the first qualifying element, so later
                                        // elements are not checked and i is not called twice.
                                        return Unit
                                    }
                                }
                                slot = slot shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                return Unit
            }
            // Covers sets other than R.f_2 with the same test as the slot scan above.
            if (changed.any { it !is a0.v_2 || it.d(4) }) {
                (captured as D6.d_2).i(changed)
            }
            Unit
        }

        14 -> {
            val scope = first as Z.b_2
            // The captured function produces the list. Each non-null item must pass scope.b.b, or
            // an IllegalArgumentException is thrown; when scope.b is null, no item is checked.
            val list = (captured as Function2<Any?, Any?, Any?>).invoke(scope, second) as List<*>
            val size = list.size
            for (index in 0 until size) {
                val item = list[index]
                if (item != null) {
                    val registry = scope.b
                    if (registry != null && !registry.b(item)) {
                        throw IllegalArgumentException("item can't be saved")
                    }
                }
            }
            // An empty list gives null. Otherwise the items are copied into a new ArrayList, so
            // later changes to the returned list do not reach the one the function produced.
            if (list.isNotEmpty()) ArrayList<Any?>(list) else null
        }

        15 -> {
            // Merges the changed set into the pending value held in observer.b, retrying until a
            // compare-and-set succeeds.
            val changed = first as Set<*>
            while (true) {
                val observer = captured as a0.s_2
                val pending = observer.b
                val old = pending.get()
                // Pending is null at first and becomes the set itself. A set already pending is
                // combined with the new one by e6.m_2.y0. A list gets the new set added through
                // e6.l_2.Y0.
                val updated: Any? = if (old == null) {
                    changed
                } else if (old is Set<*>) {
                    e6.m_2.y0(arrayOf(old, changed))
                } else {
                    if (old !is List<*>) {
                        // Any other pending type is reported through P.e_2.y, then the branch ends
                        // with NullPointerException.
                        P.e_2.y("Unexpected notification")
                        throw NullPointerException()
                    }
                    e6.l_2.Y0(a.a_2.e0(changed), old as Collection<*>)
                }
                do {
                    // The inner loop retries only while pending still holds old. If another thread
                    // changed it, the outer loop reads the new value and merges again, so no set
                    // is lost.
                    if (pending.compareAndSet(old, updated)) {
                        // Only after a successful swap, and only when a0.a(observer) holds, is
                        // observer.a called with a V1.t_2 of kind 6.
                        if (a0.a(observer)) {
                            (observer.a as Function1<Any?, Any?>).invoke(V1.t_2(6, observer))
                        }
                        return Unit
                    }
                } while (pending.get() === old)
            }
        }

        16 -> {
            val composer = first as P.n_2
            if (((second as Number).toInt() and 0xb) == 2 && (composer as P.r).x()) {
                (composer as P.r).L()
            } else {
                UiHelpers.ActivityContent((captured as CriticalAlertNotificationsFragment).activity, composer, 8)
            }
            Unit
        }

        17 -> {
            val composer = first as P.n_2
            // This kind and kind 18 mask with 3 instead of 0xb: 2 and 6 still give 2, but 10 also
            // gives 2 here.
            if (((second as Number).toInt() and 3) == 2 && (composer as P.r).x()) {
                (composer as P.r).L()
            } else {
                // Passes the captured X.a_2 with a 0 flag.
                u2.s_2.f(captured as X.a_2, composer, 0)
            }
            Unit
        }

        18 -> {
            val composer = first as P.n_2
            if (((second as Number).toInt() and 3) == 2 && (composer as P.r).x()) {
                (composer as P.r).L()
            } else {
                val arrangement = k_2.b
                val alignment = c0.b_2.u
                val modifier = c0.n_2.a
                // The measure policy comes from k_2.b and c0.b_2.u with the fixed flags 54, and is
                // built before the node is emitted.
                val measurePolicy = d0_2.a(arrangement, alignment, composer, 54)
                val composerImpl = composer as P.r
                val compositeKeyHash = composerImpl.P_3
                val localMap = composerImpl.m()
                val materialized = c0.a_2.d(composer, modifier)
                val factory = androidx.compose.ui.node.i_2.b
                // Emits the layout node and updates its measure policy, locals and modifier.
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.e0()
                }
                P.e_2.U(composer, measurePolicy, androidx.compose.ui.node.i_2.e)
                P.e_2.U(composer, localMap, androidx.compose.ui.node.i_2.d)
                val setCompositeKeyHash = androidx.compose.ui.node.i_2.f
                // The key hash is written only for a new node, when O is true, or when G() differs
                // from P_3. Unchanged nodes skip the call.
                if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                P.e_2.U(composer, materialized, androidx.compose.ui.node.i_2.c)
                val rowScope = g0_2.a
                (captured as Function3<Any?, Any?, Any?, Any?>).invoke(rowScope, composer, 6)
                composerImpl.p(true)
            }
            Unit
        }

        19 -> {
            val size = (first as Q0.j).a
            // The anchor builder receives the height taken from the second argument, the measured
            // size and the captured state. Builder and config fill anchorMap before anchors wraps
            // it.
            val maxHeight = Q0.a_2.g((second as Q0.a_2).a_3)
            val state = captured as g1_2
            val anchorsBuilder = androidx.compose.material3.r0_2(maxHeight, size, state)
            val config = androidx.compose.material3.internal.r()
            anchorsBuilder.invoke(config)
            val anchorMap = config.a
            val anchors = androidx.compose.material3.internal.x_2(anchorMap)
            val current = (state.c.h as P.H_2).value as SheetValue
            // A Hidden sheet stays Hidden. Otherwise PartiallyExpanded is chosen if it has an
            // anchor, then Expanded, then Hidden. For example, an Expanded sheet whose map holds
            // only Hidden and Expanded stays Expanded.
            val target = when (current) {
                SheetValue.Hidden -> SheetValue.Hidden
                SheetValue.PartiallyExpanded, SheetValue.Expanded -> when {
                    anchorMap.containsKey(SheetValue.PartiallyExpanded) -> SheetValue.PartiallyExpanded
                    anchorMap.containsKey(SheetValue.Expanded) -> SheetValue.Expanded
                    else -> SheetValue.Hidden
                }
            }
            // Returns the anchors with the chosen target. The state itself is not changed here.
            Pair(anchors, target)
        }

        20 -> {
            val canvas = first as i0.r
            val layer = second as l0.b_2
            val coordinator = captured as androidx.compose.ui.node.d0_2
            // When coordinator.v.F() holds, drawing runs through the snapshot observer with the
            // canvas and layer and M is cleared. Otherwise nothing is drawn and M is set, so the
            // two paths leave M opposite.
            if (coordinator.v.F()) {
                val observer = (androidx.compose.ui.node.G_2.a(coordinator.v) as y0.v_2).snapshotObserver
                observer.a(coordinator, androidx.compose.ui.node.e_2.g, B.m_2(coordinator, canvas, layer, 12))
                coordinator.M = false
            } else {
                coordinator.M = true
            }
            Unit
        }

        21 -> {
            val rect = i0.K.H(first as RectF)
            val other = i0.K.H(second as RectF)
            // A captured a of 0 uses rect.f(other). Any other value tests only the point from
            // rect.a().
            val result = when ((captured as androidx.compose.ui.text.G_2).a) {
                0 -> rect.f(other)
                else -> {
                    val center = rect.a()
                    // The bounds are half-open: the point's d must lie in [other.a, other.c) and
                    // its e in [other.b, other.d). A d of 5 against a = 0 and c = 5 therefore
                    // fails.
                    h0.b_2.d(center) >= other.a && h0.b_2.d(center) < other.c && h0.b_2.e(center) >= other.b &&
                            h0.b_2.e(center) < other.d
                }
            }
            result
        }

        22 -> {
            // One fold step over modifier elements: first is the chain built so far, second is the
            // next element.
            val modifier = first as c0.q_2
            var element: c0.q_2 = second as c0.o_2
            if (element is c0.l_2) {
                val factory = element.b
                val composer = captured as P.n_2
                // A c0.l_2 element is replaced by what its factory b builds from c0.n_2.a in this
                // composer, passed through c0.a_2.c. Other elements are chained unchanged.
                element = c0.a_2.c(
                    composer,
                    (factory as Function3<Any?, Any?, Any?, Any?>).invoke(c0.n_2.a, composer, 0) as c0.q_2
                )
            }
            modifier.l(element)
        }

        23 -> {
            val composer = first as P.n_2
            if (((second as Number).toInt() and 0xb) == 2 && (composer as P.r).x()) {
                (composer as P.r).L()
            } else {
                // The modifier starts from c_2.a, then gets b_2.i with 8f as its second value and
                // c_2.d with 40f; the trailing 1 and 2 are fixed arguments.
                val modifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 0.0f, 8f, 1),
                    40f,
                    0.0f,
                    2
                )
                val alarmPurpose = P4.m0_2.Y(composer, se.callanex.larm.R.string.alarm_purpose)
                val content = f8.b_2.a
                // The captured B.m_2, the alarm_purpose string and the fixed content f8.b_2.a go
                // to s6.a_2.j with constant flags.
                s6.a_2.j(modifier, captured as B.m_2, alarmPurpose, false, null, false, content, composer, 1572870, 56)
            }
            Unit
        }

        24 -> {
            val event = second as `Lifecycle$Event`
            val screen = captured as alerts.X_2
            // The branch reads only the event; the first argument is unused. By Lifecycle.Event's
            // declared order, ordinal 2 is ON_RESUME and 3 is ON_PAUSE, and every other event is
            // ignored.
            when (event.ordinal) {
                2 -> {
                    screen.f()
                    // screen.f() runs first, then the job from B6.A_2.w over an alerts.V_2 is
                    // stored in F.
                    screen.F = B6.A_2.w(androidx.lifecycle.V_2.j(screen), null, null, alerts.V_2(screen, null), 3)
                }

                3 -> {
                    val job = screen.F
                    if (job != null) {
                        // Passes null to c on the job stored at the last ordinal 2. It is skipped
                        // when no job was ever stored.
                        job.c(null)
                    }
                }

                else -> {}
            }
            Unit
        }

        25 -> {
            val composer = first as P.n_2
            if (((second as Number).toInt() and 0xb) == 2 && (composer as P.r).x()) {
                (composer as P.r).L()
            } else {
                val spacing = h_2(8f)
                val modifier = c0.n_2.a
                // The measure policy is built from 8f spacing and c0.b_2.w before the node is
                // emitted.
                val measurePolicy = w_2.a(spacing, c0.b_2.w, composer, 6)
                val composerImpl = composer as P.r
                val compositeKeyHash = composerImpl.P_3
                val localMap = composerImpl.m()
                val materialized = c0.a_2.d(composer, modifier)
                val factory = androidx.compose.ui.node.i_2.b
                // Emits the layout node and updates its measure policy, locals and modifier.
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.e0()
                }
                P.e_2.U(composer, measurePolicy, androidx.compose.ui.node.i_2.e)
                P.e_2.U(composer, localMap, androidx.compose.ui.node.i_2.d)
                val setCompositeKeyHash = androidx.compose.ui.node.i_2.f
                if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                P.e_2.U(composer, materialized, androidx.compose.ui.node.i_2.c)
                val info = captured as J7.a_2
                // The dialog text takes info.a as its only format argument. It is then split on
                // both tags, so "a <b>b</b> c" gives "a ", "b" and " c".
                val message = P4.m0_2.X(se.callanex.larm.R.string.police_call_dialog_content_2, arrayOf<Any?>(info.a), composer)
                val parts = x6.k_2.R(message, arrayOf("<b>", "</b>"))
                val builder = androidx.compose.ui.text.d_2()
                // Every second part lies between <b> and </b> and is styled bold.
                var boldPart = 0
                for (part in parts as List<String>) {
                    if (boldPart != 0) {
                        // Pushing the style returns an index. The finally block pops it even if
                        // appending the part throws, so later parts are not styled by mistake.
                        val styleIndex = builder.g(
                            androidx.compose.ui.text.D_2(
                                0L, 0L, J0.A_2.s, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, 65531
                            )
                        )
                        try {
                            builder.c(part)
                        } finally {
                            builder.e(styleIndex)
                        }
                    } else {
                        builder.c(part)
                    }
                    // The flag flips after every part, so an unmatched tag shifts which of the
                    // remaining parts are styled.
                    boldPart = boldPart xor 1
                }
                E4.b_2.m(builder.h(), null, 0L, 0, null, null, 0, 0, composer, 0, 254)
                // The optional note is placed between R with a fixed key and p(false), so the
                // calls are paired whether or not info.f is set.
                composerImpl.R(-207585152)
                // When info.f is false, an extra note about the email not being configured is
                // shown. The note about calling not being allowed follows in both cases.
                if (!info.f) {
                    E4.b_2.n(
                        P4.m0_2.Y(composer, se.callanex.larm.R.string.police_call_dialog_content_email_not_configured),
                        null, 0L, 0, null, s0.c_2.j0(0L, J0.A_2.p, composer, 1), 0L,
                        0, 0, null, composer, 0, 990
                    )
                }
                composerImpl.p(false)
                E4.b_2.n(
                    P4.m0_2.Y(composer, se.callanex.larm.R.string.police_call_dialog_content_calling_not_allowed),
                    null, 0L, 0, null, s0.c_2.j0(0L, J0.A_2.p, composer, 1), 0L, 0, 0,
                    null, composer, 0, 990
                )
                // Closes the node opened by V(), after all three texts.
                composerImpl.p(true)
            }
            Unit
        }

        26 -> {
            val composer = first as P.n_2
            if (((second as Number).toInt() and 0xb) == 2 && (composer as P.r).x()) {
                (composer as P.r).L()
            } else {
                val alignment = c0.b_2.u
                val modifier = c0.n_2.a
                val fill = androidx.compose.foundation.layout.c_2.a
                // The measure policy comes from k_2.a and c0.b_2.u with the fixed flags 48, while
                // the node's modifier is materialized from c_2.a.
                val measurePolicy = d0_2.a(k_2.a, alignment, composer, 48)
                val composerImpl = composer as P.r
                val compositeKeyHash = composerImpl.P_3
                val localMap = composerImpl.m()
                val materialized = c0.a_2.d(composer, fill)
                val factory = androidx.compose.ui.node.i_2.b
                // Emits the layout node and updates its measure policy, locals and modifier.
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.e0()
                }
                P.e_2.U(composer, measurePolicy, androidx.compose.ui.node.i_2.e)
                P.e_2.U(composer, localMap, androidx.compose.ui.node.i_2.d)
                val setCompositeKeyHash = androidx.compose.ui.node.i_2.f
                if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                P.e_2.U(composer, materialized, androidx.compose.ui.node.i_2.c)
                // The "yes" resource is upper-cased with the default locale and shown with 30f
                // passed to b_2.i.
                val yesUpperCase = P4.m0_2.Y(composer, se.callanex.larm.R.string.yes).uppercase()
                E4.b_2.n(
                    yesUpperCase,
                    g0_2.a(androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, 30f, 1)),
                    0L, 0, null,
                    s0.c_2.j0(0L, null, composer, 3), 0L, 0, 0, null, composer, 0, 988
                )
                // Builds the "Filled.Info" icon once and caches it.
                var icon = s6.a_2.a_3
                // The path is built and stored in s6.a_2.a_3 only on the first call. Every later
                // call and instance reuses the stored icon.
                if (icon == null) {
                    val iconBuilder = o0.e_2("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val iconFill = i0.S_2(i0.u_2.b)
                    val path = ArrayList<Any?>(32)
                    path.add(o0.n_2(12.0f, 2.0f))
                    path.add(o0.k_2(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f))
                    path.add(o0.x_2(4.48f, 10.0f, 10.0f, 10.0f))
                    path.add(o0.x_2(10.0f, -4.48f, 10.0f, -10.0f))
                    path.add(o0.p_2(17.52f, 2.0f, 12.0f, 2.0f))
                    val close = o0.j.c
                    path.add(close)
                    path.add(o0.n_2(13.0f, 17.0f))
                    path.add(o0.t_2(-2.0f))
                    path.add(o0.z_2(-6.0f))
                    path.add(o0.t_2(2.0f))
                    path.add(o0.z_2(6.0f))
                    path.add(close)
                    path.add(o0.n_2(13.0f, 9.0f))
                    path.add(o0.t_2(-2.0f))
                    path.add(o0.m_2(11.0f, 7.0f))
                    path.add(o0.t_2(2.0f))
                    path.add(o0.z_2(2.0f))
                    path.add(close)
                    o0.e_2.a(iconBuilder, path, iconFill)
                    icon = iconBuilder.b()
                    s6.a_2.a_3 = icon
                }
                val tint = E4.b_2.y(composer, se.callanex.larm.R.color.mdtp_accent_color)
                val iconModifier = androidx.compose.foundation.layout.b_2.g(modifier, 16f)
                composerImpl.R(-800420109)
                val state = captured as l8.e_2
                // The click lambda is recreated only when f reports the captured state changed or
                // the slot holds P.m_2.a. Otherwise the stored lambda is reused.
                val changed = composerImpl.f(state)
                var slot = composerImpl.G()
                if (changed || slot == P.m_2.a) {
                    slot = V1.t_2(27, state)
                    composerImpl.b0(slot)
                }
                val onClick = slot as Function0<*>
                composerImpl.p(false)
                // The tint comes from the mdtp_accent_color resource, and the icon uses a 16f
                // modifier with onClick attached.
                androidx.compose.material3.M_2.b(
                    icon,
                    androidx.compose.foundation.a_2.d(iconModifier, false, null, onClick, 7), tint, composer, 48, 0
                )
                composerImpl.p(true)
            }
            Unit
        }

        27 -> {
            val composer = first as P.n_2
            if (((second as Number).toInt() and 0xb) == 2 && (composer as P.r).x()) {
                (composer as P.r).L()
            } else {
                // Passes the captured U5.n0_2 with defaults for every other parameter.
                E4.b_2.i(
                    captured as U5.n0_2, null, 0.0f, 0L, false, false, null, 0L, 0.0f, null, null, null, false,
                    0.0f, null, null, null, null, composer, 0, 0
                )
            }
            Unit
        }

        28 -> {
            val composer = first as P.n_2
            if (((second as Number).toInt() and 0xb) == 2 && (composer as P.r).x()) {
                (composer as P.r).L()
            } else {
                // Same as kind 2, but captured is the activity itself instead of a fragment.
                UiHelpers.ActivityContent(captured as MainActivity, composer, 8)
            }
            Unit
        }

        else -> {
            // Covers every kind not listed above. Both arguments become Float deltas for the
            // captured scrollable.
            val deltaX = (first as Number).toFloat()
            val deltaY = (second as Number).toFloat()
            val scrollable = captured as y.s0_2
            // The scroll work is launched through B6.A_2.w and not awaited. The branch returns
            // true at once, whatever the outcome.
            B6.A_2.w(scrollable.z0(), null, null, y.q0_2(scrollable, deltaX, deltaY, null), 3)
            true
        }
    }
    }
}
