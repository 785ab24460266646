/*
 * Holds one alert assignment as delivered by the API, and turns its state into display decisions:
 * whether to show a map, whether to show accept/deny buttons, and which colours and status text
 * the card uses. Most checks read `stateConfiguration.current`, so a change of state changes every
 * derived flag together. The class is annotated for kotlinx serialization and also implements
 * `Parcelable` itself. `writeToParcel` and `Creator.createFromParcel` must read and write the
 * fields in exactly the same order, because the parcel carries no field names.
 */
package se.callanex.larm.core.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import se.callanex.larm.R
import se.callanex.larm.api.models.AcceptTimeout
import se.callanex.larm.api.models.AcceptanceRate
import se.callanex.larm.api.models.AdditionalInformation
import se.callanex.larm.api.models.AgentAcknowledgements
import se.callanex.larm.api.models.AssignmentState
import se.callanex.larm.api.models.ChatInformation
import se.callanex.larm.api.models.CompletionCode
import se.callanex.larm.api.models.Location
import se.callanex.larm.api.models.QuestionAndAnswer
import se.callanex.larm.api.models.StateConfiguration
import se.callanex.larm.api.models.Timestamps

/**
 * Only `shouldHideDescription`, `icon` and `cardButtonState` are `var`, so they can be changed
 * after construction. Because they are constructor properties, they still take part in the data
 * class's `equals`, `hashCode` and `copy`.
 */
