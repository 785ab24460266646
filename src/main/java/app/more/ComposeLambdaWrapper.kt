/*
 * Bundles many composable calls into one two-argument function object. invoke casts p1 to the
 * composer, then index picks a branch. That branch casts the captured fragment, item and text to
 * the types its call needs and, in most branches, passes arg with its low bit set through P.e_2.Z.
 * A captured value that doesn't match the branch's cast throws ClassCastException. Branch 5 builds
 * a titled column of clickable strings inline instead of delegating.
 */
package app.more

import alarm.AlarmGroup
import android.content.Context
import app.assignments.AssignmentSelector
import app.click.ItemClickHandler
import app.ui.UiHelpers
import app.ui.components.Titles
import kotlin.jvm.internal.Lambda
import se.callanex.larm.chat.domain.models.ChatMessage
import se.callanex.larm.ui.more.MoreFragment
import P.*
import X.c
import Z.d
import G.b
import x7.b

/**
 * Composable lambdas sharing one class; [index] selects which call is made
 * with the captured [fragment], [item], [text] and [arg].
 */
class ComposeLambdaWrapper(
    val fragment: Any?,
    val item: Any?,
    val text: Any?,
    val arg: Int,
    val index: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the branch-5 form: the list becomes fragment, the click target item, the context
     * text, and arg is later passed as the section title's first argument.
     */
    constructor(arg: Int, list: List<*>, target: y0.g0_2, context: Context) : this(list, target, context, arg, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is cast to the composer in every branch, while p2 is read only by branch 5.
        val composer = p1 as P.n_2
        // Any index outside 0 to 18 falls to the else branch.
        when (index) {
            0 -> MoreFragment.SettingsRow(
                fragment as MoreFragment,
                item as MoreItem,
                text as Boolean?,
                composer,
                P.e_2.Z(arg or 1)
            )

            1 -> (fragment as C.P_2).d(
                item,
                text as X.a_2,
                composer,
                P.e_2.Z(arg or 1)
            )

            2 -> UiHelpers.MessageList(
                fragment as c0.q_2,
                item as List<*>,
                text as ChatMessage?,
                composer,
                P.e_2.Z(arg or 1)
            )

            3 -> G.b0_2.f(
                fragment as c0.q_2,
                item as androidx.compose.foundation.text.selection.M_2,
                text as X.a_2,
                composer,
                P.e_2.Z(arg or 1)
            )

            4 -> {
                // A shallow copy of the captured array is passed, so the callee's writes to its
                // slots don't reach item, though the elements themselves stay shared.
                val values = item as Array<Any?>
                val copy = values.copyOf()
                (fragment as G.O0_2).b(
                    copy,
                    text as Function1<Any?, Any?>,
                    composer,
                    P.e_2.Z(arg or 1)
                )
            }

            // Padded column with a title and a clickable text per string of the list
            5 -> {
                // 0xb keeps bits 0, 1 and 3 of p2; the body is skipped, calling only L(), when
                // that gives 2 and x() is true. Example: p2 = 2 gives 2 and may skip, while p2 = 3
                // gives 3 and always runs the body.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as P.r).x()) {
                    (composer as P.r).L()
                } else {
                    val modifier = c0.n_2.a
                    val spacing = 10f
                    // The whole column is padded by spacing, 10f, and the same value is reused as
                    // the gap after each string.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, spacing)
                    val measurePolicy = A.w_2.a(A.k_2.c, c0.b_2.w, composer, 0)
                    val composerImpl = composer as P.r
                    val keyHash = composerImpl.P_3
                    val localMap = composerImpl.m()
                    val materialized = c0.a_2.d(composer, paddedModifier)
                    val factory = androidx.compose.ui.node.i_2.b
                    composerImpl.V()
                    // The O flag picks between l(factory) and e0(); the values written below
                    // follow either call.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.e0()
                    }
                    P.e_2.U(composer, measurePolicy, androidx.compose.ui.node.i_2.e)
                    P.e_2.U(composer, localMap, androidx.compose.ui.node.i_2.d)
                    val setKeyHash = androidx.compose.ui.node.i_2.f
                    // keyHash, read before V(), is written only when O is set or G() returns a
                    // different value, so an unchanged hash isn't set again.
                    if (composerImpl.O || composerImpl.G() != keyHash) {
                        org.koin.androidx.fragment.dsl.a_2.j(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    P.e_2.U(composer, materialized, androidx.compose.ui.node.i_2.c)
                    // The title is placed before the loop, so it heads the column even when the
                    // list is empty.
                    Titles.sectionTitle(arg, null, 0L, composer, 0, 6)
                    // R(1037887021) is matched by p(false) after the loop, and V() by the final
                    // p(true); keep these calls in this order when adding steps.
                    composerImpl.R(1037887021)
                    // Each string gets a 30f gap before it and a 10f gap after it, so two strings
                    // give title, 30f, text, 10f, 30f, text, 10f. Each click handler captures
                    // item, that string and text, with 4.
                    for (s in fragment as List<String>) {
                        A.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, 30f))
                        theme.ThemeKit.bodyText(
                            s,
                            androidx.compose.foundation.a_2.d(
                                modifier, false, null,
                                ItemClickHandler(item as y0.g0_2, s, text as Context, 4), 7
                            ),
                            0L, 0, null, null, 0L, 0, 0, null,
                            composer, 0, 1020
                        )
                        A.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing))
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }

            6 -> androidx.compose.ui.viewinterop.a_2.a(
                fragment as androidx.compose.material3.f1_2,
                item as c0.q_2,
                text as Function1<Any?, Any?>,
                composer,
                P.e_2.Z(arg or 1)
            )

            7 -> u2.s_2.c(
                fragment as Function0<Any?>,
                item as U0.s_2,
                text as X.a_2,
                composer,
                P.e_2.Z(arg or 1)
            )

            8 -> (fragment as X.a_2).c(
                item,
                text,
                composer,
                P.e_2.Z(arg) or 1
            )

            9 -> (fragment as Z.h_2).d(
                item,
                text as X.a_2,
                composer,
                P.e_2.Z(arg or 1)
            )

            10 -> UiHelpers.HandlePopup(
                fragment as androidx.compose.foundation.text.selection.k_2,
                item as c0.d_2,
                text as X.a_2,
                composer,
                P.e_2.Z(arg or 1)
            )

            11 -> androidx.compose.ui.layout.r.a(
                fragment as c0.q_2,
                item as X.a_2,
                text as androidx.compose.ui.layout.J_2,
                composer,
                P.e_2.Z(arg or 1)
            )

            12 -> androidx.compose.ui.layout.r.c(
                fragment as androidx.compose.ui.layout.a0_2,
                item as c0.q_2,
                text as Function2<Any?, Any?, Any?>,
                composer,
                P.e_2.Z(arg or 1)
            )

            13 -> UiHelpers.AlertGroupsSection(
                fragment as List<alarm.AlarmGroup>,
                item as List<se.callanex.larm.api.models.AvailableAgentsResponse>,
                text as B6.i0_2,
                composer,
                P.e_2.Z(arg or 1)
            )

            14 -> UiHelpers.AlertGroupSwitchDialog(
                fragment as AlarmGroup,
                item as alerts.o_2,
                text as alerts.o_2,
                composer,
                P.e_2.Z(arg or 1)
            )

            15 -> UiHelpers.AlertGroupActionDialog(
                fragment as AlarmGroup,
                item as alerts.o_2,
                text as alerts.p_2,
                composer,
                P.e_2.Z(arg or 1)
            )

            16 -> AssignmentSelector.showAlertScreen(
                fragment as Function0<Any?>,
                item as Function0<Any?>,
                text as Function0<Any?>,
                composer,
                P.e_2.Z(arg or 1)
            )

            17 -> x.n_2.a(
                fragment as x.b_2,
                item as c0.q_2,
                text as X.a_2,
                composer,
                P.e_2.Z(arg or 1)
            )

            18 -> y0.i0_2.a(
                fragment as androidx.compose.ui.node.k0_2,
                item as y0.a0_2,
                text as X.a_2,
                composer,
                P.e_2.Z(arg or 1)
            )

            else -> u.l_2.b(
                fragment as x7.f_2,
                item as androidx.fragment.app.M_2,
                text as e8.c_2,
                composer,
                P.e_2.Z(arg or 1)
            )
        }
        // Every branch returns Unit, and the value of the called function is discarded.
        return Unit
    }
}
