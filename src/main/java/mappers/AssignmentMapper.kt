package mappers

import app.alarm.ui.formatIsoDateForDisplay
import se.callanex.larm.R
import se.callanex.larm.api.models.AssignmentResponse
import se.callanex.larm.api.models.AssignmentState
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.data.models.CardButtonState
import se.callanex.larm.core.data.models.Icon

/**
 * The same conversion as AssignmentRepository.fetchAssignment makes.
 */
fun AssignmentResponse.toAssignment(): Assignment {
    val (_, canAccept, _, _, canDeny) = stateConfiguration
    return Assignment(
        acceptTimeout = acceptTimeout,
        acceptanceRate = acceptanceRate,
        additionalInformation = additionalInformation,
        alertGroupName = alertGroupName,
        alertId = alertId,
        assignmentId = assignmentId,
        completionCodes = completionCodes,
        description = description,
        shouldHideDescription = isInfo || (hideAlertInfoBeforeAccept && stateConfiguration.current == AssignmentState.Request),
        isInfo = isInfo,
        isUpdated = isUpdated,
        lastModifiedTimestampUtc = lastModifiedTimestampUtc,
        lastModifiedTimestamp = formatIsoDateForDisplay(lastModifiedTimestampUtc),
        location = location,
        mustAccept = mustAccept,
        operatorPhoneNumber = operatorPhoneNumber,
        stateConfiguration = stateConfiguration,
        timestamps = timestamps,
        title = title,
        icon = if (isInfo) Icon(R.drawable.info, "INFORMATION") else Icon(R.drawable.task_24dp_blue_true, "UPPDRAG"),
        cardButtonState = when {
            isInfo -> CardButtonState.Empty
            canAccept && canDeny -> CardButtonState.AcceptAndDeny
            canAccept -> CardButtonState.Accept
            else -> CardButtonState.Empty
        },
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
        chatInformation = chatInformation,
    )
}