@Serializable
data class Assignment(
    val acceptTimeout: AcceptTimeout,
    val acceptanceRate: AcceptanceRate?,
    val additionalInformation: List<AdditionalInformation>,
    val alertGroupName: String,
    val alertId: String,
    val assignmentId: String,
    val completionCodes: List<CompletionCode>,
    val description: String?,
    var shouldHideDescription: Boolean? = null,
    val shouldHideLocation: Boolean? = null,
    val isInfo: Boolean,
    val isUpdated: Boolean,
    val lastModifiedTimestampUtc: String? = null,
    val lastModifiedTimestamp: String? = null,
    val location: Location,
    val mustAccept: Boolean,
    val operatorPhoneNumber: String?,
    val stateConfiguration: StateConfiguration,
    val timestamps: Timestamps,
    val title: String,
    var icon: Icon? = null,
    var cardButtonState: CardButtonState? = null,
    val alertGroupExternalId: String?,
    val rejectAssignmentCauseEnabled: Boolean?,
    val agentAcknowledgements: AgentAcknowledgements? = null,
    val hideAlertInfoBeforeAccept: Boolean?,
    val extent: String?,
    val sourceId: String?,
    val questionsAndAnswers: List<QuestionAndAnswer>?,
    val priority: Int?,
    val caseIndexComment: String?,
    val caseFolderIndexComment: String?,
    val objectName: String?,
    val chatInformation: ChatInformation?,
) : Parcelable {

    /**
     * A result of 0 tells Android that the parcel holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Specific to ASSIGNMENTS.
     *
     * We do NOT show the location in either of these cases:
     * No location data available.
     * Assignment location information is hidden.
     */
    val shouldShowMapForAssignments: Boolean
        get() = !isInfo && isLocationAvailable() && (hideAlertInfoBeforeAccept != true || isActive())

    /**
     * Specific to INFO.
     *
     * We do NOT show the location in either of these cases:
     * The assignment state is REQUEST.
     * No location data available.
     */
    val shouldShowMapForInfo: Boolean
        get() = isInfo && !isRequest() && isLocationAvailable()

    /**
     * Compares against `CardButtonState.AcceptAndDeny`, so a null `cardButtonState` yields false.
     */
    val shouldShowAcceptOrDenyButtons: Boolean
        get() = cardButtonState == CardButtonState.AcceptAndDeny

    fun isActive(): Boolean {
        return stateConfiguration.current == AssignmentState.Active
    }

    /**
     * Checks membership in a set rather than one state, so it can be true at the same time as
     * `isRecalled()`, `isCompleted()` or `isRejected()`. `toAttributes` relies on that overlap.
     */
    fun isArchived(): Boolean {
        return stateConfiguration.current in AssignmentState.archivedStates
    }

    fun isCardButtonStateEmpty(): Boolean {
        return cardButtonState == CardButtonState.Empty
    }

    fun isCompleted(): Boolean {
        return stateConfiguration.current == AssignmentState.Completed
    }

    /**
     * Both coordinates must be non-null. A coordinate of 0.0 still counts as available.
     */
    fun isLocationAvailable(): Boolean {
        return location.latitude != null && location.longitude != null
    }

    fun isRecalled(): Boolean {
        return stateConfiguration.current == AssignmentState.Recalled
    }

    fun isRejected(): Boolean {
        return stateConfiguration.current == AssignmentState.RejectedAlertStatus
    }

    fun isRequest(): Boolean {
        return stateConfiguration.current == AssignmentState.Request
    }

    /**
     * All three conditions must hold: the state is Request, the end time lies after the start
     * time, and `timeoutTime` is negative. A Request with `timeoutTime` 0 does not count as timed
     * out.
     */
    fun isRequestAndTimeoutHasPassed(): Boolean {
        return isRequest() && acceptTimeout.isEndTimeGreaterThanStartTime() && acceptTimeout.timeoutTime < 0
    }

    /**
     * The colours come from independent `if` blocks, so a later block overwrites an earlier one.
     * The effective priority is recalled/rejected or min-count-not-reached, then archived
     * info/completed, then updated, then active. For example, an Active and updated assignment
     * ends with the updated colours. The text is chosen separately, by one if/else chain that
     * stops at its first match.
     */
    fun toAttributes(): Attributes {
        val attributes = Attributes()
        // Because of the `|| isActive()`, this holds whenever the state is Active, whatever
        // `isInfo` is.
        if (isActive() && isInfo || isActive()) {
            attributes.backgroundColor = null
            attributes.textColor = R.color.assignment_active
            attributes.borderColor = R.color.assignment_active
        }
        if (isUpdated) {
            attributes.backgroundColor = R.color.assignment_updated
            attributes.textColor = R.color.larm_white
            attributes.borderColor = R.color.assignment_updated
        }
        // Archived colours apply only to info or completed assignments. An archived rejected or
        // recalled one falls through to the next block.
        if (isArchived() && (isInfo || isCompleted())) {
            attributes.backgroundColor = R.color.assignment_archived
            attributes.textColor = R.color.larm_black
            attributes.borderColor = R.color.assignment_archived
        }

        // `hasNotReachedMinCount == true` treats a null `acceptanceRate` as false. A completed
        // assignment below the minimum count gets the same colours as a recalled one.
        if (isRecalled() || isRejected()) {
            attributes.backgroundColor = R.color.assignment_recalled
            attributes.textColor = R.color.larm_black
            attributes.borderColor = R.color.assignment_recalled
        } else if (isCompleted() && acceptanceRate?.hasNotReachedMinCount == true) {
            attributes.backgroundColor = R.color.assignment_recalled
            attributes.textColor = R.color.larm_black
            attributes.borderColor = R.color.assignment_recalled
        }

        // Archived is checked first. Inside it, recalled comes before `isInfo`, so a recalled info
        // assignment shows the recalled text, not the silenced text. Outside archived, the timeout
        // check comes before the plain Request check: a Request whose end time is after its start
        // time and whose `timeoutTime` is -5 shows "should have been accepted" rather than "click
        // to acknowledge".
        attributes.text =
            if (isArchived()) {
                if (isRecalled()) {
                    R.string.larm_state_recalled
                } else if (isInfo) {
                    R.string.larm_alert_silenced
                } else if (isCompleted()) {
                    if (acceptanceRate?.hasNotReachedMinCount == true) {
                        R.string.larm_state_min_count_not_reached
                    } else {
                        R.string.larm_state_completed
                    }
                } else if (isRejected()) {
                    if (acceptanceRate?.hasNotReachedMinCount == true) {
                        R.string.larm_state_min_count_not_reached
                    } else {
                        R.string.larm_state_rejected
                    }
                } else {
                    R.string.larm_complete
                }
            } else if (isRequestAndTimeoutHasPassed()) {
                R.string.larm_state_should_have_been_accepted
            } else if (isRequest() && isInfo || isRequest()) {
                R.string.larm_alert_click_to_acknowledge
            } else if (isUpdated) {
                R.string.larm_alert_updated
            } else if (isActive() && isInfo || isActive()) {
                if (isInfo)
                    R.string.larm_alert_silenced
                else
                    R.string.larm_state_active
            } else R.string.larm_complete
        return attributes
    }

    /**
     * Nullable objects and nullable Booleans/Ints are written as a presence int (0 or 1), followed
     * by the value only when present. Strings use `writeString`, which carries null itself. Lists
     * are written as their size followed by each element. Any reordering here must be mirrored in
     * `createFromParcel`.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        acceptTimeout.writeToParcel(parcel, flags)
        if (acceptanceRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            acceptanceRate.writeToParcel(parcel, flags)
        }
        parcel.writeInt(additionalInformation.size)
        for (value in additionalInformation) {
            value.writeToParcel(parcel, flags)
        }
        parcel.writeString(alertGroupName)
        parcel.writeString(alertId)
        parcel.writeString(assignmentId)
        parcel.writeInt(completionCodes.size)
        for (value in completionCodes) {
            value.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        // The encoding is: null → 0; false → 1, 0; true → 1, 1.
        if (shouldHideDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (shouldHideDescription == true) 1 else 0)
        }
        if (shouldHideLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (shouldHideLocation == true) 1 else 0)
        }
        parcel.writeInt(if (isInfo) 1 else 0)
        parcel.writeInt(if (isUpdated) 1 else 0)
        parcel.writeString(lastModifiedTimestampUtc)
        parcel.writeString(lastModifiedTimestamp)
        location.writeToParcel(parcel, flags)
        parcel.writeInt(if (mustAccept) 1 else 0)
        parcel.writeString(operatorPhoneNumber)
        stateConfiguration.writeToParcel(parcel, flags)
        timestamps.writeToParcel(parcel, flags)
        parcel.writeString(title)
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            icon?.writeToParcel(parcel, flags)
        }
        if (cardButtonState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its `name`. The reader passes that string to `valueOf`, so the
            // name must match an existing constant when the parcel is read.
            parcel.writeString(cardButtonState?.name)
        }
        parcel.writeString(alertGroupExternalId)
        if (rejectAssignmentCauseEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (rejectAssignmentCauseEnabled) 1 else 0)
        }
        if (agentAcknowledgements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            agentAcknowledgements.writeToParcel(parcel, flags)
        }
        if (hideAlertInfoBeforeAccept == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hideAlertInfoBeforeAccept) 1 else 0)
        }
        parcel.writeString(extent)
        parcel.writeString(sourceId)
        // An empty list is written as 1, 0 and read back as an empty list, which keeps it distinct
        // from null (a single 0).
        if (questionsAndAnswers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionsAndAnswers.size)
            for (value in questionsAndAnswers) {
                value.writeToParcel(parcel, flags)
            }
        }
        // `priority` is written only after a presence flag, so a null priority and a priority of 0
        // stay distinguishable.
        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
        parcel.writeString(caseIndexComment)
        parcel.writeString(caseFolderIndexComment)
        parcel.writeString(objectName)
        if (chatInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chatInformation.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Assignment> = Creator()
    }

    class Creator : Parcelable.Creator<Assignment> {

        /**
         * Reads fields in exactly the order `writeToParcel` writes them. A single skipped or extra
         * read shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): Assignment {
            val acceptTimeout = AcceptTimeout.CREATOR.createFromParcel(parcel)
            val acceptanceRate = if (parcel.readInt() == 0) null else AcceptanceRate.CREATOR.createFromParcel(parcel)
            val additionalInformationListCount = parcel.readInt()
            // The list's capacity is preset from the count just read, and `repeat` then reads
            // exactly that many elements.
            val additionalInformation = ArrayList<AdditionalInformation>(additionalInformationListCount)
            repeat(additionalInformationListCount) {
                // `parcelableCreator<T>()` from kotlinx.parcelize returns the type's `CREATOR`. It
                // is used here in place of a direct `CREATOR` reference.
                additionalInformation.add(parcelableCreator<AdditionalInformation>().createFromParcel(parcel))
            }
            // `readString` can return null. `alertGroupName`, `alertId`, `assignmentId` and
            // `title` are asserted with `!!` when the object is built, so a null in any of them
            // throws `NullPointerException`.
            val alertGroupName = parcel.readString()
            val alertId = parcel.readString()
            val assignmentId = parcel.readString()
            val completionCodesListCount = parcel.readInt()
            val completionCodes = ArrayList<CompletionCode>(completionCodesListCount)
            repeat(completionCodesListCount) {
                completionCodes.add(CompletionCode.CREATOR.createFromParcel(parcel))
            }
            val description = parcel.readString()
            // The second `readInt` happens only when the presence flag is non-zero, mirroring the
            // two-int encoding used on the write side.
            val shouldHideDescription = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val shouldHideLocation = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isInfo = parcel.readInt() != 0
            val isUpdated = parcel.readInt() != 0
            val lastModifiedTimestampUtc = parcel.readString()
            val lastModifiedTimestamp = parcel.readString()
            val location = parcelableCreator<Location>().createFromParcel(parcel)
            val mustAccept = parcel.readInt() != 0
            val operatorPhoneNumber = parcel.readString()
            val stateConfiguration = parcelableCreator<StateConfiguration>().createFromParcel(parcel)
            val timestamps = parcelableCreator<Timestamps>().createFromParcel(parcel)
            val title = parcel.readString()
            val icon = if (parcel.readInt() == 0) null else parcelableCreator<Icon>().createFromParcel(parcel)
            // The name is read only when the flag is set. The `!!` then assumes `writeToParcel`
            // wrote a non-null name after the 1 flag.
            val cardButtonState = if (parcel.readInt() == 0) null else CardButtonState.valueOf(parcel.readString()!!)
            val alertGroupExternalId = parcel.readString()
            val rejectAssignmentCauseEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val agentAcknowledgements = if (parcel.readInt() == 0) null else parcelableCreator<AgentAcknowledgements>().createFromParcel(parcel)
            val hideAlertInfoBeforeAccept = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val extent = parcel.readString()
            val sourceId = parcel.readString()
            // This stays null when the presence flag is 0. Otherwise it is filled with exactly the
            // count read next.
            var questionsAndAnswers: ArrayList<QuestionAndAnswer>? = null
            if (parcel.readInt() != 0) {
                val questionsAndAnswersListCount = parcel.readInt()
                questionsAndAnswers = ArrayList<QuestionAndAnswer>(questionsAndAnswersListCount)
                repeat(questionsAndAnswersListCount) {
                    questionsAndAnswers.add(parcelableCreator<QuestionAndAnswer>().createFromParcel(parcel))
                }
            }
            // A presence flag of 0 gives null. Otherwise the next int is the priority itself,
            // including 0.
            val priority = if (parcel.readInt() == 0) null else parcel.readInt()
            val caseIndexComment = parcel.readString()
            val caseFolderIndexComment = parcel.readString()
            val objectName = parcel.readString()
            val chatInformation =
                if (parcel.readInt() == 0) null else ChatInformation.CREATOR.createFromParcel(parcel)

            // Named arguments bind each local to its property, so the order here does not need to
            // follow the read order above.
            return Assignment(
                acceptTimeout = acceptTimeout,
                acceptanceRate = acceptanceRate,
                additionalInformation = additionalInformation,
                alertGroupName = alertGroupName!!,
                alertId = alertId!!,
                assignmentId = assignmentId!!,
                completionCodes = completionCodes,
                description = description,
                shouldHideDescription = shouldHideDescription,
                shouldHideLocation = shouldHideLocation,
                isInfo = isInfo,
                isUpdated = isUpdated,
                lastModifiedTimestampUtc = lastModifiedTimestampUtc,
                lastModifiedTimestamp = lastModifiedTimestamp,
                location = location,
                mustAccept = mustAccept,
                operatorPhoneNumber = operatorPhoneNumber,
                stateConfiguration = stateConfiguration,
                timestamps = timestamps,
                title = title!!,
                icon = icon,
                cardButtonState = cardButtonState,
                alertGroupExternalId = alertGroupExternalId,
                rejectAssignmentCauseEnabled = rejectAssignmentCauseEnabled,
                agentAcknowledgements = agentAcknowledgements,
                hideAlertInfoBeforeAccept = hideAlertInfoBeforeAccept,
                extent = extent,
                sourceId = sourceId,
                questionsAndAnswers = questionsAndAnswers,
                priority = priority,
                caseIndexComment = caseIndexComment,
                caseFolderIndexComment = caseFolderIndexComment,
                objectName = objectName,
                chatInformation = chatInformation
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Android's
         * `Parcelable.Creator` contract expects.
         */
        override fun newArray(size: Int) = arrayOfNulls<Assignment>(size)
    }
}
