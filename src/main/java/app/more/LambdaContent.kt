/*
 * Packs seven bodies into one three-argument function: p0 to p2 and the captured first and second
 * are cast to whatever the branch chosen by type needs, so a mismatched pairing fails with
 * ClassCastException. Branches 1, 3 and 4 return the value they build, and the rest return Unit.
 * Cached values follow one pattern: G() is read, and a new value is built and passed to b0 when
 * G() returns the sentinel P.m_2.a or when f or h reports a tracked input changed. Every numbered
 * R call is matched by p(false) on the same path.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.more

import P.*
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import java.util.Locale
import B.b
import E4.f
import J0.a
import J0.b
import J0.p
import L0.o
import L0.t
import androidx.compose.ui.input.pointer.c
import androidx.compose.ui.text.c
import androidx.compose.ui.text.d
import androidx.compose.ui.text.e
import androidx.compose.ui.text.f
import h0.a
import h0.g
import u0.c
import v.c
import w.b
import x.a
import y.A
import y.D
import y.F
import y.i
import y.z0
import se.callanex.larm.R

/**
 * Several lambda bodies in one class; [type] selects which one runs.
 */
@Suppress("LongMethod", "UNCHECKED_CAST")
class LambdaContent(
    private val first: Any?,
    private val type: Int,
    private val second: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Any type other than 0 to 5 falls to the final branch, which reads the arguments as pointer
     * changes and an offset.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (type) {
            0 -> {
                // Button content: a progress indicator while loading, else the item's label.
                val composer = p1 as P.n_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as P.r).x()) {
                    (composer as P.r).L()
                } else {
                    // A null first counts as not loading, because only == true selects the
                    // indicator branch.
                    val isLoading = first as Boolean?
                    val group = composer as P.r
                    if (isLoading == true) {
                        group.R(413713156)
                        val color = E4.b_2.y(group, R.color.textPalePrimary)
                        androidx.compose.material.s0_2.a(
                            androidx.compose.foundation.layout.c_2.h(c0.n_2.a, 24f),
                            color, 0.0f, 0L, 0, group, 6, 28
                        )
                        group.p(false)
                    } else {
                        group.R(413898567)
                        group.R(428994738)
                        val label = if (isLoading == true) {
                            ""
                        } else {
                            // Locale.ROOT keeps the upper-casing independent of the device
                            // language, so the label never picks up locale-specific letter
                            // mappings.
                            P4.m0_2.Y(group, (second as MoreItem).label).uppercase(Locale.ROOT)
                        }
                        group.p(false)
                        androidx.compose.material.P0_2.b(
                            label, null, E4.b_2.y(group, R.color.textPalePrimary), C2.f_2.B(18), null,
                            J0.A_2(600), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            group, 199680, 0, 131026
                        )
                        // This p(false) closes the outer R(413898567); the inner R is closed
                        // before the text call.
                        group.p(false)
                    }
                }
                return Unit
            }
            1 -> {
                val composer = p1 as P.r
                composer.R(-102778667)
                val empty = P.m_2.a
                // The first cached value wraps P.e_2.A(composer), and its field a serves as
                // coroutineScope for as long as the wrapper stays stored.
                var scopeHolder = composer.G()
                if (scopeHolder === empty) {
                    val holder = P.A_2(P.e_2.A(composer))
                    composer.b0(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as P.A_2).a
                var stateHolder = composer.G()
                if (stateHolder === empty) {
                    // The second cached value is built once from P.e_2.N(null, P.X_2.p) and is
                    // shared by the disposable and the pointer block below.
                    stateHolder = P.e_2.N(null, P.X_2.p)
                    composer.b0(stateHolder)
                }
                val state = stateHolder as P.d0_2
                val updatedHandler = P.e_2.Q(first as Function1<Any?, Any?>, composer)
                val interactionSource = second as z.j
                val sourceChanged = composer.f(interactionSource)
                var disposable = composer.G()
                // The disposable is rebuilt whenever f reports interactionSource as changed, so
                // P.e_2.d always receives one built for the current source.
                if (sourceChanged || disposable === empty) {
                    disposable = A.o0_2(state, 14, interactionSource)
                    composer.b0(disposable)
                }
                P.e_2.d(interactionSource, disposable as Function1<Any?, Any?>, composer)
                val baseModifier = c0.n_2.a
                // Using or instead of || evaluates all three checks on every call, so none is
                // skipped when an earlier one already reports a change.
                val inputsChanged = composer.h(coroutineScope) or
                    composer.f(interactionSource) or
                    composer.f(updatedHandler)
                var pointerBlock = composer.G()
                if (inputsChanged || pointerBlock === empty) {
                    // The block captures the scope, state, source and the handler from Q, and any
                    // change among them yields a new block.
                    val block = G.C0_2(coroutineScope, state, interactionSource, updatedHandler, null)
                    composer.b0(block)
                    pointerBlock = block
                }
                val modifier = androidx.compose.ui.input.pointer.z_2.a(
                    baseModifier,
                    interactionSource,
                    pointerBlock as Function2<Any?, Any?, Any?>
                )
                composer.p(false)
                return modifier
            }
            2 -> {
                // Receives a text style and the half-open range from start to end, and tags that
                // range of the Spannable in first with a span carrying the resolved Typeface. With
                // SPAN_INCLUSIVE_EXCLUSIVE, text inserted at start joins the span and text
                // inserted at end does not; for example, start 2 and end 5 cover characters 2, 3
                // and 4.
                val style = p0 as androidx.compose.ui.text.D_2
                val start = (p1 as Number).toInt()
                val end = (p2 as Number).toInt()
                val fontFamily = style.f
                // Missing style fields fall back to J0.A_2.p for the weight, 0 for the style and 1
                // for the synthesis before resolving.
                val fontWeight = style.c ?: J0.A_2.p
                val fontStyle = style.d?.a ?: 0
                val fontSynthesis = style.e?.a ?: 1
                val resolver = (second as B.g_2).b as L0.c_2
                val resolved = (resolver.o as J0.q_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                // A result that is not a J0.O_2 is wrapped together with the previous resolver.t,
                // and the wrapper replaces resolver.t; the typeface is then read from the
                // wrapper's g.
                val typeface = if (resolved !is J0.O_2) {
                    val holder = C2.m_2(resolved, resolver.t)
                    resolver.t = holder
                    holder.g as Typeface
                } else {
                    resolved.a as Typeface
                }
                (first as Spannable).setSpan(
                    H0.b_2(1, typeface), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                return Unit
            }
            3 -> {
                val composer = p1 as P.r
                composer.R(759876635)
                val empty = P.m_2.a
                var derived = composer.G()
                // The derived value is built from the Function0 in first only once.
                if (derived === empty) {
                    derived = P.e_2.F(first as Function0<Any?>)
                    composer.b0(derived)
                }
                val target = derived as P.Y0_2
                var animatableHolder = composer.G()
                // The animatable is built only once, starting from the value target holds at that
                // moment and using the E_2 constants for its other inputs.
                if (animatableHolder === empty) {
                    val initial = h0.b_2((target.value as h0.b_2).a)
                    val threshold = h0.b_2(androidx.compose.foundation.text.selection.E_2.c)
                    animatableHolder = v.c_2(
                        initial,
                        androidx.compose.foundation.text.selection.E_2.b,
                        threshold,
                        8
                    )
                    composer.b0(animatableHolder)
                }
                val animatable = animatableHolder as v.c_2
                val animatableChanged = composer.h(animatable)
                var effect = composer.G()
                // The effect is recreated only when animatable changes, and P.e_2.f receives the
                // constant key Unit.
                if (animatableChanged || effect === empty) {
                    effect = androidx.compose.foundation.text.selection.D_2(target, animatable, null)
                    composer.b0(effect)
                }
                P.e_2.f(composer, Unit, effect as Function2<Any?, Any?, Any?>)
                val animationState = animatable.c
                val stateChanged = composer.f(animationState)
                var provider = composer.G()
                // The provider is rebuilt when animatable.c changes, and second then turns it into
                // the returned c0.q_2.
                if (stateChanged || provider === empty) {
                    provider = androidx.compose.foundation.text.selection.B_2(animationState, 0)
                    composer.b0(provider)
                }
                val modifier = (second as Function1<Any?, Any?>).invoke(provider as Function0<Any?>) as c0.q_2
                composer.p(false)
                return modifier
            }
            4 -> {
                val composer = p1 as P.r
                composer.R(-353972293)
                val instance = (first as w.Z_2).b(second as z.j, composer)
                val instanceChanged = composer.f(instance)
                var node = composer.G()
                // A new instance from b forces a new c0_2 wrapper; otherwise the stored wrapper is
                // reused.
                if (instanceChanged || node === P.m_2.a) {
                    node = w.c0_2(instance)
                    composer.b0(node)
                }
                val element = node as w.c0_2
                composer.p(false)
                return element
            }
            5 -> {
                val composer = p1 as P.n_2
                if (((p2 as Number).toInt() and 0x11) == 16 && (composer as P.r).x()) {
                    (composer as P.r).L()
                } else {
                    val group = composer as P.r
                    var builderHolder = group.G()
                    // The builder is created once and reused across calls.
                    if (builderHolder === P.m_2.a) {
                        builderHolder = x.h_2()
                        group.b0(builderHolder)
                    }
                    val builder = builderHolder as x.h_2
                    // Clearing its list before first refills it keeps the previous call's entries
                    // from piling up before builder.a receives second.
                    builder.a.clear()
                    (first as Function1<Any?, Any?>).invoke(builder)
                    builder.a(second as x.b_2, group, 0)
                }
                return Unit
            }
            else -> {
                val change = p0 as androidx.compose.ui.input.pointer.q_2
                val previous = p1 as androidx.compose.ui.input.pointer.q_2
                val offset = (p2 as h0.b_2).a
                val node = first as y.N_2
                // Only changes accepted by node.A are handled; rejected ones return Unit with no
                // effect.
                if ((node.A as Function1<Any?, Any?>).invoke(change) as Boolean) {
                    // This setup runs only while node.F is false: D is created from
                    // E4.b_2.f(Int.MAX_VALUE, 6, null) if null, F is set, and B6.A_2.w is called
                    // with node.z0() and a y.M_2 for this node.
                    if (!node.F) {
                        if (node.D == null) {
                            node.D = E4.b_2.f(Int.MAX_VALUE, 6, null)
                        }
                        node.F = true
                        B6.A_2.w(node.z0(), null, null, y.M_2(node, null), 3)
                    }
                    u0.e_2.c(second as u0.d_2, change)
                    // The delta is built from previous.c and the offset in p2, then sent to D
                    // wrapped in y.u_2; if D is null, nothing is sent.
                    val delta = h0.b_2.g(previous.c, offset)
                    node.D?.i(y.u_2(delta))
                }
                return Unit
            }
        }
    }
}
