/*
 * Maps one argument to a result by running one of five actions chosen by kind, each using the
 * captured target and the integer offset. The actions queue prefetch requests, store a limited
 * string, insert a collection into a list at a position, reposition a layout and run a directional
 * focus search. Both constructors build the same object and differ only in parameter order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.functional

import app.focus.FocusNode
import app.focus.FocusSearch
import app.runtime.MutableValue
import app.snapshots.SnapshotAccess
import app.snapshots.readObserver
import app.ui.lambdas.PrefetchDefaults
import app.ui.lambdas.PrefetchRequest
import app.ui.lambdas.PrefetchRequestScope
import app.ui.lambdas.*
import x6.StringUtils
import androidx.compose.ui.layout.T_2
import androidx.compose.ui.layout.U_2
import androidx.compose.ui.layout.d
import jvm.internal.E_2
import jvm.internal.a
import kotlin.jvm.internal.Lambda

class SwitchLambda(
    val offset: Int,
    val target: Any,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(target: Any, offset: Int, kind: Int) : this(offset, target, kind)

    /**
     * The parameter named target shadows the property, so this.target is the captured object and
     * target is the call's argument.
     */
    override fun invoke(target: Any?): Any? =
        when (kind) {
            0 -> {
                val receiver = target as PrefetchRequestScope
                val prefetch = (this.target as ScrollOffsetProvider).prefetch
                val snapshot = SnapshotAccess.currentSnapshot()
                val readObserver = snapshot?.readObserver()
                // Read observation is detached for the loop and restored in finally, even if
                // adding a request throws.
                val detached = SnapshotAccess.detachReads(snapshot)
                try {
                    // Queues one prefetch request per nested item, starting at offset.
                    for (i in 0 until prefetch.itemCount) {
                        val n = offset + i
                        val n2 = PrefetchDefaults.constraints
                        val h2 = receiver.state
                        val w2 = h2.precomposer
                        // A request is queued only when a precomposer exists; with offset 5 and
                        // three items, the indices are 5, 6 and 7.
                        if (w2 != null) {
                            receiver.requests.add(PrefetchRequest(w2, n, n2, h2.scheduler))
                        }
                    }
                } finally {
                    SnapshotAccess.restore(snapshot, detached, readObserver)
                }
                Unit
            }

            1 -> {
                val key = target as String
                val replaceKey = StringUtils.limit(offset, key)
                (this.target as MutableValue).value = replaceKey
                Unit
            }

            // Returns the Boolean from addAll, and offset must lie between 0 and the list size.
            2 -> (target as MutableList<Any?>).addAll(offset, this.target as Collection<Any?>)

            3 -> {
                (target as T_2).d(this.target as U_2, 0, -offset)
                Unit
            }

            else -> {
                // The offset is used as the search direction, and the result is stored on the
                // target and returned, or false when nothing is found.
                val found = FocusSearch.searchInDirection(target as FocusNode, offset)
                (this.target as E_2).a = found
                found ?: false
            }
        }
}
