/*
 * Sorts alert group members into three lists by acknowledgement state, parcelable for Android and
 * serializable with kotlinx.serialization.
 */
package se.callanex.larm.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AgentAcknowledgements(
    val accepted: List<AlertGroupMember?> = emptyList(),
    val notAcknowledged: List<AlertGroupMember?> = emptyList(),
    val archivedByAgent: List<AlertGroupMember?> = emptyList()
) : Parcelable
