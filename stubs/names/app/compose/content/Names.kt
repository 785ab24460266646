// Hands on to the libraries whose lambdas R8 merged into MultiActionLambda (Compose 1.7.6 foundation, ui and
// runtime, core's ViewCompat, kotlinx.coroutines, DataStore, navigation, constraintlayout-compose): the members
// it reads under the names the decompiled code uses; private ones through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.compose.content

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.InsetsListener
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.ComposeView
import java.lang.reflect.Field

/** A field of this object's class or a superclass, private ones too. */
private fun Class<*>.hiddenField(name: String): Field =
    generateSequence(this) { it.superclass }.firstNotNullOf { runCatching { it.getDeclaredField(name) }.getOrNull() }.apply { isAccessible = true }

/** Reads a library's private field [name]. */
fun Any.hidden(name: String): Any? = javaClass.hiddenField(name).get(this)

/** Writes a library's private field [name]. */
fun Any.hide(name: String, value: Any?) = javaClass.hiddenField(name).set(this, value)

/** Reads a library class's private static field [name]. */
fun Class<*>.hiddenStatic(name: String): Any? = hiddenField(name).get(null)

/** Calls a library's private method [name]. */
fun Any.callHidden(name: String, vararg args: Any?): Any? =
    generateSequence(javaClass as Class<*>) { it.superclass }.flatMap { it.declaredMethods.asSequence() }
        .first { it.name == name && it.parameterCount == args.size }.apply { isAccessible = true }.invoke(this, *args)

internal typealias WindowInsetsHolder = androidx.compose.foundation.layout.WindowInsetsHolder
internal var WindowInsetsHolder.accessCount: Int get() = hidden("accessCount") as Int; set(value) = hide("accessCount", value)
internal val WindowInsetsHolder.insetsListener: InsetsListener get() = hidden("insetsListener") as InsetsListener

/** A packed value (a key event's type) compared with its raw value. */
object ValueCompare {
    fun same(value: Any?, raw: Int): Boolean = value == raw
}

/** The placement scope's statics, under the R8 name of Placeable.PlacementScope (which is T_2 as a type). */
val T_2: androidx.compose.ui.layout.PlacementStatics get() = androidx.compose.ui.layout.PlacementStatics

/** ComposeView.setContent with a remembered composable lambda. */
fun ComposeView.setContent(content: ComposableLambda) = setContent(P.unchecked<@androidx.compose.runtime.Composable () -> Unit>(content))

/** MutableIntervalList.addInterval. */
fun <T> MutableIntervalList<T>.add(size: Int, value: T) = addInterval(size, value)

// constraintlayout-compose's Measurer and constraintlayout-core's widgets and frames (kind 28).
@Suppress("UNCHECKED_CAST")
val androidx.constraintlayout.compose.Measurer.frames: MutableMap<Any?, Any?> get() = hidden("frameCache") as MutableMap<Any?, Any?>
val androidx.constraintlayout.compose.Measurer.root: androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
    get() = hidden("root") as androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
@Suppress("UNCHECKED_CAST")
val androidx.constraintlayout.compose.Measurer.placeables: Map<Any?, Any?> get() = hidden("placeables") as Map<Any?, Any?>
val androidx.constraintlayout.core.widgets.ConstraintWidget.companion: Any? get() = companionWidget
fun androidx.constraintlayout.core.widgets.ConstraintWidget.left(): Int = left
fun androidx.constraintlayout.core.widgets.ConstraintWidget.top(): Int = top
val androidx.constraintlayout.core.widgets.ConstraintWidget.widthValue: Int get() = width
val androidx.constraintlayout.core.widgets.ConstraintWidget.heightValue: Int get() = height
fun androidx.constraintlayout.core.widgets.ConstraintWidget.measuredWidth(): Int = width
fun androidx.constraintlayout.core.widgets.ConstraintWidget.measuredHeight(): Int = height
fun androidx.constraintlayout.core.widgets.ConstraintWidget.anchor(type: androidx.constraintlayout.core.widgets.ConstraintAnchor.Type) = getAnchor(type)
/** WidgetFrame.updateAttributes: the frame takes the other frame's transform and custom values. */
fun androidx.constraintlayout.core.state.WidgetFrame.copyFrom(other: androidx.constraintlayout.core.state.WidgetFrame) = updateAttributes(other)
@Suppress("UNCHECKED_CAST")
val androidx.constraintlayout.core.state.WidgetFrame.customValues: HashMap<String, Any?> get() = hidden("mCustom") as HashMap<String, Any?>
val androidx.constraintlayout.core.motion.CustomVariable.type: Int get() = getType()
val androidx.constraintlayout.core.motion.CustomVariable.intValue: Int get() = integerValue

