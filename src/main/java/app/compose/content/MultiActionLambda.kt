/*
 * Bundles many unrelated one-argument callbacks into one class. Each instance holds two captured
 * values, first and second, and an integer kind, and invoke switches on kind, casts first, second
 * and the argument to the types that branch expects, and runs its body. The branches do several
 * jobs: they set up effects and return disposer objects, remove cancelled waiters under locks,
 * register list content, bind onboarding banners and a settings summary, handle keys, place
 * children, resolve and cache typefaces, and handle navigation options and back stack entries.
 * Instances share no state of their own; all state lives in the captured objects. A kind must
 * always be built with captured values of the types its branch casts, or that cast throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.compose.content

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.text.HandleState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.layout.I_2
import androidx.compose.ui.layout.T_2
import androidx.compose.ui.layout.U_2
import androidx.compose.ui.layout.r
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.compose.LayoutInfoFlags
import androidx.constraintlayout.core.widgets.ConstraintAnchor
import banner.BannerContent as BannerState
import banner.AboutBanner as ColoredBanner
import banner.VersionBanner as ComposeBanner
import banner.CustomBanner as TextBanner
import c8.OnBoardingBinding as BannerBinding
import bindings.SummaryBinding
import caches.MemoryCache
import caches.PermanentCache
import callbacks.ValueCallback
import channels.BufferChannel
import channels.ClosedToken
import compat.InsetsSupport
import compat.ViewSupport
import composables.ComposableBlock
import constraints.LayoutMeasurer
import constraints.PlaceLayer
import custom.CustomValue
import dispatch.HandlerDispatcher
import entries.EntryFactory
import focus.FocusController
import textfonts.AsyncResult
import textfonts.AsyncTypefaceLoader
import textfonts.CachedFont
import textfonts.DefaultFontSet
import textfonts.FontEntry
import textfonts.FontKey
import textfonts.FontList
import textfonts.FontResolver
import textfonts.GenericFontSet
import textfonts.ImmutableResult
import textfonts.LoadJob
import textfonts.PlatformResolver
import textfonts.StyleValues
import textfonts.TypefaceRequest
import textfonts.TypefaceResult
import textfonts.WeightValue
import frames.FrameState
import geometry.PointOffset
import handlers.UndeliveredHandler
import holders.CacheHolder
import holders.ChannelOwner
import holders.DemoLoginBinding
import input.KeyEvents
import input.KeyInput
import interactions.InteractionHolder
import app.ui.onboarding.AboutBannerLambda as BannerContent
import intro.DoneClickListener
import intro.LocationClickListener
import app.ui.onboarding.NotificationsActionClickListener as NotificationsClickListener
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import keyboard.KeyboardControl
import keyboard.SoftKeyboard
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import lazy.KeyTracker
import app.functional.DispatchLambda
import lazylist.ItemLambda
import lazylist.KeyLambda
import lazylist.ListContentScope
import locks.LockObject
import matching.RegexMatch
import modifiers.ModifierChain
import more.ItemKeys
import app.more.MoreItemContent
import navigation.BackStackEntry
import navigation.Destination
import navigation.DestinationParents
import navigation.LifecycleObserverAdapter
import navigation.NavigationGraph
import navigation.NavigationHost
import navigation.Navigator
import navigation.Options
import navigation.OptionsBuilder
import navsupport.NavHelpers
import offsets.OffsetMath
import popup.PopupDisposable
import popup.PopupLayout
import popup.PositionProvider
import resources.ColorLoader
import resources.DrawableLoader
import runnables.ResumeTask
import runtime.FrameAwaiter
import runtime.FrameClock
import runtime.RecomposerCore
import runtime.SnapshotObserver
import runtime.ValueState
import se.callanex.larm.api.models.AlertGroupMember
import se.callanex.larm.chat.domain.models.ChatMessage
import se.callanex.larm.ui.more.MoreFragment
import se.callanex.larm.ui.onBoarding.DoneOnBoardingFragment
import se.callanex.larm.ui.onBoarding.LocationOnBoardingFragment
import se.callanex.larm.ui.onBoarding.NotificationsFragment
import se.callanex.larm.ui.settings.SettingsSummaryFragment
import app.ui.listeners.SettingsSummaryState as SummaryState
import strategy.StrategyValues
import tasks.CancellableWaiter
import textfield.FieldHelpers
import textfield.FieldState
import textfield.LayoutResultHolder
import typefaces.TypefaceSynthesis
import units.PixelOffset
import waiting.WaiterRegistry
import widgets.GuideWidget
import widgets.LayoutWidget

// One-argument lambda whose body is picked by [kind]; [first] and [second] are the captured values.
class MultiActionLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    // Drops a cancelled frame awaiter from the clock
    private fun onCancelRemoveListener(o: Any?): Any? {
        // first must be the clock and second the awaiter it registered. The argument o is not
        // read. The lambda only performs a side effect on the clock.
        val clock = first as FrameClock
        val lock = clock.lock
        val awaiter = second as FrameAwaiter
        // Taking the clock's own lock makes the removal and the flag update one step for any other
        // code that synchronizes on the same lock object.
        synchronized(lock) {
            clock.awaiters.remove(awaiter)
            // The flag is reset only once the list is empty, which keeps it consistent with the
            // list. Removing one of two awaiters leaves hasAwaiters untouched; removing the last
            // one sets it to 0.
            if (clock.awaiters.isEmpty()) {
                clock.hasAwaiters.set(0)
            }
        }
        // Unit is returned to satisfy the (Any?) -> Any? signature that MultiActionLambda
        // implements.
        return Unit
    }

    // Drops a cancelled waiter from the registry
    private fun onCancelRemoveItem(o: Any?): Any? {
        // first must be the registry and second the waiter. As with the frame clock branch, o is
        // ignored.
        val registry = first as WaiterRegistry
        val lock = registry.lock
        val waiter = second as CancellableWaiter
        // ArrayList.remove only returns false when the waiter is already gone, so a second
        // cancellation of the same waiter changes nothing.
        synchronized(lock) {
            (registry.waiters as ArrayList<Any?>).remove(waiter)
        }
        return Unit
    }

    // Records the close cause (with a non-cancellation error suppressed into it) and moves the recomposer to ShutDown
    private fun shutDownRecomposer(o: Any?): Any? {
        // o is the throwable handed to this callback and may be null. The cause captured at
        // construction in second decides whether anything is recorded at all.
        var error = o as Throwable?
        val core = first as RecomposerCore
        val lock = core.stateLock
        var cause = second as Throwable?
        synchronized(lock) {
            // Example traces. If cause is an IllegalStateException and error is a
            // CancellationException, the error is dropped and closeCause is the bare cause. If
            // error were an IOException instead, it would be attached to cause with addSuppressed.
            // If cause is null, closeCause is null whatever error was.
            if (cause != null) {
                if (error != null) {
                    if (error is CancellationException) {
                        error = null
                    }
                    if (error != null) {
                        cause.addSuppressed(error)
                    }
                }
            } else {
                cause = null
            }
            // Both writes happen inside the same synchronized block on stateLock, with closeCause
            // stored before ShutDown is published to the state holder.
            core.closeCause = cause
            core.state.publish(Recomposer.State.ShutDown)
        }
        return Unit
    }

    // Lets the navigator re-target a back stack entry; a null target drops the entry
    private fun navigateBackStackEntry(o: Any?): Any? {
        // o must be a BackStackEntry. first is the Navigator and second the nullable Options
        // passed through to navigate.
        val backStackEntry = o as BackStackEntry
        val destination = backStackEntry.destination
        var result: BackStackEntry? = null
        // An entry without a destination yields null, the same result as a navigator that refuses
        // the destination.
        if (destination != null) {
            val arguments: Bundle? = backStackEntry.arguments()
            val navigator = first as Navigator
            // navigate receives the entry's destination, its current arguments bundle and the
            // captured options. Its return value is the destination actually used.
            val target = navigator.navigate(destination, arguments, second as Options?)
            var entry: BackStackEntry? = backStackEntry
            // There are three outcomes. A null target gives null, so the entry is dropped. A
            // target equal to the original destination returns the original entry object
            // unchanged. Any other target produces a new entry from EntryFactory.
            if (target == null) {
                entry = null
            } else if (target != destination) {
                // The replacement entry's arguments are merged by the new target from the original
                // entry's arguments. Its context, lifecycle state and view model store come from
                // the navigator state's controller, read at this moment.
                val state = navigator.state()
                val mergedArguments = target.mergedArguments(backStackEntry.arguments())
                val controller = state.controller
                entry = EntryFactory.create(
                    controller.context,
                    target,
                    mergedArguments,
                    controller.lifecycleState(),
                    controller.viewModels,
                )
            }
            result = entry
        }
        return result
    }

    // Places every measured child at its solved frame and, unless layout info flags are set, dumps the frames as JSON text
    private fun placeWidgets(o: Any?): Any? {
        // o is the placement scope. first is the measurer holding solved frames and placeables
        // keyed by measurable. second is the ordered list of measurables to place.
        val scope = o as T_2
        val measurer = first as LayoutMeasurer
        val measurables = second as List<*>
        val frames = measurer.frames
        val empty = frames.isEmpty()
        val root = measurer.root
        // The frames map is filled only when it is empty, so later calls reuse the states built on
        // the first pass. Root children whose companion is not an I_2 get no frame state and are
        // skipped.
        if (empty) {
            for (widget in root.children as ArrayList<LayoutWidget>) {
                val companion = widget.companion
                if (companion !is I_2) {
                    continue
                }
                val frame = widget.frame
                val source = frame.widget
                // When a frame has a source widget, its bounds are refreshed from that widget
                // before copyFrom pulls the rest of the source frame. Example: left 10 with
                // widthValue 40 gives right 50, and top 5 with heightValue 20 gives bottom 25.
                if (source != null) {
                    frame.left = source.left()
                    frame.top = source.top()
                    frame.right = source.left() + source.widthValue
                    frame.bottom = source.top() + source.heightValue
                    frame.copyFrom(source.frame)
                }
                frames.put(companion, FrameState(frame))
            }
        }
        // last is size minus one, so an empty measurable list gives -1 and skips placement
        // entirely.
        val last = measurables.size - 1
        if (last >= 0) {
            var index = 0
            // The loop visits indices 0 through last in order. next is computed first, and the
            // loop exits as soon as next passes last.
            while (true) {
                val next = index + 1
                val measurable = measurables[index] as I_2
                // A measurable with no frame state ends the whole method at once. Measurables
                // after it stay unplaced, and no frame text is built.
                if (frames.get(measurable) as FrameState? == null) {
                    return Unit
                }
                val naN = Float.NaN.isNaN()
                val placeables = measurer.placeables
                if (naN && Float.NaN.isNaN() && Float.NaN.isNaN() && Float.NaN.isNaN() &&
                    Float.NaN.isNaN() && Float.NaN.isNaN() && Float.NaN.isNaN() &&
                    Float.NaN.isNaN() && Float.NaN.isNaN()
                ) {
                    // Left and top are read from the measurable's FrameState and packed by
                    // OffsetMath.pack into the one offset value handed to T_2.e along with the
                    // placeable.
                    val leftFrame = frames.get(measurable) as FrameState?
                    val left = leftFrame!!.left
                    val topFrame = frames.get(measurable) as FrameState?
                    val top = topFrame!!.top
                    // A measurable that has a frame state but no entry in placeables is skipped,
                    // and the loop moves to the next one.
                    val placeable = placeables.get(measurable) as U_2?
                    if (placeable != null) {
                        T_2.e(scope, placeable, OffsetMath.pack(left, top))
                    }
                } else {
                    val layer = PlaceLayer(1)
                    val leftFrame = frames.get(measurable) as FrameState?
                    val left = leftFrame!!.left
                    val topFrame = frames.get(measurable) as FrameState?
                    val top = topFrame!!.top
                    val zIndex = if (Float.NaN.isNaN()) 0.0f else Float.NaN
                    val placeable = placeables.get(measurable) as U_2?
                    if (placeable != null) {
                        val position = OffsetMath.pack(left, top)
                        T_2.a(scope, placeable)
                        placeable.l0(PixelOffset.plus(position, placeable.o), zIndex, layer)
                    }
                }
                if (next > last) {
                    break
                }
                index = next
            }
        }
        // The frame description is assembled only while LayoutInfoFlags.BOUNDS is null. Otherwise
        // the method returns right after placement.
        if (LayoutInfoFlags.BOUNDS == null) {
            val builder = StringBuilder()
            // The root entry spans from 0,0 to the root's measured size. Example: a 1080 by 1920
            // root writes right 1080 and bottom 1920.
            builder.append("{   root: {interpolated: { left:  0,  top:  0,")
            builder.append("  right:   " + root.measuredWidth() + " ,")
            builder.append("  bottom:  " + root.measuredHeight() + " ,")
            builder.append(" } }")
            for (widget in root.children as ArrayList<LayoutWidget>) {
                val companion = widget.companion
                // A child without an I_2 companion is written only if it is a GuideWidget.
                // Orientation 0 is tagged hGuideline and any other value vGuideline. Its box runs
                // from left/top to left plus measuredWidth and top plus measuredHeight. Other
                // non-I_2 children produce no text.
                if (companion !is I_2) {
                    if (widget is GuideWidget) {
                        builder.append(" " + widget.stringId + ": {")
                        if (widget.orientation == 0) {
                            builder.append(" type: 'hGuideline', ")
                        } else {
                            builder.append(" type: 'vGuideline', ")
                        }
                        builder.append(" interpolated: ")
                        val left = widget.left()
                        val top = widget.top()
                        val rightStart = widget.left()
                        val right = widget.measuredWidth() + rightStart
                        val bottomStart = widget.top()
                        builder.append(
                            " { left: " + left + ", top: " + top + ", right: " + right + ", bottom: " +
                                (widget.measuredHeight() + bottomStart) + " }"
                        )
                        builder.append("}, ")
                    }
                    continue
                }
                // A missing stringId is taken from r.i(companion). When that returns null,
                // companion.i() is still called, but the id stays null and the widget's stringId
                // is set to null.
                if (widget.stringId == null) {
                    var layoutId = r.i(companion)
                    if (layoutId == null) {
                        companion.i()
                        layoutId = null
                    }
                    widget.stringId = layoutId?.toString()
                }
                // A child whose FrameState, state widget or widget frame is missing is skipped
                // without writing anything.
                val state = frames.get(companion) as FrameState?
                val frame = state?.widget?.frame
                if (frame == null) {
                    continue
                }
                builder.append(" " + widget.stringId + ": {")
                builder.append(" interpolated : ")
                builder.append("{\n")
                // The bounds are written as ints. All transform fields are then passed NaN and
                // visibility 0; the FrameState helpers decide how each value appears in the text.
                FrameState.appendInt(frame.left, "left", builder)
                FrameState.appendInt(frame.top, "top", builder)
                FrameState.appendInt(frame.right, "right", builder)
                FrameState.appendInt(frame.bottom, "bottom", builder)
                FrameState.appendFloat(builder, "pivotX", Float.NaN)
                FrameState.appendFloat(builder, "pivotY", Float.NaN)
                FrameState.appendFloat(builder, "rotationX", Float.NaN)
                FrameState.appendFloat(builder, "rotationY", Float.NaN)
                FrameState.appendFloat(builder, "rotationZ", Float.NaN)
                FrameState.appendFloat(builder, "translationX", Float.NaN)
                FrameState.appendFloat(builder, "translationY", Float.NaN)
                FrameState.appendFloat(builder, "translationZ", Float.NaN)
                FrameState.appendFloat(builder, "scaleX", Float.NaN)
                FrameState.appendFloat(builder, "scaleY", Float.NaN)
                FrameState.appendFloat(builder, "alpha", Float.NaN)
                FrameState.appendInt(0, "visibility", builder)
                FrameState.appendFloat(builder, "interpolatedPos", Float.NaN)
                val owner = frame.widget
                if (owner != null) {
                    // Every ConstraintAnchor type is checked on the owning widget. Only anchors
                    // connected to a target add a line with the target owner's id, the target
                    // anchor type name and the margin. A target owner with no stringId is written
                    // as #PARENT.
                    for (type in ConstraintAnchor.Type.values()) {
                        val anchor = owner.anchor(type)
                        if (anchor != null && anchor.target != null) {
                            builder.append("Anchor")
                            builder.append(type.name)
                            builder.append(": ['")
                            var targetId = anchor.target.owner.stringId
                            if (targetId == null) {
                                targetId = "#PARENT"
                            }
                            builder.append(targetId)
                            builder.append("', '")
                            builder.append(anchor.target.type.name)
                            builder.append("', '")
                            builder.append(anchor.margin)
                            builder.append("'],\n")
                        }
                    }
                }
                FrameState.appendFloat(builder, "phone_orientation", Float.NaN)
                FrameState.appendFloat(builder, "phone_orientation", Float.NaN)
                val customValues = frame.customValues
                // A custom block is written only when the frame has custom values. Type 900
                // appends the int value and 901 the float value. 902 quotes the int after
                // converting it with CustomValue.colorString. For any other type code only the key
                // and colon are written.
                if (customValues.size != 0) {
                    builder.append("custom : {\n")
                    for (key in customValues.keys as Set<String>) {
                        val value = customValues.get(key) as CustomValue
                        builder.append(key)
                        builder.append(": ")
                        when (value.type) {
                            900 -> {
                                builder.append(value.intValue)
                                builder.append(",\n")
                            }
                            901 -> {
                                builder.append(value.floatValue)
                                builder.append(",\n")
                            }
                            902 -> {
                                builder.append("'")
                                builder.append(CustomValue.colorString(value.intValue))
                                builder.append("',\n")
                            }
                            903 -> {
                                builder.append("'")
                                builder.append(null as String?)
                                builder.append("',\n")
                            }
                            else -> {}
                        }
                    }
                    builder.append("}\n")
                }
                builder.append("}\n")
                builder.append("}, ")
            }
            builder.append(" }").toString()
        }
        return Unit
    }

    /**
     * Dispatches on kind to the matching branch. Each branch casts first, second and o to its own
     * expected types, and any kind other than 0 to 28 falls into the final else branch.
     */
    override fun invoke(o: Any?): Any? {
        // gone holds 8, the value of View.GONE. The visibility writes below mix this name with the
        // literal 8, and 0 is View.VISIBLE.
        val gone = 8
        when (kind) {
            0 -> {
                // Kind 0 wires the holder's insets listener to the view only on the first access,
                // when accessCount is still 0. Every call, including the first, increments the
                // count and returns an EffectDisposer built with the holder, kind 0 and the view.
                val holder = first as WindowInsetsHolder
                val count = holder.accessCount
                val view = second as View
                if (count == 0) {
                    val viewMap: WeakHashMap<*, *> = ViewSupport.viewMap
                    val listener = holder.insetsListener
                    InsetsSupport.setInsetsListener(view, listener)
                    // Insets are requested right away only if the view is attached. The same
                    // listener is also registered for attach-state changes, so Android notifies it
                    // when the view attaches later.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewSupport.setInsetsAnimationCallback(view, listener)
                }
                // Example: after three calls on the same holder accessCount is 3, and only the
                // first of those calls installed the listener.
                holder.accessCount++
                return EffectDisposer(holder, 0, view)
            }
            1 -> {
                // Kind 1 adds a single interval to the list scope that covers every item of first.
                // Keys come from ItemKeys(0, items), and each row's content from MoreItemContent
                // bound to the More fragment in second.
                val scope = o as ListContentScope
                val qaItems = first as List<*>
                val size = qaItems.size
                val keys = ItemKeys(0, qaItems)
                val moreFragment = second as MoreFragment
                val content = MoreItemContent(qaItems as List<app.more.MoreItem>, moreFragment)
                val block = ComposableBlock(-632812321, content, true)
                val interval = DemoLoginBinding(null, keys, block)
                // intervals.add receives the item count together with the interval, so a list of
                // five items passes 5.
                scope.intervals.add(size, interval)
                return Unit
            }
            2 -> {
                // Kind 2 removes the key in second from the tracker's key set as soon as it runs.
                // It returns an EffectDisposer with kind 1, holding the tracker and the same key.
                val tracker = first as KeyTracker
                val keys = tracker.keys
                val key = second
                keys.remove(key)
                return EffectDisposer(tracker, 1, key)
            }
            3 -> {
                (first as HandlerDispatcher).handler.removeCallbacks(second as ResumeTask)
                return Unit
            }
            4 -> {
                // Kind 4 binds a banner item into the done onboarding screen. The compose
                // container always starts with a fixed color resource from the fragment's context,
                // so requireContext throws if the fragment is detached.
                val item = o as BannerState
                val binding = first as BannerBinding
                val composeContainer = binding.composeContainer
                val fragment = second as DoneOnBoardingFragment
                composeContainer.setBackgroundColor(fragment.requireContext().getColor(2131034900))
                val isText = item is TextBanner
                val composeView: ComposeView = binding.composeView
                val textContainer: View = binding.textContainer
                val composeCloseButton: ImageView = binding.composeCloseButton
                // A text banner fills the text container and message text, makes links clickable
                // through LinkMovementMethod, tints the close button with the text color and wires
                // it with listener index 0. A compose banner gets compose content and index 1.
                if (isText) {
                    textContainer.setBackgroundColor((item as TextBanner).backgroundColor)
                    val messageText: TextView = binding.messageText
                    val banner = item as TextBanner
                    messageText.setText(banner.text)
                    messageText.setTextColor(banner.textColor)
                    messageText.movementMethod = LinkMovementMethod.getInstance()
                    val closeButton: ImageView = binding.closeButton
                    closeButton.setColorFilter((item as TextBanner).textColor, PorterDuff.Mode.SRC_IN)
                    closeButton.setOnClickListener(DoneClickListener(fragment, item, 0))
                } else if (item is ComposeBanner) {
                    val content = ContentLambda(2, fragment)
                    composeView.setContent(ComposableBlock(-2120138594, content, true))
                    composeCloseButton.setOnClickListener(DoneClickListener(fragment, item, 1))
                }
                // Visibility follows the banner type: the text container is shown only for text
                // banners and the compose container only for compose banners. The colored check
                // comes after this step.
                textContainer.visibility = if (isText) 0 else 8
                composeContainer.visibility = if (item is ComposeBanner) 0 else gone
                // A colored banner overrides the compose container, forcing it visible with the
                // banner's own background color. It sets compose content, tints the close button
                // with tintColor and wires listener index 2. Example: a colored banner ends with
                // the text container gone and the compose container visible.
                if (item is ColoredBanner) {
                    composeContainer.visibility = 0
                    composeContainer.setBackgroundColor(item.backgroundColor)
                    val content = BannerContent(item, 0)
                    composeView.setContent(ComposableBlock(-458865511, content, true))
                    composeCloseButton.setColorFilter(item.tintColor, PorterDuff.Mode.SRC_IN)
                    composeCloseButton.setOnClickListener(DoneClickListener(fragment, item, 2))
                }
                return Unit
            }
            5 -> {
                // Kind 5 repeats kind 4's logic for the location onboarding screen. Here every
                // view from the binding is nullable and checked, so a layout lacking any of them
                // skips only that step.
                val item = o as BannerState
                val binding = first as BannerBinding
                val composeContainer: View? = binding.composeContainer
                val fragment = second as LocationOnBoardingFragment
                if (composeContainer != null) {
                    // The compose container's starting background uses the same fixed color
                    // resource as kind 4, read from the fragment's context.
                    composeContainer.setBackgroundColor(fragment.requireContext().getColor(2131034900))
                }
                val isText = item is TextBanner
                val composeView: ComposeView? = binding.composeView
                val textContainer: View? = binding.textContainer
                val composeCloseButton: ImageView? = binding.composeCloseButton
                if (isText) {
                    if (textContainer != null) {
                        textContainer.setBackgroundColor((item as TextBanner).backgroundColor)
                    }
                    val messageText: TextView? = binding.messageText
                    if (messageText != null) {
                        val banner = item as TextBanner
                        messageText.setText(banner.text)
                        messageText.setTextColor(banner.textColor)
                        messageText.movementMethod = LinkMovementMethod.getInstance()
                    }
                    val closeButton: ImageView? = binding.closeButton
                    if (closeButton != null) {
                        closeButton.setColorFilter((item as TextBanner).textColor, PorterDuff.Mode.SRC_IN)
                    }
                    if (closeButton != null) {
                        // The listener indices 0, 1 and 2 match the text, compose and colored
                        // cases, as in kind 4.
                        closeButton.setOnClickListener(LocationClickListener(fragment, item, 0))
                    }
                } else if (item is ComposeBanner) {
                    if (composeView != null) {
                        val content = ContentLambda(3, fragment)
                        composeView.setContent(ComposableBlock(-1308992271, content, true))
                    }
                    if (composeCloseButton != null) {
                        composeCloseButton.setOnClickListener(LocationClickListener(fragment, item, 1))
                    }
                }
                if (textContainer != null) {
                    textContainer.visibility = if (isText) 0 else 8
                }
                if (composeContainer != null) {
                    composeContainer.visibility = if (item is ComposeBanner) 0 else gone
                }
                // As in kind 4, the colored check runs last and overrides the compose container's
                // visibility and background set above.
                if (item is ColoredBanner) {
                    if (composeContainer != null) {
                        composeContainer.visibility = 0
                    }
                    if (composeContainer != null) {
                        composeContainer.setBackgroundColor(item.backgroundColor)
                    }
                    if (composeView != null) {
                        val content = BannerContent(item, 1)
                        composeView.setContent(ComposableBlock(420102252, content, true))
                    }
                    if (composeCloseButton != null) {
                        composeCloseButton.setColorFilter(item.tintColor, PorterDuff.Mode.SRC_IN)
                    }
                    if (composeCloseButton != null) {
                        composeCloseButton.setOnClickListener(LocationClickListener(fragment, item, 2))
                    }
                }
                return Unit
            }
            6 -> {
                // Kind 6 binds the same banner types for the notifications screen with non-null
                // views. The only differences are the content lambda kind, the composable keys and
                // the click listener type.
                val item = o as BannerState
                val binding = first as BannerBinding
                val composeContainer = binding.composeContainer
                val fragment = second as NotificationsFragment
                composeContainer.setBackgroundColor(fragment.requireContext().getColor(2131034900))
                val isText = item is TextBanner
                val composeView: ComposeView = binding.composeView
                val textContainer: View = binding.textContainer
                val composeCloseButton: ImageView = binding.composeCloseButton
                if (isText) {
                    val banner = item as TextBanner
                    // The text color is read once and reused for both the message text and the
                    // close button tint.
                    textContainer.setBackgroundColor(banner.backgroundColor)
                    val messageText: TextView = binding.messageText
                    messageText.setText(banner.text)
                    val textColor = banner.textColor
                    messageText.setTextColor(textColor)
                    messageText.movementMethod = LinkMovementMethod.getInstance()
                    val mode = PorterDuff.Mode.SRC_IN
                    val closeButton: ImageView = binding.closeButton
                    closeButton.setColorFilter(textColor, mode)
                    closeButton.setOnClickListener(NotificationsClickListener(fragment, item, 0))
                } else if (item is ComposeBanner) {
                    val content = ContentLambda(4, fragment)
                    composeView.setContent(ComposableBlock(-1204121835, content, true))
                    composeCloseButton.setOnClickListener(NotificationsClickListener(fragment, item, 1))
                }
                textContainer.visibility = if (isText) 0 else 8
                composeContainer.visibility = if (item is ComposeBanner) 0 else gone
                // A colored banner again replaces the compose container's visibility and
                // background after the type-based visibility writes.
                if (item is ColoredBanner) {
                    composeContainer.visibility = 0
                    val banner = item
                    composeContainer.setBackgroundColor(banner.backgroundColor)
                    val content = BannerContent(item, 2)
                    composeView.setContent(ComposableBlock(1024090459, content, true))
                    val mode = PorterDuff.Mode.SRC_IN
                    composeCloseButton.setColorFilter(banner.tintColor, mode)
                    composeCloseButton.setOnClickListener(NotificationsClickListener(fragment, item, 2))
                }
                return Unit
            }
            7 -> {
                // Kind 7 first passes the error to the captured DispatchLambda. It then closes the
                // owner's channel with that error and drains leftover elements. result is always
                // Unit.
                val error = o as Throwable?
                (first as DispatchLambda).invoke(error)
                val owner = second as ChannelOwner
                (owner.channel as BufferChannel).close(error, false)
                var result: Unit
                var handled: Unit?
                // Drain what is left in the closed channel, handing every element to the undelivered handler
                do {
                    // handled records whether an element was delivered: Unit keeps the loop going
                    // and null stops it. Example: a channel with three leftover elements calls the
                    // handler three times and stops on the fourth poll, which yields a ClosedToken
                    // or null.
                    var element = (owner.channel as BufferChannel).poll()
                    if (element is ClosedToken) {
                        element = null
                    }
                    result = Unit
                    if (element != null) {
                        UndeliveredHandler.handler.invoke(element, error)
                        handled = result
                    } else {
                        handled = null
                    }
                } while (handled != null)
                return result
            }
            8 -> {
                // Kind 8 adds the message list as one interval keyed by ItemKeys(1, messages) with
                // ItemLambda(1, messages) as row content. It then adds a footer item built from
                // the ChatMessage in second.
                val scope = o as ListContentScope
                val messages = first as List<*>
                val size = messages.size
                val keys = ItemKeys(1, messages)
                val itemContent = ItemLambda(1, messages)
                val block = ComposableBlock(-632812321, itemContent, true)
                val interval = DemoLoginBinding(null, keys, block)
                val intervals = scope.intervals
                intervals.add(size, interval)
                val chatMessage = second as ChatMessage
                val footer = MessageContent(2, chatMessage)
                val footerBlock = ComposableBlock(1948308982, footer, true)
                val footerKey = KeyLambda(0, null)
                val footerItem = ItemLambda(0, footerBlock)
                val footerItemBlock = ComposableBlock(-1010194746, footerItem, true)
                // The footer interval gets a KeyLambda built with a null value, and its content is
                // the footer composable wrapped by ItemLambda(0, ...). intervals.add receives 1
                // for it.
                intervals.add(1, DemoLoginBinding(null, footerKey, footerItemBlock))
                return Unit
            }
            9 -> {
                // Kind 9 fills the settings summary from the state. There are four icon and label
                // pairs, a background color, a header image and the tags line, all loaded from
                // resource ids held in the state.
                val state = o as SummaryState
                val binding = first as SummaryBinding
                val firstIcon: ImageView = binding.firstIcon
                val fragment: androidx.fragment.app.H_2 = second as SettingsSummaryFragment
                // Every icon, color and string is read through the fragment's context, so this
                // branch must run while the fragment is attached. requireContext throws
                // IllegalStateException otherwise.
                firstIcon.setImageDrawable(DrawableLoader.load(fragment.requireContext(), state.firstIcon))
                val firstLabel = fragment.getString(state.firstLabel)
                binding.firstLabel.setText(firstLabel)
                val secondIcon: Drawable? = DrawableLoader.load(fragment.requireContext(), state.secondIcon)
                binding.secondIcon.setImageDrawable(secondIcon)
                val secondLabel = fragment.getString(state.secondLabel)
                binding.secondLabel.setText(secondLabel)
                val thirdIcon: Drawable? = DrawableLoader.load(fragment.requireContext(), state.thirdIcon)
                binding.thirdIcon.setImageDrawable(thirdIcon)
                val thirdLabel = fragment.getString(state.thirdLabel)
                binding.thirdLabel.setText(thirdLabel)
                val fourthIcon: Drawable? = DrawableLoader.load(fragment.requireContext(), state.fourthIcon)
                binding.fourthIcon.setImageDrawable(fourthIcon)
                val fourthLabel = fragment.getString(state.fourthLabel)
                binding.fourthLabel.setText(fourthLabel)
                val backgroundColor = ColorLoader.load(fragment.requireContext(), state.backgroundColor)
                binding.background.setBackgroundColor(backgroundColor)
                val headerImage: Drawable? = DrawableLoader.load(fragment.requireContext(), state.headerImage)
                binding.headerImage.setImageDrawable(headerImage)
                val transform = DispatchLambda(7, fragment)
                // Tags are joined with single spaces, and each tag is first converted by
                // DispatchLambda(7, fragment). Example: two tags t1 and t2 give transform(t1), a
                // space, then transform(t2).
                val tags = state.tags.joinToString(" ", transform = transform as (Any?) -> CharSequence)
                binding.tagsLabel.setText(tags)
                return Unit
            }
            10 -> {
                // Kind 10 reads the packed position from o and the current value of the captured
                // state. Without a layout in that state nothing happens.
                val position = (o as PointOffset).packed
                val layout = (first as ValueState).value as androidx.compose.ui.text.J_2?
                if (layout != null) {
                    // layout.b.e turns the packed position into a nullable offset, which is passed
                    // as-is to the MultiActionLambda captured in second.
                    val offset: Int? = layout.b.e(position)
                    (second as MultiActionLambda).invoke(offset)
                }
                return Unit
            }
            11 -> {
                // The native Android KeyEvent is taken from the wrapper. All three conditions must
                // hold together; otherwise the event is left unhandled.
                val event: KeyEvent = (o as KeyInput).nativeEvent
                val handled: Boolean
                // Back key pressed during a selection clears the selection
                if ((first as FieldState).handleState() == HandleState.Selection && event.keyCode == 4 &&
                    ValueCompare.same(KeyEvents.typeOf(event), 1)
                ) {
                    (second as androidx.compose.foundation.text.selection.M_2).e(null)
                    handled = true
                } else {
                    handled = false
                }
                // Returning true reports the event as consumed. Any other key, event type or
                // handle state returns false.
                return handled
            }
            12 -> {
                // Kind 12 places the results of FieldHelpers.placements, built from first's list
                // and the holder's provider. A null result places nothing.
                val scope = o as T_2
                val provider = (second as LayoutResultHolder).provider
                val placements = FieldHelpers.placements(first as List<*>, provider)
                if (placements != null) {
                    val size = placements.size
                    for (index in 0 until size) {
                        val pair = placements[index] as Pair<*, *>
                        val placeable = pair.first as U_2
                        // Each offset function is invoked only now, at placement time, so it can
                        // depend on state read during this pass. A missing function places the
                        // child at packed 0L.
                        val offset = pair.second as (() -> Any?)?
                        T_2.e(scope, placeable, if (offset != null) (offset.invoke() as PixelOffset).packed else 0L)
                    }
                }
                return Unit
            }
            13 -> {
                val event: KeyEvent = (o as KeyInput).nativeEvent
                val device: InputDevice? = event.device
                // Events from a null or virtual device, or of another event type, return false
                // without touching focus.
                val handled: Boolean
                // D-pad key releases from a real keyboard move focus; the center key hides the soft keyboard
                if (device != null && device.supportsSource(513) &&
                    (!device.isVirtual && (ValueCompare.same(KeyEvents.typeOf(event), 2) && event.source != 257))
                ) {
                    // The key codes 19, 20, 21 and 22 are paired in order with d(5), d(6), d(3)
                    // and d(4) on the focus controller, and d's result becomes the handled flag.
                    // Key 23 hides the soft keyboard when a controller exists and reports handled
                    // even when none exists.
                    val up = FieldHelpers.isKey(19, event)
                    val focusController = first as FocusController
                    if (up) {
                        handled = (focusController as androidx.compose.ui.focus.b_2).d(5)
                    } else if (FieldHelpers.isKey(20, event)) {
                        handled = (focusController as androidx.compose.ui.focus.b_2).d(6)
                    } else if (FieldHelpers.isKey(21, event)) {
                        handled = (focusController as androidx.compose.ui.focus.b_2).d(3)
                    } else if (FieldHelpers.isKey(22, event)) {
                        handled = (focusController as androidx.compose.ui.focus.b_2).d(4)
                    } else if (FieldHelpers.isKey(23, event)) {
                        val keyboard: KeyboardControl? = (second as FieldState).keyboardController
                        if (keyboard != null) {
                            (keyboard as SoftKeyboard).hide()
                        }
                        handled = true
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            14 -> {
                // Kind 14 does no work of its own. It returns an EffectDisposer with kind 2,
                // holding the state and the interaction holder.
                val state = first as ValueState
                val interaction = second as InteractionHolder
                return EffectDisposer(state, 2, interaction)
            }
            15 -> {
                // Kind 15 first places the fixed pairs at their stored PixelOffset values. It then
                // places the deferred pairs, whose offsets are computed by invoking each function
                // at this moment, or 0L when none is present. Either list may be null and is then
                // skipped.
                val scope = o as T_2
                val fixed = first as ArrayList<*>?
                if (fixed != null) {
                    val size = fixed.size
                    for (index in 0 until size) {
                        val pair = fixed[index] as Pair<*, *>
                        T_2.e(scope, pair.first as U_2, (pair.second as PixelOffset).packed)
                    }
                }
                val deferred = second as ArrayList<*>?
                if (deferred != null) {
                    val size = deferred.size
                    for (index in 0 until size) {
                        val pair = deferred[index] as Pair<*, *>
                        val placeable = pair.first as U_2
                        val offset = pair.second as (() -> Any?)?
                        T_2.e(scope, placeable, if (offset != null) (offset.invoke() as PixelOffset).packed else 0L)
                    }
                }
                return Unit
            }
            16 -> {
                // Kind 16 records the span covered by successive regex matches in two shared
                // IntRefs. start keeps the first match's start, where -1 means unset, and end is
                // overwritten on each call.
                val match = o as RegexMatch
                val start = first as kotlin.jvm.internal.Ref.IntRef
                if (start.a == -1) {
                    start.a = match.range().start
                }
                // IntRange.end is inclusive, so adding one gives an exclusive end. Example:
                // matches over 3..5 and then 10..12 leave start 3 and end 13. The branch always
                // returns an empty string.
                val end = match.range().end + 1
                (second as kotlin.jvm.internal.Ref.IntRef).a = end
                return ""
            }
            17 -> return resolveTypeface(o)
            18 -> {
                // Kind 18 updates the typeface memory cache under the holder's lock. A cacheable
                // result is stored under the request; otherwise any earlier entry for the same
                // request is removed.
                val typefaceResult = o as TypefaceResult
                val holder = first as CacheHolder
                val lock = holder.lock as LockObject
                val request = second as TypefaceRequest
                synchronized(lock) {
                    if (typefaceResult.cacheable()) {
                        (holder.cache as MemoryCache).put(request, typefaceResult)
                    } else {
                        (holder.cache as MemoryCache).remove(request)
                    }
                }
                return Unit
            }
            19 -> {
                (o as Number).toInt()
                // Kind 19 builds a tel: URI from the member's phone number and starts ACTION_DIAL
                // with it from the Context in second. That action opens the dialer with the number
                // filled in and does not place the call.
                val uri = Uri.parse("tel:" + (first as AlertGroupMember).phoneNumber)
                val intent = Intent(Intent.ACTION_DIAL, uri)
                (second as Context).startActivity(intent)
                return Unit
            }
            20 -> return onCancelRemoveListener(o)
            21 -> return onCancelRemoveItem(o)
            22 -> return shutDownRecomposer(o)
            23 -> {
                (first as SnapshotObserver).record(o)
                val callback = second as ValueCallback?
                if (callback != null) {
                    callback.onValue(o)
                }
                return Unit
            }
            24 -> {
                // Kind 24 chains o with the modifier in second, o first, and hands the combined
                // chain to Z on the node in first.
                val chained = (o as ModifierChain).then(second as ModifierChain)
                (first as androidx.compose.ui.node.D_2).Z(chained)
                return Unit
            }
            25 -> {
                // Kind 25 installs the new position provider and recomputes the popup's position
                // right away. It returns a fresh PopupDisposable.
                val popup = first as PopupLayout
                popup.setPositionProvider(second as PositionProvider)
                popup.updatePosition()
                return PopupDisposable()
            }
            26 -> {
                // Kind 26 fills the navigation options: enter and exit animations are set to 0,
                // pop animations to -1. The popUpTo search below runs only when the captured
                // destination is a NavigationGraph.
                val navOptions = o as OptionsBuilder
                val options = navOptions.options
                options.enterAnim = 0
                options.exitAnim = 0
                options.popEnterAnim = -1
                options.popExitAnim = -1
                val destination = first as Destination
                if (destination is NavigationGraph) {
                    val firstId = Destination.firstId
                    // The sequence yields the graph, then each parent in turn through
                    // DestinationParents.parentOf, until parentOf ends it.
                    val iterator = generateSequence(destination as Destination, DestinationParents.parentOf).iterator()
                    // Pop up to the graph's start destination unless the current entry already lies in this hierarchy
                    do {
                        // Example: for graph G inside parent R with the current entry at R, the
                        // first pass compares G and the second matches R, so popUpTo is not set.
                        // If no destination in the chain matches, the sequence runs out and
                        // popUpTo gets the start destination of the host's graph.
                        val hasNext = iterator.hasNext()
                        val host = second as NavigationHost
                        if (!hasNext) {
                            val graphId = NavigationGraph.graphId
                            navOptions.popUpToId = NavHelpers.findStartDestination(host.graph()).id
                            navOptions.popUpToSet = true
                            break
                        }
                        val current = iterator.next()
                        val entry = host.currentEntry()
                    } while (current != entry?.destination)
                }
                return Unit
            }
            27 -> return navigateBackStackEntry(o)
            28 -> return placeWidgets(o)
            else -> {
                // Any other kind adds a LifecycleObserverAdapter wrapping the captured content to
                // the owner's lifecycle through a. It returns an EffectDisposer with kind 4,
                // holding the owner and that observer.
                val content = second as ContentLambda
                val observer = LifecycleObserverAdapter(1, content)
                val owner = first as androidx.lifecycle.u_2
                owner.lifecycle.a(observer)
                return EffectDisposer(owner, 4, observer)
            }
        }
    }

    // Picks the best matching fonts of a font list, loads them through the cache and falls back to the platform typeface
    private fun resolveTypeface(o: Any?): Any? {
        // o is the callback handed on to the async loader when some fonts must load later. first
        // is the resolver supplying caches, loader and fallback, and second the request.
        val callback = o as (Any?) -> Any?
        val resolver = first as FontResolver
        val asyncAdapter = resolver.asyncAdapter
        val request = second as TypefaceRequest
        val loader = resolver.loader
        val fallback = resolver.fallback
        val family = request.family
        var result: Any? = null
        // Only FontList families are matched here. Any other family, including null, leaves result
        // null and goes straight to the platform path at the end.
        if (family is FontList) {
            var fonts = family.fonts as List<FontEntry>
            val weight = request.weight
            val style = request.style
            // The first pass keeps fonts with the requested weight and the same style. Example: a
            // request for 400 italic against 400 normal, 400 italic and 700 italic keeps only 400
            // italic.
            var matched = ArrayList<FontEntry>(fonts.size)
            for (index in 0 until fonts.size) {
                val font = fonts[index]
                if (font.weight == weight && StyleValues.same(font.style, style)) {
                    matched.add(font)
                }
            }
            // Without an exact match, the candidates narrow to same-style fonts when any exist;
            // otherwise all fonts stay. The weight is then picked by the band the request falls
            // in: below LIGHT_LIMIT, above BOLD_LIMIT, or in between.
            if (matched.isEmpty()) {
                val sameStyle = ArrayList<FontEntry>(fonts.size)
                for (index in 0 until fonts.size) {
                    val font = fonts[index]
                    if (StyleValues.same(font.style, style)) {
                        sameStyle.add(font)
                    }
                }
                if (!sameStyle.isEmpty()) {
                    fonts = sameStyle
                }
                val lightOrder = weight.compare(WeightValue.LIGHT_LIMIT)
                val target = weight.value
                if (lightOrder < 0) {
                    // Light request: prefer the closest lighter weight, then the closest heavier one
                    var below: WeightValue? = null
                    var above: WeightValue? = null
                    // below tracks the heaviest candidate lighter than the target, and above the
                    // lightest candidate at or above it. A candidate with exactly the target
                    // weight sets both and stops the scan.
                    for (index in 0 until fonts.size) {
                        val candidate = fonts[index].weight
                        val order = candidate.value.compareTo(target)
                        val candidateValue = candidate.value
                        if (order < 0) {
                            if (below == null || candidateValue.compareTo(below.value) > 0) {
                                below = candidate
                            }
                        } else {
                            if (candidateValue.compareTo(target) <= 0) {
                                below = candidate
                                above = below
                                break
                            }
                            if (above == null || candidateValue.compareTo(above.value) < 0) {
                                above = candidate
                            }
                        }
                    }
                    // Example: target 300 with weights 100, 200 and 500 picks 200. With only 500
                    // and 600, below stays null and 500 is used. Every font of the chosen weight
                    // is kept.
                    if (below == null) {
                        below = above
                    }
                    matched = ArrayList(fonts.size)
                    for (index in 0 until fonts.size) {
                        val font = fonts[index]
                        if (font.weight == below) {
                            matched.add(font)
                        }
                    }
                } else {
                    val boldLimit = WeightValue.BOLD_LIMIT
                    if (weight.compare(boldLimit) > 0) {
                        // Bold request: prefer the closest heavier weight, then the closest lighter one
                        var below: WeightValue? = null
                        var above: WeightValue? = null
                        for (index in 0 until fonts.size) {
                            val candidate = fonts[index].weight
                            val order = candidate.value.compareTo(target)
                            val candidateValue = candidate.value
                            if (order < 0) {
                                if (below == null || candidateValue.compareTo(below.value) > 0) {
                                    below = candidate
                                }
                            } else {
                                if (candidateValue.compareTo(target) <= 0) {
                                    below = candidate
                                    above = below
                                    break
                                }
                                if (above == null || candidateValue.compareTo(above.value) < 0) {
                                    above = candidate
                                }
                            }
                        }
                        // Example: target 800 with weights 600 and 900 picks 900 because above
                        // wins. With only 600 available, below keeps 600.
                        if (above != null) {
                            below = above
                        }
                        matched = ArrayList(fonts.size)
                        for (index in 0 until fonts.size) {
                            val font = fonts[index]
                            if (font.weight == below) {
                                matched.add(font)
                            }
                        }
                    } else {
                        // Middle request: look up to the bold limit first, then above it
                        var below: WeightValue? = null
                        var above: WeightValue? = null
                        for (index in 0 until fonts.size) {
                            val candidate = fonts[index].weight
                            // Only candidates at or below BOLD_LIMIT take part in this pass, so a
                            // heavier font can never be chosen here.
                            if (candidate.value.compareTo(boldLimit.value) <= 0) {
                                val order = candidate.value.compareTo(target)
                                val candidateValue = candidate.value
                                if (order < 0) {
                                    if (below == null || candidateValue.compareTo(below.value) > 0) {
                                        below = candidate
                                    }
                                } else {
                                    if (candidateValue.compareTo(target) <= 0) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || candidateValue.compareTo(above.value) < 0) {
                                        above = candidate
                                    }
                                }
                            }
                        }
                        // Here too above wins. Example: when 300 and 500 both lie within the limit
                        // and the target is 400, 500 is chosen over 300.
                        if (above != null) {
                            below = above
                        }
                        matched = ArrayList(fonts.size)
                        for (index in 0 until fonts.size) {
                            val font = fonts[index]
                            if (font.weight == below) {
                                matched.add(font)
                            }
                        }
                        // If nothing at or below the limit was found, both picks are null and
                        // matched is empty. A second pass then considers candidates at or above
                        // BOLD_LIMIT, again preferring the closest heavier weight.
                        if (matched.isEmpty()) {
                            val limit = WeightValue.BOLD_LIMIT
                            var lower: WeightValue? = null
                            var upper: WeightValue? = null
                            for (index in 0 until fonts.size) {
                                val candidate = fonts[index].weight
                                if (limit == null || candidate.value.compareTo(limit.value) >= 0) {
                                    val order = candidate.value.compareTo(target)
                                    val candidateValue = candidate.value
                                    if (order < 0) {
                                        if (lower == null || candidateValue.compareTo(lower.value) > 0) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (candidateValue.compareTo(target) <= 0) {
                                            lower = candidate
                                            upper = lower
                                            break
                                        }
                                        if (upper == null || candidateValue.compareTo(upper.value) < 0) {
                                            upper = candidate
                                        }
                                    }
                                }
                            }
                            if (upper != null) {
                                lower = upper
                            }
                            matched = ArrayList(fonts.size)
                            for (index in 0 until fonts.size) {
                                val font = fonts[index]
                                if (font.weight == lower) {
                                    matched.add(font)
                                }
                            }
                        }
                    }
                }
            }
            // Matched fonts are tried in order. The first one that yields a typeface ends the
            // loop, with pending holding any async fonts skipped before it. When the list runs
            // out, the fallback typeface is used together with whatever is pending.
            val cache = asyncAdapter.cache
            val count = matched.size
            var index = 0
            var pending: MutableList<FontEntry>? = null
            while (true) {
                val pair: Pair<List<FontEntry>?, Any?>
                if (index < count) {
                    val font = matched[index]
                    val strategy = font.strategy
                    if (!StrategyValues.same(strategy, 0)) {
                        if (StrategyValues.same(strategy, 1)) {
                            // Optional local font: a failed load counts as missing
                            val lock = cache.lock as LockObject
                            var loaded: Any? = null
                            // The lookup checks the memory cache, then the permanent cache, under
                            // the cache lock. A hit returns from the run block, so neither a load
                            // nor a store happens. The load itself runs outside the lock.
                            run cached@{
                                synchronized(lock) {
                                    val key = FontKey(font)
                                    var entry = (cache.primaryCache as MemoryCache).get(key) as CachedFont?
                                    if (entry == null) {
                                        entry = (cache.secondaryCache as PermanentCache).get(key) as CachedFont?
                                    }
                                    if (entry != null) {
                                        loaded = entry.value
                                        return@cached
                                    }
                                }
                                // runCatching turns any throwable from the loader into null. The
                                // outcome, including null, is then passed to
                                // DemoLoginBinding.store together with the cache, font and loader.
                                loaded = runCatching { loader.load(font) }.getOrNull()
                                DemoLoginBinding.store(cache, font, loader, loaded)
                            }
                            // A missing optional font moves on to the next candidate, without
                            // queueing it and without failing.
                            if (loaded == null) {
                                index++
                                continue
                            }
                            val typeface = TypefaceSynthesis.apply(request.synthesis, loaded, font, request.weight, request.style)
                            pair = Pair(pending, typeface)
                        } else {
                            // Any strategy other than the three handled here throws
                            // IllegalStateException naming the font.
                            if (!StrategyValues.same(strategy, 2)) {
                                val message = "Unknown font type $font"
                                throw IllegalStateException(message)
                            }
                            // Async font: use a cached copy or queue it for loading
                            val key = FontKey(font)
                            val entry: CachedFont? = synchronized(cache.lock as LockObject) {
                                var found = (cache.primaryCache as MemoryCache).get(key) as CachedFont?
                                if (found == null) {
                                    found = (cache.secondaryCache as PermanentCache).get(key) as CachedFont?
                                }
                                found
                            }
                            // A cache miss queues the font and keeps searching, so a later font
                            // can supply the interim typeface. Example: async font A missing and
                            // blocking font B loaded gives pending [A] and B's typeface.
                            if (entry == null) {
                                if (pending == null) {
                                    pending = mutableListOf(font)
                                } else {
                                    pending.add(font)
                                }
                                index++
                                continue
                            }
                            val loaded = entry.value
                            // A cached entry that holds null skips this font without queueing it
                            // for loading.
                            if (loaded == null) {
                                index++
                                continue
                            }
                            val typeface = TypefaceSynthesis.apply(request.synthesis, loaded, font, request.weight, request.style)
                            pair = Pair(pending, typeface)
                        }
                    } else {
                        // Blocking font: a load failure is fatal
                        val lock = cache.lock as LockObject
                        var loaded: Any? = null
                        run cached@{
                            synchronized(lock) {
                                val key = FontKey(font)
                                var entry = (cache.primaryCache as MemoryCache).get(key) as CachedFont?
                                if (entry == null) {
                                    entry = (cache.secondaryCache as PermanentCache).get(key) as CachedFont?
                                }
                                if (entry != null) {
                                    loaded = entry.value
                                    return@cached
                                }
                            }
                            // Loader exceptions are rethrown as IllegalStateException with the
                            // original cause kept. A null result from the loader or the cache also
                            // throws below.
                            try {
                                loaded = loader.load(font)
                            } catch (e: Exception) {
                                val message = "Unable to load font $font"
                                throw IllegalStateException(message, e)
                            }
                            DemoLoginBinding.store(cache, font, loader, loaded)
                        }
                        if (loaded == null) {
                            val message = "Unable to load font $font"
                            throw IllegalStateException(message)
                        }
                        // TypefaceSynthesis.apply receives the request's synthesis setting, weight
                        // and style along with the loaded value and its font entry.
                        val typeface = TypefaceSynthesis.apply(request.synthesis, loaded, font, request.weight, request.style)
                        pair = Pair(pending, typeface)
                    }
                } else {
                    val typeface = fallback.invoke(request)
                    pair = Pair(pending, typeface)
                }
                val pendingFonts = pair.first
                val resolved = pair.second
                // With nothing pending, the typeface is returned at once in an ImmutableResult
                // built with true. Otherwise an AsyncTypefaceLoader gets the pending fonts, the
                // interim typeface, the cache and the callback.
                if (pendingFonts == null) {
                    result = ImmutableResult(resolved, true)
                    break
                }
                val loaderCache = asyncAdapter.cache
                val asyncLoader = AsyncTypefaceLoader(pendingFonts, resolved, request, loaderCache, callback, loader)
                // CoroutineStart.UNDISPATCHED runs the load job on the current thread until its
                // first suspension, then an AsyncResult wrapping the loader is returned.
                asyncAdapter.scope.launch(start = CoroutineStart.UNDISPATCHED, block = LoadJob(asyncLoader, null))
                result = AsyncResult(asyncLoader)
                break
            }
        } else {
            result = null
        }
        // Reached only when the family is not a FontList, because the FontList path always sets
        // result or throws before this point.
        if (result == null) {
            val platformAdapter = (first as FontResolver).platformAdapter
            val platformRequest = second as TypefaceRequest
            val platformFamily = platformRequest.family
            // A null family or a DefaultFontSet creates the default platform typeface for the
            // weight and style. A GenericFontSet creates a named one. Any other family type throws
            // "Could not load font".
            val isDefault = if (platformFamily == null) true else platformFamily is DefaultFontSet
            val platformResolver = platformAdapter.resolver as PlatformResolver
            val platformStyle = platformRequest.style
            val platformWeight = platformRequest.weight
            val platformResult: ImmutableResult?
            if (isDefault) {
                val typeface: Typeface = platformResolver.createDefault(platformWeight, platformStyle)
                platformResult = ImmutableResult(typeface, true)
            } else if (platformFamily is GenericFontSet) {
                val typeface: Typeface = platformResolver.createNamed(platformFamily, platformWeight, platformStyle)
                platformResult = ImmutableResult(typeface, true)
            } else {
                platformResult = null
            }
            if (platformResult == null) {
                throw IllegalStateException("Could not load font")
            }
            result = platformResult
        }
        return result
    }
}
