/*
 * Carries which actions an assignment allows in its current state, serializable and parcelable,
 * and derives two flags that split the RecallPending state by canRejectRecall.
 */
package se.callanex.larm.api.models

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class StateConfiguration(
    val canAbort: Boolean,
    val canAccept: Boolean,
    val canArrive: Boolean,
    val canComplete: Boolean,
    val canDeny: Boolean,
    val canRejectRecall: Boolean,
    val current: AssignmentState,
    val canBeDeleted: Boolean,
    val canArchive: Boolean = false,
    val canUseChat: Boolean? = false,
    val maxAcceptanceAlreadyReached: Boolean? = null,
) : Parcelable {
    /**
     * A getter with no backing field, so nothing is parcelled; true only for RecallPending with
     * canRejectRecall set.
     */
    @IgnoredOnParcel val canRejectAssignment: Boolean
        get() = current == AssignmentState.RecallPending && canRejectRecall

    /**
     * Covers RecallPending when canRejectRecall is false, so at most one of the two derived flags
     * is ever true.
     */
    @IgnoredOnParcel
    val isRecalledAssignment: Boolean
        get() = current == AssignmentState.RecallPending && canRejectRecall.not()
}