/** WidgetFrame's private JSON helpers, under the R8 name of the frame type (which is FrameState as a type). */
object FrameStatics {
    private fun add(builder: StringBuilder, name: String, value: Any, type: Class<*>) =
        androidx.constraintlayout.core.state.WidgetFrame::class.java.getDeclaredMethod("add", StringBuilder::class.java, String::class.java, type)
            .apply { isAccessible = true }.invoke(null, builder, name, value)
    fun appendInt(value: Int, name: String, builder: StringBuilder) = add(builder, name, value, Int::class.javaPrimitiveType!!)
    fun appendFloat(builder: StringBuilder, name: String, value: Float) = add(builder, name, value, Float::class.javaPrimitiveType!!)
}
val FrameState: FrameStatics get() = FrameStatics

// kind 2: LazySaveableStateHolder's keys composed before.
@Suppress("UNCHECKED_CAST")
internal val androidx.compose.foundation.lazy.layout.LazySaveableStateHolder.keys: MutableSet<Any?>
    get() = hidden("previouslyComposedKeys") as MutableSet<Any?>

// kind 3: the Main dispatcher's Handler.
internal val kotlinx.coroutines.android.HandlerContext.handler: android.os.Handler get() = hidden("handler") as android.os.Handler

// kinds 4 to 6: the banners' colours.
val banner.CustomBanner.textColor: Int get() = contentColor
val banner.AboutBanner.tintColor: Int get() = contentColor

// kind 7: DataStore's SimpleActor's message queue.
@Suppress("UNCHECKED_CAST")
internal val androidx.datastore.core.SimpleActor<Any?>.channel: kotlinx.coroutines.channels.Channel<Any?>
    get() = hidden("messageQueue") as kotlinx.coroutines.channels.Channel<Any?>
/** Closes the channel (the buffered channel's closeOrCancelImpl without cancelling). */
fun kotlinx.coroutines.channels.SendChannel<Any?>.close(cause: Throwable?, cancel: Boolean): Boolean = close(cause)
/** The next element, or null when there is none (tryReceive, which does not rethrow the close cause). */
fun kotlinx.coroutines.channels.SendChannel<Any?>.poll(): Any? = (this as kotlinx.coroutines.channels.ReceiveChannel<Any?>).tryReceive().getOrNull()

// kind 9: the settings summary's state, as the view model sets it.
val app.ui.listeners.SettingsSummaryState.firstIcon: Int get() = dndIcon
val app.ui.listeners.SettingsSummaryState.firstLabel: Int get() = dndText
val app.ui.listeners.SettingsSummaryState.secondIcon: Int get() = locationPermissionIcon
val app.ui.listeners.SettingsSummaryState.secondLabel: Int get() = locationPermissionText
val app.ui.listeners.SettingsSummaryState.thirdIcon: Int get() = locationServiceIcon
val app.ui.listeners.SettingsSummaryState.thirdLabel: Int get() = locationServiceText
val app.ui.listeners.SettingsSummaryState.fourthIcon: Int get() = notificationIcon
val app.ui.listeners.SettingsSummaryState.fourthLabel: Int get() = notificationText
val app.ui.listeners.SettingsSummaryState.backgroundColor: Int get() = summaryColor
val app.ui.listeners.SettingsSummaryState.headerImage: Int get() = summaryIcon
val app.ui.listeners.SettingsSummaryState.tags: List<Int> get() = summaryText

