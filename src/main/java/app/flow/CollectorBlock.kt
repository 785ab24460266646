/*
 * Routes each emitted value through one of twelve behaviours chosen by the integer kind: kinds 0
 * to 10 plus a default branch for all other values. The untyped collector and block slots are cast
 * differently in each branch, so a mismatched pair fails with ClassCastException at the first
 * emit, not at construction. Kinds 0 to 3 wrap a downstream collector. Kinds 4, 6, 7 and the
 * default track Compose interactions. The rest handle locale lookups, offset animation,
 * permissions and location tracking for an alarm group, and location state updates. Kinds 1 and 2
 * end collection by throwing AbortFlowException carrying this collector.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.flow

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.f_2
import androidx.compose.ui.node.m
import androidx.core.content.ContextCompat
import app.ui.actions.ActionCallback
import alarm.AlarmGroup
import app.animation.SuspendAnimatedState
import app.animation.*
import app.collection.ItemBuffer
import app.collection.items
import app.compose.ComposeJob
import app.alarm.ui.DialogUtils
import app.flow.internal.AbortFlowException
import app.layout.LayoutFactory
import app.layout.LayoutState
import app.layout.Widget
import app.layout.*
import app.location.LocationSink
import app.location.LocationState
import app.location.onStateChanged
import app.model.LocationTarget
import app.preferences.LocaleValues
import alerts.ProfileDialogAction
import app.settings.LocaleEvent
import app.settings.LocaleKeys
import app.ui.InteractionStateHolder
import app.ui.setFlags
import app.ui.state
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import se.callanex.larm.R
import se.callanex.larm.profile.ui.ProfileFragment
import se.callanex.larm.services.LocationService

/** Collector shared by several flow operators; [kind] selects which one handles each value. */
class CollectorBlock(
    val collector: Any?,
    val kind: Int,
    val block: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds kind 1. The predicate goes into block and the downstream collector into collector,
     * which is what the kind 1 branch casts them to.
     */
    constructor(predicate: suspend (Any?) -> Boolean, collector: FlowCollector<Any?>) :
        this(collector, 1, predicate)

    /**
     * Builds kind 2 with the slots swapped compared with the first constructor. The predicate goes
     * into collector and the result holder into block, as the kind 2 branch expects.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) :
        this(predicate, 2, result)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Stores any downstream exception in the block holder, then rethrows it unchanged, so
            // the failure still propagates.
            0 -> try { (collector as FlowCollector<Any?>).emit(value) } catch (t: Throwable) {
                (block as Ref.ObjectRef<Throwable?>).element = t; throw t
            }
            // Forwards values while the predicate holds. The first false throws AbortFlowException
            // without emitting that value.
            1 -> if ((block as suspend (Any?) -> Boolean)(value)) (collector as FlowCollector<Any?>).emit(value)
                 else throw AbortFlowException(this)
            // Emits nothing downstream. Non-matching values are skipped, and the first match is
            // written into the holder before collection stops.
            2 -> if ((collector as suspend (Any?) -> Boolean)(value)) {
                (block as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            // The side effect runs before forwarding, so if it throws, that value never reaches
            // downstream.
            3 -> { (block as suspend (Any?) -> Unit)(value); (collector as FlowCollector<Any?>).emit(value) }
            // Keeps a buffer of interactions still open. A Hover Exit, Unfocus, Release or Cancel
            // removes its matching start event, not itself.
            4 -> {
                val event = value as Interaction
                val buffer = collector as ItemBuffer
                when (event) {
                    is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> buffer.add(event)
                    is HoverInteraction.Exit -> buffer.remove(event.enter)
                    is FocusInteraction.Unfocus -> buffer.remove(event.focus)
                    is PressInteraction.Release -> buffer.remove(event.press)
                    is PressInteraction.Cancel -> buffer.remove(event.press)
                }
                // Mask bits are focus 1, hover 2, press 4. For example, a hover enter followed by
                // a press gives 2 or 4 = 6. Releasing the press drops the mask to 2.
                var flags = 0
                for (i in 0 until buffer.size) {
                    flags = flags or when (buffer.items[i]) {
                        is HoverInteraction.Enter -> 2
                        is FocusInteraction.Focus -> 1
                        is PressInteraction.Press -> 4
                        else -> 0
                    }
                }
                (block as InteractionStateHolder).state.setFlags(flags)
            }
            // Looks up the single entry under LocaleKeys.KEY and forwards it wrapped in a
            // LocaleEvent.
            5 -> (collector as FlowCollector<Any?>).emit(LocaleEvent((value as LocaleValues)[LocaleKeys.KEY]))
            // Presses build a new result, release or cancel disposes the current one, and any
            // other interaction goes to state.emitter in the scope held in block.
            6 -> {
                val event = value as Interaction
                val state = collector as LayoutState<Any>
                if (event is PressInteraction.Press) {
                    // The layout is created from state.source on the first press and cached in
                    // state.layout, so later presses reuse it.
                    val layout = state.layout ?: LayoutFactory.create(state.source).also {
                        state.layout = it
                    }
                    layout.build(state)
                        .also {
                            // Each result is positioned with the current density, size, offset,
                            // scale factor and locale before it is published in state.current.
                            it.update(event, state.density, state.width, state.height,
                                state.offset.value, state.scale.value.factor, state.locale)
                            state.current.value = it
                        }
                } else if (event is PressInteraction.Release || event is PressInteraction.Cancel) {
                    // The disposed result stays referenced in state.current until the next press
                    // replaces it.
                    state.current.value?.dispose()
                } else state.emitter.emit(event, block as CoroutineScope)
            }
            7 -> {
                val event = value as Interaction
                val state = collector as Widget<Any>
                // Presses go straight to an attached widget and are queued in state.channel
                // otherwise. Other interactions go to a ComposeJob created on first need and
                // cached in state.cachedJob.
                if (event is PressInteraction) {
                    if (state.attached) state.onAdded(event)
                    else state.channel.add(event)
                } else (state.cachedJob
                    ?: ComposeJob(state.content, state.scope)
                        .also { f_2.m(state); state.cachedJob = it })
                    .emit(event, block as CoroutineScope)
            }
            // The animation is launched in the scope from block, so emit returns without waiting
            // for it. An unspecified offset on either side takes the direct path.
            8 -> {
                val position = value as Offset
                val state = collector as SuspendAnimatedState<Offset>
                // Animates only when the vertical position changes; otherwise jumps straight to the target.
                if (state.current.isSpecified && position.isSpecified && state.current.y != position.y) {
                    (block as CoroutineScope).launch { state.animateTo(position) }
                } else state.emit(position)
            }
            // A non-null group leads toward starting location tracking. Null stops the location
            // service.
            9 -> {
                val active = value as AlarmGroup?
                val fragment = collector as ProfileFragment
                if (active != null) {
                    @Suppress("UNCHECKED_CAST") val perms = block as Array<String>
                    // Stops at the first permission in block that is not granted and shows a
                    // confirmation dialog instead. LinkMovementMethod makes links in the dialog
                    // message tappable.
                    for (perm in perms) {
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), perm)
                            != PackageManager.PERMISSION_GRANTED) {
                            DialogUtils.showConfirmationDialog(
                                fragment,
                                title = fragment.getString(R.string.profile_navi_enable_descr),
                                message = fragment.getString(R.string.profile_request_permission_message),
                                positiveBtn = Pair(R.string.settings_ok, ActionCallback(fragment, 25, perms)),
                                negativeBtn = Pair(R.string.settings_cancel, ProfileDialogAction(3, fragment)),
                            )?.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
                            return
                        }
                    }
                    // On API 29 (Q) and above with fineLocationOnly set, background location is
                    // also required. Tracking starts if it is granted. Otherwise the launcher asks
                    // for it and tracking does not start in this call.
                    if (fragment.fineLocationOnly && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(),
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) fragment.startLocationTrackingWithLaunchedEffect()
                        else fragment.backgroundLocationLauncher.launch(
                            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                        return
                    }
                    // Reached only when every permission in block is granted and the
                    // background-location case does not apply.
                    fragment.startLocationTrackingWithLaunchedEffect()
                    return
                }
                LocationService.stopLocationService(fragment.requireContext())
            }
            // Pairs the fixed target from block with each new location state.
            10 -> (collector as LocationSink).onStateChanged(block as LocationTarget, value as LocationState)
            else -> {
                val event = value as Interaction
                val list = collector as ArrayList<Interaction>
                // Only focus events change the list; hover and press leave it alone. The boolean
                // stays true while any focus lacks its matching unfocus.
                if (event is FocusInteraction.Focus) list.add(event)
                else if (event is FocusInteraction.Unfocus) list.remove(event.focus)
                (block as MutableState<Boolean>).value = list.isNotEmpty()
            }
        }
    }
}
