/*
 * Draws three related Compose pieces, chosen by kind: a review screen, the constraint-layout
 * content nested inside that screen, and a list dialog. The review screen builds an outer column
 * with a title box, then a body box holding a label and a constraint layout, then a column listing
 * the names. The constraint layout's content is a second ReviewContent of kind 0, which receives
 * the same style, name state and callback, so its button acts through this screen's callback. The
 * untyped fields are cast on each invoke, so what they hold depends on kind.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.review

import A.k_2
import A.w_2
import B.z_2
import C.o_2
import P.d0_2
import P.e_2
import P.n_2
import P.r
import W0.l_2
import androidx.compose.foundation.text.selection.V_2
import androidx.compose.foundation.text.selection.W_2
import androidx.compose.ui.layout.J_2
import androidx.fragment.app.FragmentActivity
import app.callbacks.ReviewCallback
import app.components.Controls
import app.datastore.DataStoreFactory
import app.util.DialogButton
import app.dialog.DialogConfig
import app.dialog.DialogSingletons
import app.layout.DialogLayout
import app.more.MoreScreenContent2
import app.text.TaskAwaiter
import kotlin.jvm.internal.Lambda
import y0.i0_2
import C.A
import P.*
import W0.*
import X.b
import androidx.compose.foundation.text.selection.a
import c0.r
import y0.g

// Kind 0 draws the constraint layout content, kind 1 the review screen, any other kind the list dialog.
class ReviewContent : Lambda<Unit>, (n_2, Int) -> Unit {
    /**
     * The five untyped fields carry different objects per kind. For kind 1, owner is the activity
     * and items the name list; for kind 0, owner is the layout scope and items a helpers-changed
     * action; for other kinds, owner is a String, items and style are dialog buttons, state is the
     * config and handler a list. A field of the wrong type fails with ClassCastException only when
     * invoke casts it.
     */
    val kind: Int
    val owner: Any?
    val style: Any?
    val state: Any?
    val handler: Any?
    val items: Any?

    constructor(activity: FragmentActivity?, colors: V_2, nameState: d0_2, callback: ReviewCallback, names: List<*>) : super(2) {
        // This constructor always yields kind 1 and fills every field from typed arguments, making
        // it the entry point for the review screen.
        kind = 1
        owner = activity
        style = colors
        state = nameState
        handler = callback
        items = names
    }

    /**
     * The kind 1 branch calls this constructor to build its kind 0 content; the action argument is
     * stored in items, since it has no field of its own.
     */
    constructor(owner: Any?, action: () -> Unit, style: Any?, state: Any?, handler: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.owner = owner
        this.items = action
        this.style = style
        this.state = state
        this.handler = handler
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: n_2, changed: Int) {
        when (kind) {
            0 -> {
                // This is the skip rule: changed and 11 keeps bits 0, 1 and 3, and xor 2 is zero
                // only when they equal exactly 2. For example, changed 2 gives 2 xor 2 = 0, so x()
                // is asked and L() may run instead of the body; changed 3 gives 1, so the body
                // always runs.
                if (((changed and 11) xor 2) == 0 && (composer as r).x()) {
                    (composer as r).L()
                } else {
                    val scope = owner as l_2
                    // The scope's a list is cleared and its c counter zeroed before any reference
                    // is taken, so the three b() calls below start from the same state on every
                    // pass.
                    scope.a.clear()
                    scope.c = 0
                    val composerImpl = composer as r
                    composerImpl.R(-101553591)
                    var refs = scope.b
                    // The reference holder is built once with A5.d_2 and cached in scope.b, so
                    // later passes reuse it.
                    if (refs == null) {
                        refs = A5.d_2(scope)
                        scope.b = refs
                    }
                    val refScope = refs.a as l_2
                    // The order of these three b() calls decides which reference becomes the
                    // button, the anchor and the content; swapping the lines swaps their roles.
                    val buttonRef = refScope.b()
                    val anchorRef = refScope.b()
                    val contentRef = refScope.b()
                    val nameState = state as d0_2
                    // The main content is drawn first through MoreScreenContent2, which holds the
                    // scope, the anchor and content references and the name state, under the style
                    // derived from W_2.a.a.
                    e_2.a(W_2.a.a(style as V_2), X.b_2.c(-107045695, MoreScreenContent2(scope, anchorRef, contentRef, nameState), composerImpl), composerImpl,
                            56)
                    composerImpl.R(412418991)
                    val refChanged = composerImpl.f(anchorRef)
                    var block = composerImpl.G()
                    // The constrain block is rebuilt only when f(anchorRef) reports a change or
                    // the slot still holds the P.m_2.a sentinel. Passing 2 makes ConstraintBlock
                    // use the 46f offset against anchorRef.c.
                    if (refChanged || block === P.m_2.a) {
                        block = ConstraintBlock(anchorRef, 2)
                        composerImpl.b0(block)
                    }
                    val constrain = block as (W0.f_2) -> Unit
                    composerImpl.p(false)
                    // The button's modifier ties buttonRef to the block above, so the button is
                    // placed relative to the anchor rather than the content.
                    val buttonModifier = scope.a(c0.n_2.a, buttonRef, constrain)
                    // Box holding the button
                    val boxPolicy = A.p_2.e(c0.b_2.a, false)
                    val hash = composerImpl.P_3
                    val locals = composerImpl.m()
                    val materialized = c0.a_2.d(composerImpl, buttonModifier)
                    val factory = androidx.compose.ui.node.i_2.b
                    // Every box and column in this class is emitted with the same sequence. It
                    // calls V(), then l(factory) when O is true or e0() otherwise, then writes the
                    // policy, locals and modifier with e_2.U, writing the hash only when O is true
                    // or the stored value differs from it. The matching p(true) closes the node.
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.e0()
                    }
                    e_2.U(composerImpl, boxPolicy, androidx.compose.ui.node.i_2.e)
                    e_2.U(composerImpl, locals, androidx.compose.ui.node.i_2.d)
                    val setHash = androidx.compose.ui.node.i_2.f
                    if (composerImpl.O || composerImpl.G() != hash) {
                        org.koin.androidx.fragment.dsl.a_2.j(hash, composerImpl, hash, setHash)
                    }
                    e_2.U(composerImpl, materialized, androidx.compose.ui.node.i_2.c)
                    // The focus manager is read with k(i0_2.g) and passed, together with the
                    // callback and name state, to the B.m_2 given to the button.
                    val focusManager = composerImpl.k(i0_2.g) as g0.h_2
                    // The boolean argument is true only for names of 1 to 40 characters: an empty
                    // name or a 41-character name gives false. nameState.value must be a String,
                    // or the cast throws.
                    Controls.ActionButton(androidx.compose.foundation.layout.c_2.a, B.m_2(focusManager, handler as ReviewCallback, nameState, 5),
                            DataStoreFactory.stringResource(composerImpl, 2131951722),
                            (nameState.value as String).length > 0 && (nameState.value as String).length <= 40, null,
                            false, null, composerImpl, 6, 112)
                    // p(true) closes the box node opened by V(), and p(false) then closes the
                    // R(-101553591) group, so every open has a matching close.
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
            }
            1 -> {
                // Same skip rule as kind 0, written directly as a comparison with 2.
                if ((changed and 11) == 2 && (composer as r).x()) {
                    (composer as r).L()
                } else {
                    // Back presses go to ReviewAction kind 0, which asks the activity's back
                    // dispatcher to go back; with a null activity nothing happens.
                    Controls.OnBackPressed(ReviewAction(owner as FragmentActivity?, 0), composer, 6)
                    val modifier = c0.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.b_2.i(modifier, 17f, 0f, 2)
                    val arrangement = k_2.c
                    val alignment = c0.b_2.w
                    val columnPolicy = w_2.a(arrangement, alignment, composer, 0)
                    val composerImpl = composer as r
                    // Outer column
                    val columnHash = composerImpl.P_3
                    val columnLocals = composerImpl.m()
                    val columnModifier = c0.a_2.d(composer, paddedModifier)
                    val factory = androidx.compose.ui.node.i_2.b
                    // This outer column node stays open until the last p(true) of this branch, so
                    // the header, the body and the list column all become its children.
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.e0()
                    }
                    val setPolicy = androidx.compose.ui.node.i_2.e
                    e_2.U(composer, columnPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.i_2.d
                    e_2.U(composer, columnLocals, setLocals)
                    val setHash = androidx.compose.ui.node.i_2.f
                    if (composerImpl.O || composerImpl.G() != columnHash) {
                        org.koin.androidx.fragment.dsl.a_2.j(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.i_2.c
                    e_2.U(composer, columnModifier, setModifier)
                    // The same 24f is passed both to the header's padding call and to the
                    // constraint layout's modifier, so changing it moves both.
                    val spacing = 24f
                    val headerModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0f, 64f, 0f, spacing, 5)
                    val topStart = c0.b_2.a
                    // Header box
                    val headerPolicy = A.p_2.e(topStart, false)
                    val headerHash = composerImpl.P_3
                    val headerLocals = composerImpl.m()
                    val headerMaterialized = c0.a_2.d(composer, headerModifier)
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.e0()
                    }
                    e_2.U(composer, headerPolicy, setPolicy)
                    e_2.U(composer, headerLocals, setLocals)
                    if (composerImpl.O || composerImpl.G() != headerHash) {
                        org.koin.androidx.fragment.dsl.a_2.j(headerHash, composerImpl, headerHash, setHash)
                    }
                    e_2.U(composer, headerMaterialized, setModifier)
                    // The header box holds only the title from resource 2131951719 and is closed
                    // by the p(true) that follows.
                    DataStoreFactory.ResourceTitle(2131951719, null, 0L, composer, 6, 6)
                    composerImpl.p(true)
                    // Body box
                    val bodyPolicy = A.p_2.e(topStart, false)
                    val bodyHash = composerImpl.P_3
                    val bodyLocals = composerImpl.m()
                    val bodyMaterialized = c0.a_2.d(composer, modifier)
                    // The body box opened here stays open through the label and the constraint
                    // layout and is closed by p(true) after them, so both are its children.
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.e0()
                    }
                    e_2.U(composer, bodyPolicy, setPolicy)
                    e_2.U(composer, bodyLocals, setLocals)
                    if (composerImpl.O || composerImpl.G() != bodyHash) {
                        org.koin.androidx.fragment.dsl.a_2.j(bodyHash, composerImpl, bodyHash, setHash)
                    }
                    e_2.U(composer, bodyMaterialized, setModifier)
                    TaskAwaiter.Label(DataStoreFactory.stringResource(composer, 2131952105), null, 0L, 0, null, null, 0L, 0, 0, null, composer, 0, 1022)
                    val layoutModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0f, spacing, 0f, 0f, 13)
                    // Constraint layout
                    composerImpl.S(-270267587)
                    composerImpl.S(-3687241)
                    // The measurer, layout scope, remeasure state and constraint set all follow
                    // one rule: a new instance is made and stored with b0 only when G() returns
                    // the P.m_2.a sentinel, and the stored one is reused otherwise.
                    var measurerValue = composerImpl.G()
                    val empty = P.m_2.a
                    if (measurerValue === empty) {
                        measurerValue = W0.q_2()
                        composerImpl.b0(measurerValue)
                    }
                    composerImpl.p(false)
                    val measurer = measurerValue as W0.q_2
                    composerImpl.S(-3687241)
                    var scopeValue = composerImpl.G()
                    if (scopeValue === empty) {
                        scopeValue = l_2()
                        composerImpl.b0(scopeValue)
                    }
                    composerImpl.p(false)
                    val layoutScope = scopeValue as l_2
                    composerImpl.S(-3687241)
                    var remeasureValue = composerImpl.G()
                    if (remeasureValue === empty) {
                        remeasureValue = e_2.N(false, P.X_2.p)
                        composerImpl.b0(remeasureValue)
                    }
                    composerImpl.p(false)
                    val remeasureRequesterState = remeasureValue as d0_2
                    composerImpl.S(-441911751)
                    composerImpl.S(-3687241)
                    var constraintSetValue = composerImpl.G()
                    if (constraintSetValue === empty) {
                        constraintSetValue = W0.n_2(layoutScope)
                        composerImpl.b0(constraintSetValue)
                    }
                    composerImpl.p(false)
                    val constraintSet = constraintSetValue as W0.n_2
                    // The policy pair is keyed on the constant 257 and rebuilt when f(key) reports
                    // a change or the slot is empty. It pairs the measure policy from W0.i_2 with
                    // the helpers-changed action from D.k_2, and both use the same remeasure state
                    // and constraint set.
                    val key: Any = 257
                    composerImpl.S(-3686930)
                    val keyChanged = composerImpl.f(key)
                    var policyValue = composerImpl.G()
                    if (keyChanged || policyValue === empty) {
                        val policy = W0.i_2(measurer, constraintSet, remeasureRequesterState)
                        val helpersChanged = D.k_2(remeasureRequesterState, 12, constraintSet)
                        policyValue = Pair(policy, helpersChanged)
                        composerImpl.b0(policyValue)
                    }
                    composerImpl.p(false)
                    val policyPair = policyValue as Pair<*, *>
                    composerImpl.p(false)
                    val measurePolicy = policyPair.first as J_2
                    val onHelpersChanged = policyPair.second as () -> Unit
                    // Before the layout is drawn, the layout modifier is wrapped by E0.k_2.a
                    // together with a z_2 built from the measurer.
                    val semanticsModifier = E0.k_2.a(layoutModifier, false, z_2(23, measurer))
                    val callback = handler as ReviewCallback
                    // The layout's content is a kind 0 ReviewContent holding the layout scope and
                    // the helpers-changed action, so the button and content drawn by that branch
                    // live inside this layout.
                    androidx.compose.ui.layout.r.a(semanticsModifier,
                            X.b_2.b(ReviewContent(layoutScope, onHelpersChanged, style as V_2, state as d0_2, callback, 0), composer, -819894182), measurePolicy, composer, 48)
                    composerImpl.p(false)
                    composerImpl.p(true)
                    // Inner column with the list text
                    val listModifier = androidx.compose.foundation.layout.b_2.k(modifier, 5f, 36f, 4f, 0f, 8)
                    val listPolicy = w_2.a(arrangement, alignment, composer, 0)
                    val listHash = composerImpl.P_3
                    val listLocals = composerImpl.m()
                    val listMaterialized = c0.a_2.d(composer, listModifier)
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.e0()
                    }
                    e_2.U(composer, listPolicy, setPolicy)
                    e_2.U(composer, listLocals, setLocals)
                    if (composerImpl.O || composerImpl.G() != listHash) {
                        org.koin.androidx.fragment.dsl.a_2.j(listHash, composerImpl, listHash, setHash)
                    }
                    e_2.U(composer, listMaterialized, setModifier)
                    val names = items as List<*>
                    // The name count selects one of three cases, each inside its own R group. One
                    // name passes an empty argument to resource 2131951721 and shows that name;
                    // several names pass "er" and show each name with its own padding modifier; an
                    // empty list shows resource 2131951720 formatted with ".".
                    if (names.size == 1) {
                        composerImpl.R(-1782899189)
                        TaskAwaiter.Label(DataStoreFactory.formattedStringResource(2131951720,
                                arrayOf<Any>(o_2.A(" ", DataStoreFactory.formattedStringResource(2131951721, arrayOf<Any>(""), composer))), composer), null, 0L,
                                0, null, null, 0L, 0, 0, null, composer, 0, 1022)
                        A.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, 14f))
                        // first() cannot throw here because size is exactly 1, but an entry that
                        // is not a String still fails the cast.
                        TaskAwaiter.Label(names.first() as String, null, 0L, 0, null, null, 0L, 0, 0, null, composer, 0, 1022)
                        composerImpl.p(false)
                    } else if (names.size > 1) {
                        composerImpl.R(-1782345436)
                        TaskAwaiter.Label(DataStoreFactory.formattedStringResource(2131951720,
                                arrayOf<Any>(o_2.A(" ", DataStoreFactory.formattedStringResource(2131951721, arrayOf<Any>("er"), composer))), composer), null, 0L,
                                0, null, null, 0L, 0, 0, null, composer, 0, 1022)
                        A.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, 14f))
                        for (name in names) {
                            TaskAwaiter.Label(name as String,
                                    androidx.compose.foundation.layout.b_2.k(modifier, 0f, 0f, 0f, 12f, 7), 0L, 0,
                                    null, null, 0L, 0, 0, null, composer, 48, 1020)
                        }
                        composerImpl.p(false)
                    } else {
                        composerImpl.R(81074621)
                        TaskAwaiter.Label(DataStoreFactory.formattedStringResource(2131951720, arrayOf<Any>("."), composer), null, 0L, 0, null, null, 0L, 0, 0, null,
                                composer, 0, 1022)
                        composerImpl.p(false)
                    }
                    // The two p(true) calls close the list column and then the outer column, in
                    // that order.
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
            }
            else -> {
                if ((changed and 11) == 2 && (composer as r).x()) {
                    (composer as r).L()
                } else {
                    // In the dialog branch, a 24f-padded modifier aligned with c0.b_2.r and the
                    // shared DialogSingletons.content are passed along with the fields cast to
                    // their dialog roles; owner must be a String and handler a List.
                    val padded = androidx.compose.foundation.layout.b_2.g(c0.n_2.a, 24f)
                    val dialogAlignment = c0.b_2.r
                    val aligned = androidx.compose.foundation.layout.a_2.a.a(padded, dialogAlignment)
                    val content = DialogSingletons.content
                    val config = state as DialogConfig
                    val primaryButton = items as DialogButton
                    val secondaryButton = style as DialogButton
                    // items is passed as the first button and style as the second, in the order
                    // ListDialog receives them.
                    DialogLayout.ListDialog(aligned, owner as String, primaryButton, secondaryButton, config, handler as List<*>, content, composer, 1835008)
                }
            }
        }
    }
}