// kind 10: a text layout's character offset at a position.
fun androidx.compose.ui.text.MultiParagraph.e(position: Long): Int = getOffsetForPosition(androidx.compose.ui.geometry.Offset(position))

// kinds 11 and 13: the text field's key handling.
val androidx.compose.ui.input.key.KeyEvent.nativeEvent: android.view.KeyEvent get() = nativeKeyEvent
internal fun androidx.compose.foundation.text.LegacyTextFieldState.handleState() = handleState

// kind 12: the links' measure policy's check.
@Suppress("UNCHECKED_CAST")
internal val androidx.compose.foundation.text.LinksTextMeasurePolicy.provider: () -> Boolean get() = hidden("shouldMeasureLinks") as () -> Boolean

// kinds 15 and 28: packed offsets.
val androidx.compose.ui.unit.IntOffset.packed: Long get() = packedValue
val androidx.compose.ui.geometry.Offset.packed: Long get() = packedValue

// kind 16: a match's range; Ref.IntRef's element.
fun MatchResult.range(): IntRange = range
var kotlin.jvm.internal.Ref.IntRef.a: Int get() = element; set(value) { element = value }

// kind 18: TypefaceRequestCache's lock and results.
internal val androidx.compose.ui.text.font.TypefaceRequestCache.cache: Any get() = hidden("resultCache")!!
internal fun androidx.compose.ui.text.font.TypefaceResult.cacheable(): Boolean = cacheable

// kind 20: BroadcastFrameClock's lock, awaiters and flag.
val androidx.compose.runtime.MonotonicFrameClock.lock: Any get() = hidden("lock")!!
@Suppress("UNCHECKED_CAST")
val androidx.compose.runtime.MonotonicFrameClock.awaiters: MutableList<Any?> get() = hidden("awaiters") as MutableList<Any?>
internal val androidx.compose.runtime.MonotonicFrameClock.hasAwaiters: androidx.compose.runtime.AtomicInt
    get() = hidden("hasAwaitersUnlocked") as androidx.compose.runtime.AtomicInt

// kind 21: Latch's lock and waiters.
internal val androidx.compose.runtime.Latch.lock: Any get() = hidden("lock")!!
internal val androidx.compose.runtime.Latch.waiters: Any get() = hidden("awaiters")!!

// kind 22: Recomposer's state lock, close cause and state.
val androidx.compose.runtime.Recomposer.stateLock: Any get() = hidden("stateLock")!!
var androidx.compose.runtime.Recomposer.closeCause: Throwable? get() = hidden("closeCause") as Throwable?; set(value) = hide("closeCause", value)
/** Sets Recomposer's state: its `state` is the private MutableStateFlow `_state` itself. */
fun <T> kotlinx.coroutines.flow.Flow<T>.publish(value: T) { (this as kotlinx.coroutines.flow.MutableStateFlow<T>).value = value }

// kind 23: a read observer and its parent.
fun ((Any) -> Unit).record(value: Any?) = invoke(value!!)
fun ((Any) -> Unit).onValue(value: Any?) = invoke(value!!)

// kind 25: the popup's position provider.
internal fun androidx.compose.ui.window.PopupLayout.setPositionProvider(provider: androidx.compose.ui.window.PopupPositionProvider) {
    positionProvider = provider
}

