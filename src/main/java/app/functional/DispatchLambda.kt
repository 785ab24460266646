/*
 * Maps one argument to a result by running the single branch picked by the index the instance was
 * built with. Each branch casts the argument and the captured target to the types it needs, so a
 * wrong pairing fails with ClassCastException. The branches cover several kinds of work: consuming
 * a scroll delta, clamping an offset, choosing a navigation destination, reacting to completion
 * causes, setting semantics, formatting serial descriptor elements, recording snapshot reads and
 * scaling a layer. No state is kept between calls beyond what the target holds.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.functional

import app.accessibility.AccessibilityKeys
import app.accessibility.AccessibilityValue
import app.animation.AnimatedValue
import app.cache.JournalCache
import app.collection.ReadCountMap
import app.collections.CollectionAppend
import app.collections.ListJoin
import app.compose.content.OnboardingMeasure
import app.coroutines.ResumableTask
import app.flow.FailedState
import app.flow.StorageSession
import app.graphics.LayerScope
import app.graphics.TransformMatrix
import app.input.TextInputHandler
import app.compose.content.MultiActionLambda as IndexedLambda
import app.layout.LayoutInput
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import app.navigation.BackStackEntry
import app.navigation.LinkPattern
import app.navigation.compose.EntryLambda
import app.navigation.compose.EntryNavigator
import app.runtime.ChoreographerHost
import app.runtime.CompositionRunner
import app.runtime.FrameTask
import app.runtime.ValueSink
import app.saveable.SaveableHolder
import app.semantics.RoleValue
import app.semantics.SemanticsReceiver
import app.semantics.SemanticsSetters
import app.serialization.DescriptorWithElements
import app.snapshots.ReadObserverHub
import app.sync.SyncGate
import app.text.font.FontRequest
import app.text.font.FontResolver
import app.ui.lambdas.ContentOwner
import app.ui.lambdas.DisposeAction
import app.ui.lambdas.FloatProvider
import app.ui.lambdas.LayoutOwner
import app.ui.onboarding.RegisterPhoneNumberOnBoardingFragmentArgs as RegisterPhoneFragmentArgs
import app.util.CoroutinesUtils
import android.os.Build
import android.os.CancellationSignal
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.k_2
import androidx.compose.foundation.text.selection.y_2
import androidx.compose.foundation.text.selection.z_2
import androidx.compose.material3.y0_2
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.layout.q_2
import androidx.compose.ui.layout.r
import androidx.compose.ui.node.D_2
import androidx.compose.ui.text.input.i_2
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import java.util.concurrent.CancellationException
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import se.callanex.larm.R
import se.callanex.larm.ui.onBoarding.RegisterPhoneNumberOnBoardingFragment
import se.callanex.larm.ui.onBoarding.ToRegisterPhoneFrom
import se.callanex.larm.ui.settings.SettingsSummaryFragment

/**
 * The index stays fixed for the life of the object and picks the branch on every call, while
 * target is the receiver that branch acts on.
 */
