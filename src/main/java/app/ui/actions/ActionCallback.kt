/*
 * Bundles many small callbacks into one Function0 class. Each instance holds a target, an integer
 * kind and an argument, and invoke() picks the branch for that kind, casting target and argument
 * to the types that branch expects. The branches touch Compose text, layout, sheet and slider
 * state, serialization name maps, fragment animation, settings and dialer intents, and a datastore
 * file path. Instances share no state, so a kind paired with mismatched target or argument types
 * only fails, with ClassCastException, when invoke runs. Kinds 21 and 28, and every kind without
 * its own branch, set a boolean state to true before calling target as a lambda.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.M_2
import androidx.compose.material.B_2
import androidx.compose.material3.SheetValue
import androidx.compose.material3.g1_2
import androidx.compose.material3.u0_2
import app.compose.content.T_2
import androidx.compose.ui.node.G_2
import androidx.compose.ui.node.P_2
import androidx.compose.ui.node.r0_2
import androidx.compose.ui.node.s0_2
import androidx.compose.ui.text.L
import androidx.compose.ui.text.input.y_2
import se.callanex.larm.api.models.AlertGroupMember as PhoneContact
import dialog.DialogState
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import se.callanex.larm.profile.ui.ProfileFragment
import se.callanex.larm.ui.supportFeedbackForm.SupportFeedbackFormFragment
import C2.*
import E0.*
import G.*
import G1.*
import N6.*
import P.*
import P6.*
import Q0.*
import Q6.*
import V1.*
import W0.*
import c0.*
import f0.*
import g0.*
import h0.*
import s.*
import R.a
import R.b
import C2.g
import C2.n
import E0.b
import E0.d
import G.a
import G.c
import G.d
import N6.c
import N6.d
import N6.g
import P6.a
import P6.j
import Q0.a
import Q6.a
import V1.e
import W0.g
import c0.d
import c0.g
import c0.o
import c0.p
import h0.a
import h0.d
import androidx.compose.ui.node.a
import androidx.compose.ui.node.d
import androidx.activity.result.a
import androidx.compose.foundation.text.selection.b
import androidx.compose.foundation.text.selection.d
import androidx.compose.foundation.text.selection.g
import androidx.compose.foundation.text.selection.j
import androidx.compose.foundation.text.selection.o
import androidx.compose.material.d
import androidx.compose.material.f
import androidx.compose.material.g
import androidx.compose.material.n
import androidx.compose.material3.c
import androidx.compose.material3.internal.a
import androidx.compose.material3.internal.d
import androidx.compose.ui.layout.l0
import androidx.compose.ui.layout.o
import androidx.compose.ui.node.*
import androidx.compose.ui.text.a
import androidx.compose.ui.text.b
import androidx.compose.ui.text.d
import androidx.compose.ui.text.e
import androidx.compose.ui.text.f
import androidx.compose.ui.text.g
import androidx.compose.ui.text.h
import androidx.compose.ui.text.input.b
import androidx.compose.ui.text.input.c
import androidx.compose.ui.text.input.e
import androidx.fragment.app.d
import androidx.fragment.app.f
import androidx.fragment.app.q

/**
 * The types of target and argument depend entirely on kind, which is fixed at construction and
 * matched by value in invoke.
 */
