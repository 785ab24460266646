package se.callanex.larm.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A Data class representing an AssignmentResponse.
 * @property acceptTimeout Data class which controls the timers seen when waiting for a user to accept the assignment.
 * @property acceptanceRate Hold information about the accept rate, regards to personal and total rate.
 * @property additionalInformation List of additionalInformation made into AdditionalInformation objects.
 * @property alertGroupName String for used in UI to represent where this group is from.
 * @property alertId String with alert id for this alert.
 * @property assignmentId String with unique id for all assignments.
 * @property completionCodes List of completionCodes made into CompletionCode objects.
 * @property description String with description.
 * @property hideAlertInfoBeforeAccept Boolean: when true alert information is hidden until the assignment is accepted.
 * @property isInfo Boolean: if this is an info assignment or not.
 * @property isUpdated Boolean indicating if an assignment is updated.
 * @property lastModifiedTimestampUtc String with the UTC timestamp of the last modification.
 * @property location Location object.
 * @property mustAccept Boolean: if the assignment needs agent acceptance or not.
 * @property operatorPhoneNumber String: phone number to operator.
 * @property stateConfiguration Data class containing data about state changes that can be done in the app.
 * @property timestamps Data class containing information about when the assignment was sent and when it ends.
 * @property title String with title text.
 * @property alertGroupExternalId String with the external id of the alert group.
 * @property rejectAssignmentCauseEnabled Boolean controlling reject cause function.
 * @property extent The extent of the assignment
 * @property sourceId String the source id
 * @property questionsAndAnswers Optional questions and answers for the assignment
 */

@Parcelize
@Serializable
data class AssignmentResponse(
    @SerialName("acceptTimeout") val acceptTimeout: AcceptTimeout,
    val acceptanceRate: AcceptanceRate?,
    @SerialName("additionalInformation") val additionalInformation: List<AdditionalInformation>,
    val alertGroupName: String,
    @SerialName("alertId") val alertId: String,
    @SerialName("assignmentId") val assignmentId: String,
    @SerialName("completionCodes") val completionCodes: List<CompletionCode>,
    @SerialName("description") val description: String?,
    @SerialName("hideAlertInfoBeforeAccept") val hideAlertInfoBeforeAccept: Boolean,
    @SerialName("isInfo") val isInfo: Boolean,
    @SerialName("isUpdated") val isUpdated: Boolean,
    @SerialName("lastModifiedTimestampUtc") val lastModifiedTimestampUtc: String,
    @SerialName("location") val location: Location,
    @SerialName("mustAccept") val mustAccept: Boolean,
    @SerialName("operatorPhoneNumber") val operatorPhoneNumber: String?,
    @SerialName("stateConfiguration") val stateConfiguration: StateConfiguration,
    @SerialName("timestamps") val timestamps: Timestamps,
    @SerialName("title") val title: String,
    @SerialName("alertGroupExternalId") val alertGroupExternalId: String?,
    val rejectAssignmentCauseEnabled: Boolean?,
    val extent: String?,
    val sourceId: String?,
    val questionsAndAnswers: List<QuestionAndAnswer>? = listOf(),
    val priority: Int?,
    val caseIndexComment: String?,
    val caseFolderIndexComment: String?,
    val objectName: String?,
    val agentAcknowledgements: AgentAcknowledgements?,
    val chatInformation: ChatInformation?
) : Parcelable
