/*
 * Suspend block that sends the stored push token to the service's assignment repository, ignoring
 * the scope it receives.
 */
package se.callanex.larm.services

import B6.x_2

class PushTokenSender(
        private val service: PushNotificationService,
        private val token: String
) : suspend (x_2) -> Unit {
    override suspend fun invoke(coroutineScope: x_2) {
        service.assignmentRepository.value.registerNotificationInstallation(token)
    }
}