// kind 26: NavOptionsBuilder's builder and pop-up target.
val androidx.navigation.NavOptionsBuilder.options: androidx.navigation.NavOptions.Builder get() = hidden("builder") as androidx.navigation.NavOptions.Builder
var androidx.navigation.NavOptions.Builder.enterAnim: Int get() = hidden("enterAnim") as Int; set(value) { setEnterAnim(value) }
var androidx.navigation.NavOptions.Builder.exitAnim: Int get() = hidden("exitAnim") as Int; set(value) { setExitAnim(value) }
var androidx.navigation.NavOptions.Builder.popEnterAnim: Int get() = hidden("popEnterAnim") as Int; set(value) { setPopEnterAnim(value) }
var androidx.navigation.NavOptions.Builder.popExitAnim: Int get() = hidden("popExitAnim") as Int; set(value) { setPopExitAnim(value) }
/** popUpTo(id) as NavOptionsBuilder.popUpTo sets it: the route cleared, not inclusive, no saved state. */
var androidx.navigation.NavOptionsBuilder.popUpToSet: Boolean
    get() = popUpToId != -1
    set(value) { popUpTo(popUpToId) {} }
fun androidx.navigation.NavController.graph(): androidx.navigation.NavGraph = graph
fun androidx.navigation.NavController.currentEntry(): androidx.navigation.NavBackStackEntry? = currentBackStackEntry

// kind 27: a navigator's entries.
fun androidx.navigation.NavBackStackEntry.arguments(): android.os.Bundle? = arguments
fun androidx.navigation.Navigator<androidx.navigation.NavDestination>.navigate(
    destination: androidx.navigation.NavDestination, arguments: android.os.Bundle?, options: androidx.navigation.NavOptions?,
): androidx.navigation.NavDestination? = navigate(destination, arguments, options, null)
fun androidx.navigation.Navigator<*>.state(): androidx.navigation.NavigatorState =
    androidx.navigation.Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(this) as androidx.navigation.NavigatorState
fun androidx.navigation.NavDestination.mergedArguments(arguments: android.os.Bundle?): android.os.Bundle? = addInDefaultArgs(arguments)
/** The navigator state, which creates the back stack entries with its controller's context, lifecycle and view models. */
val androidx.navigation.NavigatorState.controller: androidx.navigation.NavigatorState get() = this
val androidx.navigation.NavigatorState.context: androidx.navigation.NavigatorState get() = this
fun androidx.navigation.NavigatorState.lifecycleState(): Any? = null
val androidx.navigation.NavigatorState.viewModels: Any? get() = null

// The default kind: Lifecycle.addObserver.
fun androidx.lifecycle.Lifecycle.a(observer: androidx.lifecycle.LifecycleObserver) = addObserver(observer)

// kinds 13 and 24: FocusManager.moveFocus and LayoutNode.modifier.
fun androidx.compose.ui.focus.FocusManager.d(direction: Int): Boolean = moveFocus(
    when (direction) {
        3 -> androidx.compose.ui.focus.FocusDirection.Left
        4 -> androidx.compose.ui.focus.FocusDirection.Right
        5 -> androidx.compose.ui.focus.FocusDirection.Up
        else -> androidx.compose.ui.focus.FocusDirection.Down
    }
)
internal fun androidx.compose.ui.node.LayoutNode.Z(modifier: androidx.compose.ui.Modifier) { this.modifier = modifier }

// kind 11: TextFieldSelectionManager.deselect.
internal fun androidx.compose.foundation.text.selection.TextFieldSelectionManager.e(position: androidx.compose.ui.geometry.Offset?) = deselect(position)

// kind 10: TextLayoutResult's paragraphs.
val androidx.compose.ui.text.TextLayoutResult.b: androidx.compose.ui.text.MultiParagraph get() = multiParagraph

