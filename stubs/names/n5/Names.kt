// Hands on to com.google.firebase.messaging.reporting (firebase-messaging 24.1.0): the client event
// and its extension, built through their builders.
package n5

import com.google.firebase.messaging.reporting.MessagingClientEvent
import com.google.firebase.messaging.reporting.MessagingClientEventExtension

typealias a_2 = MessagingClientEvent

/**
 * Priority, bulk id and campaign id are never set here, so they keep the builder's defaults.
 */
fun a_2(
    projectNumber: Long, messageId: String, instanceId: String?, messageType: MessagingClientEvent.MessageType,
    sdkPlatform: MessagingClientEvent.SDKPlatform, packageName: String, collapseKey: String, ttl: Int, topic: String,
    event: MessagingClientEvent.Event, analyticsLabel: String, composerLabel: String,
): MessagingClientEvent = MessagingClientEvent.newBuilder().setProjectNumber(projectNumber).setMessageId(messageId)
    .setInstanceId(instanceId ?: "").setMessageType(messageType).setSdkPlatform(sdkPlatform).setPackageName(packageName)
    .setCollapseKey(collapseKey).setTtl(ttl).setTopic(topic).setEvent(event).setAnalyticsLabel(analyticsLabel)
    .setComposerLabel(composerLabel).build()

fun b_2(event: MessagingClientEvent): MessagingClientEventExtension =
    MessagingClientEventExtension.newBuilder().setMessagingClientEvent(event).build()