class DispatchLambda(
    val index: Int,
    val target: Any,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? = when (index) {
        0 -> {
            val distance = it as Number
            // The incoming distance is negated here and the result is negated again at the end, so
            // the caller gets back the consumed amount in its own sign.
            var deltaToConsume = -distance.toFloat()
            val scroll = target as ScrollOffsetProvider
            // When there is no room in the requested direction, the branch returns zero and
            // pending scroll is left untouched.
            if ((deltaToConsume < 0f && !scroll.canScrollForward()) || (deltaToConsume > 0f && !scroll.canScrollBackward())) {
                0f
            } else {
                // Leftover pending scroll from an earlier call must be at most half a pixel,
                // otherwise check throws IllegalStateException.
                check(abs(scroll.pendingScroll) <= 0.5f) {
                    "entered drag with non-zero pending scroll: ${scroll.pendingScroll}"
                }
                scroll.pendingScroll += deltaToConsume
                // Only more than half a pixel is turned into a whole-pixel scroll; pending 2.6
                // rounds to 3 pixels, while pending 0.4 just stays pending.
                if (abs(scroll.pendingScroll) > 0.5f) {
                    val scrollAxisRange = scroll.layoutInfoState.value as ScrollLayout
                    val overScrollLeft = scroll.pendingScroll
                    val pixelsToScroll = Math.round(overScrollLeft)
                    val allowOverscroll = scroll.secondaryLayout
                    val canScrollByWholePixel =
                        scrollAxisRange.tryScrollBy(pixelsToScroll, !scroll.isLookingAhead)
                    val canScrollOnScrollAxis = canScrollByWholePixel &&
                        (allowOverscroll?.tryScrollBy(pixelsToScroll, true) ?: true)
                    if (canScrollOnScrollAxis) {
                        scroll.applyLayout(scrollAxisRange, scroll.isLookingAhead, true)
                        scroll.scrollEventState.value = Unit
                        // The consumed amount is the pending value before the attempt minus
                        // whatever is still pending after it.
                        val scrollConsumed = overScrollLeft - scroll.pendingScroll
                        scroll.notifyScrolled(scrollConsumed, scrollAxisRange)
                    } else {
                        // When the whole-pixel scroll is refused, a remeasure is requested if one
                        // is available, and listeners are still notified against the current
                        // layout.
                        scroll.remeasurement?.k()
                        scroll.notifyScrolled(overScrollLeft - scroll.pendingScroll, scroll.currentLayout())
                    }
                }
                // A remainder above half a pixel is taken off the consumed delta and cleared so
                // the next call passes the check; delta -10 with -3 left pending gives -7, which
                // is returned as 7.
                if (!(abs(scroll.pendingScroll) <= 0.5f)) {
                    deltaToConsume -= scroll.pendingScroll
                    scroll.pendingScroll = 0f
                }
                deltaToConsume
            }.let { -it }
        }

        // Branches 1 and 2 ignore the argument and return a new DisposeAction around the target,
        // with codes 0 and 2.
        1 -> DisposeAction(0, target as ContentOwner)
        2 -> DisposeAction(2, target as LayoutOwner)

        3 -> {
            val fragment: RegisterPhoneNumberOnBoardingFragment =
                target as RegisterPhoneNumberOnBoardingFragment
            // The navigation arguments are read from the fragment's lazy value, which is cast to
            // the args type.
            val args = fragment.viewModelLazy.value as RegisterPhoneFragmentArgs
            val directions = when (args.from) {
                // From onboarding, SDK levels above 32 go to the update destination and lower ones
                // to the register destination, while login has its own destination; as an
                // expression, this when must cover every ToRegisterPhoneFrom value.
                ToRegisterPhoneFrom.Onboarding -> when {
                    Build.VERSION.SDK_INT > 32 -> ActionDirections(R.id.update_phone_number_dest)
                    else -> ActionDirections(R.id.register_phone_number_dest)
                }

                ToRegisterPhoneFrom.Login -> ActionDirections(R.id.login_register_phone_number_dest)
            }
            CoroutinesUtils.navigatorOf(fragment).navigate(directions)
            Unit
        }

        4 -> {
            // Only a non-null cause cancels the signal, so a normal completion leaves it alone.
            if (it as Throwable? != null) {
                (target as CancellationSignal).cancel()
            }
            Unit
        }

        5 -> {
            val cause = it as Throwable?
            val flowCollector = target as StorageSession
            // A failure is published as FailedState before the connection is closed, and checking
            // isInitialized first avoids creating a connection only to close it.
            if (cause != null) {
                flowCollector.updates.publish(FailedState(cause))
            }
            if (flowCollector.connection.isInitialized()) {
                flowCollector.connection.value.close()
            }
            Unit
        }

        // Ignores the argument and resumes the captured task with a successful Unit.
        6 -> {
            val result: Unit = Unit
            (target as ResumableTask<Unit>).resumeWith(Result.success(result))
            result
        }

        7 -> {
            // The numeric argument is used as a string resource id.
            val it: Int = (it as Number).toInt()
            (target as SettingsSummaryFragment).getString(it)
        }

        8 -> {
            SemanticsSetters.setRole(it as SemanticsReceiver, (target as RoleValue).value)
            Unit
        }

        9 -> {
            val it: MutableList<Any?> = it as MutableList<Any?>
            // Appends the provider's current value to the list and returns true.
            it.add((target as FloatProvider).invoke() as Float)
            true
        }

        10 -> {
            val sem = it as SemanticsReceiver
            val a11 = z_2.c
            // The target's position is stored on the receiver under z_2.c as a cursor handle with
            // a middle anchor.
            val position = (target as k_2).a()
            sem.set(
                a11,
                y_2(Handle.Cursor, position, SelectionHandleAnchor.Middle, true)
            )
            Unit
        }

        11 -> {
            val a2 = (it as TransformMatrix).values
            val holder = target as q_2
            // The matrix values are applied only when holder.I() returns true.
            if (holder.I()) {
                r.h(holder).g(holder, a2)
            }
            Unit
        }

        12 -> {
            var delta = (it as Number).toFloat()
            val item1 = target as OnboardingMeasure
            // Clamps the offset to the range from 0 to limit and returns the delta actually
            // applied; with offset 40 and limit 100, delta 70 becomes 60, and delta -50 becomes
            // -40.
            val max = item1.offset.get() + delta
            val limit = item1.limit
            val upper = limit.get()
            val current = item1.offset
            if (max > upper) {
                delta = limit.get() - current.get()
            } else if (max < 0f) {
                delta = -current.get()
            }

            current.set(current.get() + delta)

            delta
        }

        13 -> {
            val capture = it as i_2

            (target as TextInputHandler).handle(capture)
            Unit
        }

        14 -> {
            val request = it as FontRequest
            val weight = request.weight
            val synthesis = request.synthesis
            val cacheKey = request.cacheKey
            val style = request.style
            // Copies the request with its first field set to null, keeping weight, style,
            // synthesis and cacheKey, and returns the resolved value.
            FontRequest(null, weight, style, synthesis, cacheKey)
                .let {
                    (target as FontResolver).resolve(it).value
                }
        }

        15 -> {
            (target as JournalCache).journalErrors = true
            Unit
        }

        16 -> {
            (target as SyncGate).release()
            Unit
        }

        17 -> {
            val index = (it as Number).toInt()
            val ctx = target as DescriptorWithElements
            // Gives "name: serialName" for the element at the index, and an index out of range
            // throws.
            ctx.elementNames[index] + ": " + ctx.elementDescriptors[index].serialName()
        }

        18 -> {
            // Unregisters the target from the shared choreographer so it gets no further frame
            // callbacks.
            ChoreographerHost.choreographer.removeFrameCallback(target as FrameTask)
            Unit
        }

        19 -> {
            val effectCause = it as Throwable?

            val cancellation = CancellationException("Recomposer effect job completed")
                .also { ex ->
                    ex.initCause(effectCause)
                }

            (target as CompositionRunner).let {
                // Under the state lock, a running job moves the state to ShuttingDown, is
                // cancelled with the wrapped cause, has its waiting work cleared and gets a
                // completion handler built with code 22 and the original cause; with no job, the
                // close cause is recorded and the state goes straight to ShutDown.
                synchronized(it.stateLock) {
                    val pending = it.runnerJob
                    if (pending != null) {
                        it.stateFlow.update(Recomposer.State.ShuttingDown)
                        val sharedState = CompositionRunner.sharedState
                        pending.cancel(cancellation)
                        it.waitingWork = null
                        pending.onCompletion(IndexedLambda(it, 22, effectCause))
                    } else {
                        it.closeCause = cancellation
                        it.stateFlow.update(Recomposer.State.ShutDown)
                    }
                }
            }
            Unit
        }

        20 -> {
            (target as ValueSink).accept(it)
            Unit
        }

        // No-op that returns Unit.
        21 -> Unit

        22 -> {
            val index = (it as Number).toInt()
            val m2 = target as PluginGeneratedSerialDescriptor
            // Same "name: serialName" format as branch 17, read through the descriptor's e and h
            // members.
            m2.e[index] + ": " + m2.h(index).serialName()
        }

        23 -> {
            val receiver = it as SemanticsReceiver
            val properties = AccessibilityKeys.properties
            val value = target as AccessibilityValue
            val property = AccessibilityKeys.properties[0]
            // Assigns the target's value to the receiver through the delegate.
            AccessibilityKeys.delegate.assign(receiver, value)
            Unit
        }

        24 -> {
            val a = it as LayoutInput
            (target as D_2).W(a)
            Unit
        }

        25 -> {
            val parts = it as String
            val keyHolder = target as LinkPattern
            val key = keyHolder.pathArguments
            val parameters = keyHolder.queryParameters.value.values
            val some1 = ArrayList<Any?>()
            // Argument names from every query parameter are collected, then joined with the path
            // arguments and the fragment arguments, so the membership test below covers all three
            // sources.
            for (elem in parameters) {
                CollectionAppend.appendAll(elem.argumentNames, some1)
            }
            val knownIds = ListJoin.join(some1, key)

            val scanIds = keyHolder.fragmentArguments.value
            val stowaways = ListJoin.join(scanIds, knownIds)
            // True when the key is not among the collected argument names.
            !stowaways.contains(parts)
        }

        26 -> {
            val f1 = it as BackStackEntry

            (target as EntryNavigator).let {
                // Returns an EntryLambda with code 0 that captures the navigator and the back
                // stack entry.
                EntryLambda(it, 0, f1)
            }
        }

        27 -> {
            val buffer = target as SaveableHolder
            // With no registry, every value counts as saveable; otherwise the registry decides.
            buffer.registry?.canSave(it) ?: true
        }

        28 -> {
            val buf = target as ReadObserverHub
            synchronized(buf.lock) {
                // Both the active scope map and its current scope must be non-null here, or the !!
                // throws NullPointerException.
                val scopeMap = buf.activeScopeMap!!
                val scope = scopeMap.currentScope!!
                val token = scopeMap.currentToken
                var reads = scopeMap.currentReads
                // The read-count map for the current scope is created on first use and stored both
                // as currentReads and in scopeReads, so later reads in the same scope reuse it.
                if (reads == null) {
                    reads = ReadCountMap()
                    scopeMap.currentReads = reads
                    scopeMap.scopeReads.put(scope, reads)
                }
                scopeMap.recordRead(it, token, scope, reads)
            }
            Unit
        }

        else -> {
            // Every index not matched above lands here.
            val bufferHolder = it as LayerScope
            val channel = target as AnimatedValue
            val ratio = (channel.currentValue() as Number).toFloat()
            val d = y0_2.d(bufferHolder, ratio)
            val e = y0_2.e(bufferHolder, ratio)
            // The scale is d divided by e, with zero guarded; d 30 and e 60 give 0.5, and e 0
            // gives 1.
            bufferHolder.setScale(if (e == 0f) 1f else d / e)
            bufferHolder.setPivot(y0_2.c)
            Unit
        }
    }
}