class ActionCallback(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : Function0<Any?> {

    /**
     * Always builds kind 11, so invoke later passes entry to owner.e.
     */
    constructor(owner: V1.p_2, entry: V1.m_2, flag: Boolean) : this(owner, 11, entry)

    /**
     * Most branches return Unit. Kinds 15 and 4 return true, 13 a packed offset, 10 a name map, 9
     * a descriptor, 5 a File, 3 and 0 nullable values, and 1 whatever onAlertGroupsChosen returns.
     */
    override fun invoke(): Any? = when (kind) {
        // The flag is set before target runs, the same order used by kind 21 and the fallback
        // branch.
        28 -> {
            (argument as P.d0_2).setValue(true)
            (target as () -> Any?).invoke()
            Unit
        }
        27 -> {
            val context = target as Context
            // The package: scheme with this app's package name makes
            // ACTION_APPLICATION_DETAILS_SETTINGS open this app's own details page.
            val packageUri = android.net.Uri.parse("package:" + context.packageName)
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
            )
            (argument as DialogState).dismiss()
            Unit
        }
        // target runs while the dialog is still shown, and the dialog is dismissed afterwards.
        26 -> {
            (target as () -> Any?).invoke()
            (argument as DialogState).dismiss()
            Unit
        }
        // Hands the permission names from argument to the fragment's location permission launcher.
        25 -> {
            (target as se.callanex.larm.profile.ui.ProfileFragment)
                .locationPermissionLauncher
                .a(argument as Array<String>)
            Unit
        }
        24 -> {
            // The result lands in the caller's ObjectRef, which is how a value leaves this
            // Unit-returning branch.
            val value = (argument as g0.v_2).L0()
            (target as Ref.ObjectRef<Any?>).element = value
            Unit
        }
        23 -> {
            (target as (String) -> Unit).invoke(argument as String)
            Unit
        }
        22 -> {
            (target as f0.b_2).A.invoke(argument as f0.c_2)
            Unit
        }
        21 -> {
            (argument as P.d0_2).setValue(true)
            (target as () -> Any?).invoke()
            Unit
        }
        20 -> {
            // The verbose message is written only when the FragmentManager tag is loggable at
            // VERBOSE.
            if (android.util.Log.isLoggable("FragmentManager", android.util.Log.VERBOSE)) {
                android.util.Log.v("FragmentManager", "Animating to start")
            }
            // The !! on operation.q throws NullPointerException if it is null, and in that case
            // nothing is started.
            val operation = target as androidx.fragment.app.n_2
            operation.f.d(
                operation.q!!,
                androidx.fragment.app.m_2(operation, argument as ViewGroup),
            )
            Unit
        }
        // The wrapped argument is passed on only when a.o() returns a non-null lambda.
        19 -> {
            (target as androidx.compose.ui.node.o0_2).a.o()?.invoke(
                androidx.compose.ui.node.O_2(argument as P_2)
            )
            Unit
        }
        18 -> {
            val delegate = target as androidx.compose.ui.node.M_2
            // Prefers the scope reachable through the placeable's x field, and falls back to the
            // placementScope of what G_2.a returns for a_3.
            val placementScope = delegate.a().x?.s_3
                ?: (G_2.a(delegate.a_3) as y0.v_2).placementScope
            val layoutNode = argument as androidx.compose.ui.node.L
            val layerBlock = layoutNode.K_2
            // Both branches place the placeable at the node's position, combined with placeable.o
            // by Q0.h_2.c, at the node's zIndex. They differ only in whether the layer block is
            // passed, or null when the node has none.
            if (layerBlock == null) {
                val placeable = delegate.a()
                val position = layoutNode.L
                val zIndex = layoutNode.M
                T_2.a(placementScope, placeable)
                placeable.l0(Q0.h_2.c(position, placeable.o), zIndex, null)
            } else {
                val placeable = delegate.a()
                val position = layoutNode.L
                val zIndex = layoutNode.M
                T_2.a(placementScope, placeable)
                placeable.l0(Q0.h_2.c(position, placeable.o), zIndex, layerBlock)
            }
            Unit
        }
        // Follows the node chain and, for every node carrying bit 8, walks its delegates
        // depth-first with an explicit stack, applying each r0_2 node to the config held in
        // argument.
        17 -> {
            val nodes = (target as androidx.compose.ui.node.D_2).I
            // Only nodes whose kind set contains bit 8 are visited.
            if (((nodes.p as c0.p_2).g and 8) != 0) {
                // Starts at nodes.o and follows .o links until null.
                var node: c0.p_2? = nodes.o as s0_2
                while (node != null) {
                    if ((node.d and 8) != 0) {
                        var current: c0.p_2? = node
                        var stack: R.d_2? = null
                        while (current != null) {
                            // When k0() is true, the config is replaced by a fresh one with d =
                            // true, dropping what earlier nodes wrote. When m0() is true, b is set
                            // on whichever config is current, and then r0 applies it.
                            if (current is r0_2) {
                                val configRef = argument as Ref.ObjectRef<Any?>
                                if (current.k0()) {
                                    val config = E0.j()
                                    configRef.element = config
                                    config.d = true
                                }
                                if (current.m0()) {
                                    (configRef.element as E0.j).b = true
                                }
                                current.r0(configRef.element as E0.j)
                            } else if ((current.d and 8) != 0 && current is androidx.compose.ui.node.m_2) {
                                var child: c0.p_2? = current.y_3
                                var matches = 0
                                while (child != null) {
                                    if ((child.d and 8) != 0) {
                                        matches++
                                        if (matches == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = R.d_2(arrayOfNulls<c0.p_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.p
                                }
                                // A single match is processed directly without the stack.
                                if (matches == 1) {
                                    continue
                                }
                            }
                            // The next node comes from f_2.f on the possibly null stack; a null
                            // result ends this inner loop.
                            current = androidx.compose.ui.node.f_2.f(stack)
                        }
                    }
                    node = node.o
                }
            }
            Unit
        }
        // When argument maps to a number, that value is written, the second value is reset to 0.0f
        // and u(null) runs. A NaN mapping skips these steps. t(argument) runs in both cases.
        16 -> {
            val state = target as C2.p_2
            val anchors = state.n as androidx.compose.material3.internal.p_2
            val thumbValue = state.g().c(argument)
            if (!thumbValue.isNaN()) {
                val owner = anchors.a
                (owner.j as P.g0_2).i(thumbValue)
                (owner.k as P.g0_2).i(0.0f)
                state.u(null)
            }
            state.t(argument)
            Unit
        }
        15 -> {
            val sheetState = target as g1_2
            // Calls the predicate stored in c.d with PartiallyExpanded, and only if it returns
            // true passes a new u0_2 for this sheet to B6.A_2.w. The branch returns true either
            // way.
            if ((sheetState.c.d as (SheetValue) -> Any?).invoke(SheetValue.PartiallyExpanded) as Boolean) {
                B6.A_2.w(argument as G6.e_2, null, null, u0_2(sheetState, null), 3)
            }
            true
        }
        14 -> {
            val state = target as B_2
            // Follows the same steps as kind 16 on a different state type.
            val thumbValue = state.d().c(argument)
            if (!thumbValue.isNaN()) {
                state.n.a.j.i(thumbValue)
                state.n.a.k.i(0.0f)
                state.g(null)
            }
            state.f(argument)
            Unit
        }
        13 -> {
            // Computes a magnifier center while a text handle is dragged. It stays the unspecified
            // value unless there is a drag position, non-empty text, an active handle and a layout
            // result.
            val magnifierSize = ((argument as P.d0_2).getValue() as Q0.j).a
            val state = target as M_2
            val dragPosition = state.g()
            // Both packed float coordinates are NaN.
            var center = 9205357640488583168L
            if (dragPosition != null) {
                val text = state.d?.a?.a_3
                if (text != null && text.a.length != 0) {
                    val handle = state.o.getValue() as Handle?
                    if (handle != null) {
                        val rawOffset = when (handle) {
                            // The range packs start in the high 32 bits and end in the low 32
                            // bits. Cursor and SelectionStart read the start and SelectionEnd
                            // reads the end: start 5, end 9 yields 5 or 9.
                            Handle.Cursor, Handle.SelectionStart -> state.j().b shr 32
                            Handle.SelectionEnd -> state.j().b and 0xFFFFFFFFL
                        }.toInt()
                        val layoutResult = state.d?.d()
                        if (layoutResult != null) {
                            val layoutText = state.d?.a?.a_3
                            if (layoutText != null) {
                                // Maps the raw offset through state.b.b, then clamps it into
                                // 0..length, so on a 12-character text 15 becomes 12.
                                val offset = state.b.b(rawOffset).coerceIn(0, layoutText.a.length)
                                val dragX = h0.b_2.d(layoutResult.d(dragPosition.a))
                                val textLayout = layoutResult.a
                                val line = textLayout.e(offset)
                                val lineStart = textLayout.f(line)
                                val lineEnd = textLayout.g(line)
                                // Clamps x to the line's horizontal extent, and min/max accept
                                // either order of lineStart and lineEnd. A line spanning 20..140
                                // with a drag at 160 gives 140.
                                val centerX = dragX.coerceIn(minOf(lineStart, lineEnd), maxOf(lineStart, lineEnd))
                                // A zero magnifier size always sets the center. Otherwise the
                                // center is set only if the drag lies within half the high half of
                                // magnifierSize from centerX. Example: 100 wide, dragX 160,
                                // centerX 140 gives a distance of 20, which is within 50, so the
                                // center is set.
                                if (Q0.j.a(magnifierSize, 0L) ||
                                    !(abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)
                                ) {
                                    val paragraphs = textLayout.b
                                    val lineTop = paragraphs.d(line)
                                    // Vertical center is midway between d(line) and b(line): 40
                                    // and 60 give (60 - 40) / 2 + 40 = 50.
                                    center = u3.a_2.g(centerX, (paragraphs.b(line) - lineTop) / 2 + lineTop)
                                }
                            }
                        }
                    }
                }
            }
            h0.b_2(center)
        }
        12 -> {
            val state = target as P.d0_2
            // Flips the boolean state, then sets argument's g to true.
            state.setValue(!(state.getValue() as Boolean))
            (argument as W0.n_2).g = true
            Unit
        }
        11 -> {
            (target as V1.p_2).e(argument as V1.m_2)
            Unit
        }
        // Maps each accepted name to its element index. Names from Q6.m_2 annotations are always
        // added, and lowercased element names are added as well when case-insensitive matching is
        // on and the descriptor kind equals N6.j.e.
        10 -> {
            val names = LinkedHashMap<String, Int>()
            val settings = argument as Q6.a_2
            val descriptor = target as SerialDescriptor
            val caseInsensitive =
                settings.a.m && descriptor.kind == N6.j.e
            R6.f_2.k(settings, descriptor)
            val elementCount = descriptor.c()
            for (elementIndex in 0 until elementCount) {
                val annotations = descriptor.g(elementIndex)
                val serialName =
                    annotations.filterIsInstance<Q6.m_2>().firstOrNull()?.names
                if (serialName != null) {
                    for (name in serialName) {
                        // Every name is inserted through R6.f_2.c, which alone decides how a name
                        // already in the map is handled.
                        R6.f_2.c(
                            names,
                            descriptor,
                            if (caseInsensitive) name.lowercase(Locale.ROOT) else name,
                            elementIndex,
                        )
                    }
                }
                val elementName =
                    if (caseInsensitive) descriptor.d(elementIndex).lowercase(
                        Locale.ROOT,
                    ) else null
                if (elementName != null) {
                    R6.f_2.c(
                        names,
                        descriptor,
                        elementName,
                        elementIndex,
                    )
                }
            }
            // An empty result comes back as emptyMap(). Otherwise the LinkedHashMap keeps
            // element-index order, with annotation names before the lowercased element name.
            if (names.isEmpty()) {
                emptyMap<String, Int>()
            } else {
                names
            }
        }
        9 -> {
            val values = (target as P6.v_2).a
            // Names the descriptor by argument and sizes it to target.a, then adds one element per
            // entry, in array order, using each entry's name and false.
            val descriptor: PluginGeneratedSerialDescriptor = P6.u_2(
                argument as String,
                values.size,
            )
            for (constant in values) {
                descriptor.j(constant.name, false)
            }
            descriptor
        }
        // Metadata packs eight one-byte slot markers per Long, and argument.x is called for the
        // element of every slot whose byte is below 0x80.
        8 -> {
            val set = target as s.A_2
            val elements = set.b
            val metadata = set.a
            val lastIndex = metadata.size - 2
            // 0x8080808080808080: the high bit of every slot byte
            val highBits = -0x7f7f7f7f7f7f7f80L
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // A group is skipped only when every one of its bytes has the high bit set and
                    // bit 0 clear.
                    if (((slots.inv() shl 7) and slots and highBits) != highBits) {
                        // Before lastIndex, group - lastIndex is negative, its inverse is
                        // non-negative and ushr 31 gives 0, so all 8 slots are scanned. At
                        // lastIndex the inverse of 0 is -1 and ushr 31 gives 1, so only 7 slots
                        // are scanned.
                        val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A byte below 0x80 marks an occupied slot.
                            if ((slots and 0xFFL) < 128L) {
                                (argument as P.w_2).x(elements[(group shl 3) + slot])
                            }
                            slots = slots shr 8
                        }
                        // Only the last group scans fewer than 8 slots, so the walk stops after
                        // it.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
            Unit
        }
        7 -> {
            val state = target as Ref.BooleanRef
            // The toggle is skipped whenever the ref's element is already true.
            if (!state.element) {
                val swipeable = argument as P.d0_2
                swipeable.setValue(!(swipeable.getValue() as Boolean))
            }
            Unit
        }
        6 -> {
            val result = target as PhoneContact
            // A null number does nothing. Otherwise ACTION_DIAL opens the dialer with the number
            // filled in and does not place the call.
            if (result.phoneNumber != null) {
                argument as Context
                val dialIntent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:${result.phoneNumber}"),
                )
                argument.startActivity(dialIntent)
            }
            Unit
        }
        5 -> {
            val context = target as Context
            // Builds datastore/<name>.preferences_pb under the application filesDir, so the name
            // settings gives datastore/settings.preferences_pb. The file itself is not created
            // here.
            val fileName = (argument as G1.b_2).a_3 + ".preferences_pb"
            val dataStoreDir = context.applicationContext.filesDir
            File(dataStoreDir, "datastore/$fileName")
        }
        4 -> {
            val input = target as G.e0_2
            val actionValue = (argument as androidx.compose.ui.text.input.m_2).e
            // Wraps the action value from argument in l_2 and passes it to input.u. The branch
            // returns true.
            input.u.invoke(
                androidx.compose.ui.text.input.l_2(actionValue)
            )
            true
        }
        3 -> {
            // With no pending actions, the cached c is returned. Otherwise the text is rebuilt
            // from a, each action in d is applied in order, and the result is stored in c. A null
            // target, or a null c with an empty d, falls back to argument.
            val annotated = target as G.O0_2?
            (if (annotated != null) {
                if (annotated.d.isEmpty()) {
                    annotated.c
                } else {
                    val builder = androidx.compose.ui.text.d_2()
                    builder.b(annotated.a)
                    val mutableScope = G.o0_2(builder)
                    for (mutableAction in annotated.d) {
                        (mutableAction as (G.o0_2) -> Any?).invoke(mutableScope)
                    }
                    val updated = builder.h()
                    annotated.c = updated
                    updated
                }
            } else {
                null
            }) ?: (argument as androidx.compose.ui.text.g_2?)
        }
        2 -> {
            val newValue = target as y_2
            val textField = argument as P.d0_2
            val currentValue = textField.getValue() as y_2
            // newValue is written only when L.a reports the b fields unequal or the c fields
            // differ, so an equal value leaves the state untouched.
            if (!L.a(newValue.b, currentValue.b) || newValue.c != currentValue.c) {
                textField.setValue(newValue)
            }
            Unit
        }
        // Returns whatever onAlertGroupsChosen returns.
        1 -> (target as SupportFeedbackFormFragment).onAlertGroupsChosen(argument as BooleanArray)
        0 -> {
            // A non-null target is returned unchanged. Otherwise a value is built from the
            // coordinator's d through w3.e_2, but only when argument's S0().w_3 holds; if it does
            // not, the result is null.
            val previous = target as h0.c_2?
            if (previous == null) {
                val coordinator = (argument as androidx.compose.ui.node.d0_2).takeIf { it.S0().w_3 }
                coordinator?.let { w3.e_2.l(0L, w3.e_2.M(it.d)) }
            } else {
                previous
            }
        }
        else -> {
            (argument as P.d0_2).setValue(true)
            (target as () -> Any?).invoke()
            Unit
        }
    }
}