// kind 28: Placeable's placeAt and offset (androidx.compose.ui.layout's hand-ons), IntOffset sums.
fun androidx.compose.ui.layout.Placeable.l0(position: Long, zIndex: Float, layerBlock: (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit) =
    with(androidx.compose.ui.layout.U_2Members) { l0(position, zIndex, layerBlock) }
val androidx.compose.ui.layout.Placeable.o: Long get() = with(androidx.compose.ui.layout.U_2Members) { o }
fun androidx.compose.ui.layout.Measurable.i(): Any? = parentData
fun androidx.compose.ui.unit.IntOffset.Companion.plus(a: Long, b: Long): Long =
    (androidx.compose.ui.unit.IntOffset(a) + androidx.compose.ui.unit.IntOffset(b)).packedValue
val IntRange.end: Int get() = endInclusive

// kind 26: NavDestination's and NavGraph's statics, read for their classes' initialisation.
val androidx.navigation.NavDestination.Companion.firstId: Int get() = 0
val androidx.navigation.NavGraph.Companion.graphId: Int get() = 0

// kind 17: FontFamilyResolverImpl's adapters, loader and default, and the font types' members.
internal val androidx.compose.ui.text.font.FontFamilyResolverImpl.asyncAdapter get() = hidden("fontListFontFamilyTypefaceAdapter") as androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
internal val androidx.compose.ui.text.font.FontFamilyResolverImpl.loader get() = hidden("platformFontLoader") as androidx.compose.ui.text.font.PlatformFontLoader
internal val androidx.compose.ui.text.font.FontFamilyResolverImpl.fallback get() = hidden("createDefaultTypeface") as (androidx.compose.ui.text.font.TypefaceRequest) -> Any
internal val androidx.compose.ui.text.font.FontFamilyResolverImpl.platformAdapter get() = hidden("platformFamilyTypefaceAdapter") as androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter
internal val androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter.resolver: Any get() = hidden("platformTypefaceResolver")!!
internal val androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter.cache get() = hidden("asyncTypefaceCache") as androidx.compose.ui.text.font.AsyncTypefaceCache
internal val androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter.scope get() = hidden("asyncLoadScope") as kotlinx.coroutines.CoroutineScope
internal val androidx.compose.ui.text.font.AsyncTypefaceCache.lock: Any get() = hidden("cacheLock")!!
internal val androidx.compose.ui.text.font.AsyncTypefaceCache.primaryCache: Any get() = hidden("resultCache")!!
internal val androidx.compose.ui.text.font.AsyncTypefaceCache.secondaryCache: Any get() = hidden("permanentCache")!!
internal val androidx.compose.ui.text.font.AsyncTypefaceCache.AsyncTypefaceResult.value: Any? get() = result
internal val androidx.compose.ui.text.font.TypefaceRequest.family get() = fontFamily
internal val androidx.compose.ui.text.font.TypefaceRequest.weight get() = fontWeight
internal val androidx.compose.ui.text.font.TypefaceRequest.style get() = fontStyle
internal val androidx.compose.ui.text.font.TypefaceRequest.synthesis get() = fontSynthesis
val androidx.compose.ui.text.font.Font.strategy get() = loadingStrategy
val androidx.compose.ui.text.font.FontWeight.value: Int get() = weight
fun androidx.compose.ui.text.font.FontWeight.compare(other: androidx.compose.ui.text.font.FontWeight): Int = compareTo(other)
val androidx.compose.ui.text.font.FontWeight.Companion.LIGHT_LIMIT get() = androidx.compose.ui.text.font.FontWeight.W400
val androidx.compose.ui.text.font.FontWeight.Companion.BOLD_LIMIT get() = androidx.compose.ui.text.font.FontWeight.W500
fun androidx.compose.ui.text.font.PlatformFontLoader.load(font: androidx.compose.ui.text.font.Font): Any? = loadBlocking(font)

/** A clamped offset (DispatchLambda kind 12): [offset] kept between 0 and [limit]. */
class OnboardingMeasure(val offset: java.util.concurrent.atomic.AtomicReference<Float>, val limit: java.util.concurrent.atomic.AtomicReference<Float>)
