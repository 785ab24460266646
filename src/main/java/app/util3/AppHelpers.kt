/*
 * Gathers unrelated top-level helpers: Compose UI pieces for assignment cards, expandable count
 * sections, icon text, attribute badges, member rows and a map-based position picker; Firebase
 * Messaging delivery and analytics logging; lookup of a shared class loader thread; argument
 * checks; and small numeric and encoding utilities. Most composables share one shape. They derive
 * dirty bits from changed, then either skip or emit layout nodes, and finally store a holder of
 * their own arguments in scope.d when composerImpl.r() returns a scope. logNotificationReceived
 * drives shouldUploadScionMetrics, logToScion and isDeliveryMetricsExportEnabled in that order.
 * IconText renders buildIconText's result, MarkerLabel emits MarkerPointer after its box, and
 * MapClickListenerUpdater feeds MapListenerUpdater, which feeds MapListenerNode.
 * getDynamiteClassLoader is the only shown code that reads and writes the two cached loader
 * fields.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION_ERROR")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.util3

import P.X_2
import P.d0_2
import P.m_2
import P.n_2
import P.r
import P.*
import C2.*
import E4.*
import U5.*
import Y2.*
import g5.*
import androidx.compose.ui.text.*
import B6.*
import G6.*
import androidx.lifecycle.*
import P4.*
import J0.*
import c0.*
import i0.*
import androidx.compose.material.*
import androidx.compose.ui.node.*
import androidx.datastore.preferences.protobuf.*
import D1.*
import C.*
import a0.*
import androidx.compose.ui.layout.*
import h0.*
import F3.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import u0.*
import s0.*
import androidx.compose.ui.platform.a
import y0.f
import y0.p
import u3.a
import u3.d
import u2.a
import w.a
import F.a
import s6.h
import v6.c
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material.L
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.D_2
import c0.q_2
import com.google.android.datatransport.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.reporting.MessagingClientEvent
import com.google.maps.android.compose.ComposeMapColorScheme
import java.io.Closeable
import java.util.Locale
import java.util.concurrent.ExecutionException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import se.callanex.larm.api.models.AlertGroupMember
import se.callanex.larm.api.models.AssignmentResponse
import se.callanex.larm.api.models.AssignmentState
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.data.models.Attributes
import se.callanex.larm.core.data.models.CardButtonState
import se.callanex.larm.core.data.models.Icon
import se.callanex.larm.core.ui.components.expandables.ExpandableType
import se.callanex.larm.ui.developerMode.AssignmentType

@JvmField
var dynamiteClassLoader: ClassLoader? = null

/**
 * Thread whose contextClassLoader supplies the loader. Once a non-null thread is stored, later
 * calls of getDynamiteClassLoader skip the thread-group search and read this thread again. When a
 * search finds nothing, the field stays null and the search repeats next time.
 */
@JvmField
var dynamiteLoaderThread: Thread? = null

@JvmField
var sharedInstance: o0.f_2? = null

/**
 * Returns the value found by the nested w6.h_2 lookups, cast to V1.J_2. A null lookup becomes an
 * IllegalStateException naming the view, so callers never receive null. A non-null value of
 * another type fails the cast with ClassCastException instead.
 */
fun View.findNavController(): V1.J_2 {
    val navController = w6.h_2.h(w6.h_2.k(w6.h_2.i(this, V1.c_2.v), V1.c_2.w)) as V1.J_2?
    return navController ?: throw IllegalStateException("View $this does not have a NavController set")
}

// Builds "text [icon] trailing" where the icon is rendered through inline content
fun buildIconText(
    text: String?,
    addSpace: Boolean,
    annotation: T7.a_2?,
    trailingText: String?,
    spanStyle: D_2,
    composer: n_2,
    defaults: Int,
): androidx.compose.ui.text.g_2 {
    val composerImpl = composer as r
    composerImpl.R(1047477329)
    var iconAnnotation = annotation
    // Bit 4 of defaults marks the annotation argument as defaulted. Whatever was passed is then
    // replaced by a T7.a_2 built from two empty strings, and the icon text is taken from its a
    // field.
    if ((defaults and 4) != 0) {
        iconAnnotation = T7.a_2("", "")
    }
    val builder = androidx.compose.ui.text.d_2()
    val singleSpace = " "
    if (text != null) {
        // With addSpace, one separator space is guaranteed between text and icon: "Call" becomes
        // "Call ", while "Call " and "Line\n" are kept as they are. A null text appends nothing.
        builder.c(if (addSpace && !text.endsWith(" ") && !text.endsWith("\n")) text + " " else text)
    }
    // The icon text iconAnnotation.a is appended after the f call carrying iconAnnotation.b and
    // the g call with spanStyle. The try/finally makes builder.e run with the index g returned
    // even if the append throws.
    builder.f("", iconAnnotation!!.b)
    val styleIndex = builder.g(spanStyle)
    try {
        builder.c(iconAnnotation.a)
    } finally {
        builder.e(styleIndex)
    }
    // The gap before the inline icon is two spaces when addSpace is true and one otherwise. For
    // example, text "A" with addSpace gives "A " followed by "  " before the placeholder.
    val doubleSpace: String? = if (addSpace) "  " else null
    builder.c(doubleSpace ?: singleSpace)
    // The tag "androidx.compose.foundation.text.inlineContent" with id "inLineContent" wraps the
    // "[icon]" alternate text. That id must equal the key of the inlineContent map built in
    // IconText, or the placeholder is not matched to the icon content.
    builder.f("androidx.compose.foundation.text.inlineContent", "inLineContent")
    builder.c("[icon]")
    builder.d()
    if (trailingText != null) {
        builder.c(trailingText)
    }
    val result = builder.h()
    composerImpl.p(false)
    return result
}

/**
 * The weighted form start·(1 − fraction) + stop·fraction returns exactly stop at fraction 1. Start
 * 10, stop 20 and fraction 0.25 give 7.5 + 5 = 12.5. Fractions outside 0..1 extrapolate.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float =
    (start * (1 - fraction)) + (stop * fraction)

/**
 * Rounds the scaled difference with Math.round, which rounds halves upward. From 0 to 3 at 0.5
 * gives 0 + round(1.5) = 2, while from 3 to 0 at 0.5 gives 3 + round(-1.5) = 3 − 1 = 2.
 */
fun lerp(start: Int, stop: Int, fraction: Float): Int =
    start + Math.round((stop - start).toDouble() * fraction).toInt()

/**
 * Handles one received message intent in two independent parts. First, the "_nr" analytics event
 * is logged if shouldUploadScionMetrics allows it. Second, a delivery-metrics record is sent
 * through the transport factory when the intent is not a direct-boot delivery and
 * isDeliveryMetricsExportEnabled returns true. A null intent does neither.
 */
fun logNotificationReceived(intent: Intent?) {
    if (shouldUploadScionMetrics(intent)) {
        logToScion("_nr", intent?.extras)
    }
    // ttl stays 0 when the extra is absent, of another type, or an unparsable string.
    var ttl = 0
    if (if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) isDeliveryMetricsExportEnabled() else false) {
        val event = MessagingClientEvent.Event.MESSAGE_DELIVERED
        // Without a transport factory, the whole export is skipped with an error log. The
        // analytics event above has already been handled regardless.
        val transportFactory = com.google.firebase.messaging.l.get() as V2.e_2?
        if (transportFactory == null) {
            Log.e(
                "FirebaseMessaging",
                "TransportFactory is null. Skip exporting message delivery metrics to Big Query"
            )
        } else {
            var topic: String? = null
            var metricsEvent: n5.a_2? = null
            if (intent != null) {
                val extras = intent.extras ?: Bundle.EMPTY
                // google.ttl may arrive as an Int or as a String. "3600" parses to 3600, while
                // "abc" only logs a warning and leaves ttl at 0.
                val ttlValue = extras.get("google.ttl")
                if (ttlValue is Int) {
                    ttl = ttlValue
                } else if (ttlValue is String) {
                    try {
                        ttl = Integer.parseInt(ttlValue)
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "Invalid TTL: $ttlValue")
                    }
                }
                // The instance id prefers the google.to extra. When that is null or empty, it is
                // fetched from the default app's g5.e_2 component through C2.f_2.j.
                // ExecutionException and InterruptedException there are rethrown as
                // RuntimeException. This happens outside the try around the send, so they
                // propagate out of this function.
                var instanceId = extras.getString("google.to")
                if (TextUtils.isEmpty(instanceId)) {
                    try {
                        val app = E4.g_2.c()
                        instanceId = C2.f_2.j((app.b(g5.e_2::class.java) as g5.d_2).c()) as String?
                    } catch (e: ExecutionException) {
                        throw RuntimeException(e)
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    }
                }
                val app = E4.g_2.c()
                app.a()
                val packageName = app.a.packageName
                val platform = MessagingClientEvent.SDKPlatform.ANDROID
                // The message type is chosen by e3.e_2.A(extras). logToScion applies the same test
                // to produce "display" or "data".
                val messageType = if (e3.e_2.A(extras))
                    MessagingClientEvent.MessageType.DISPLAY_NOTIFICATION
                else
                    MessagingClientEvent.MessageType.DATA_MESSAGE
                // The message id comes from google.message_id, then message_id, and becomes an
                // empty string when both are absent.
                var messageIdValue = extras.getString("google.message_id")
                if (messageIdValue == null) {
                    messageIdValue = extras.getString("message_id")
                }
                val messageId = messageIdValue ?: ""
                val from = extras.getString("from")
                // Only a from value beginning with "/topics/" is reported as a topic.
                // "/topics/news" is kept, while any other value gives an empty topic. logToScion
                // applies the same rule for _nt.
                if (from != null && from.startsWith("/topics/")) {
                    topic = from
                }
                val topicValue = topic ?: ""
                val collapseKey = extras.getString("collapse_key") ?: ""
                val messageLabel = extras.getString("google.c.a.m_l") ?: ""
                val campaignLabel = extras.getString("google.c.a.c_l") ?: ""
                // Project number resolution stops at the first source that parses: the
                // google.c.sender.id extra, then options.e, then options.b. A present key whose
                // value is null also makes parseLong throw NumberFormatException, so it is logged
                // and the next source is tried.
                val projectNumber: Long = run {
                    if (extras.containsKey("google.c.sender.id")) {
                        try {
                            return@run java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing project number", e)
                        }
                    }
                    val defaultApp = E4.g_2.c()
                    defaultApp.a()
                    val options = defaultApp.c
                    val senderId = options.e
                    if (senderId != null) {
                        try {
                            return@run java.lang.Long.parseLong(senderId)
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing sender ID", e)
                        }
                    }
                    defaultApp.a()
                    val appId = options.b
                    // For an app id like "1:1234:android:abc", splitting on ":" gives "1234" as
                    // the second part, which parses to 1234. An id not starting with "1:" is
                    // parsed whole. Any parse failure or empty second part yields 0.
                    if (!appId.startsWith("1:")) {
                        try {
                            java.lang.Long.parseLong(appId)
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing app ID", e)
                            0L
                        }
                    } else {
                        val parts = appId.split(":")
                        if (parts.size >= 2) {
                            val projectPart = parts[1]
                            if (!projectPart.isEmpty()) {
                                try {
                                    java.lang.Long.parseLong(projectPart)
                                } catch (e: NumberFormatException) {
                                    Log.w("FirebaseMessaging", "error parsing app ID", e)
                                    0L
                                }
                            } else {
                                0L
                            }
                        } else {
                            0L
                        }
                    }
                }
                // Negative numbers from any source are clamped, so a sender id of "-5" is reported
                // as 0.
                val projectNumberValue = if (projectNumber > 0L) projectNumber else 0L
                metricsEvent = n5.a_2(
                    projectNumberValue, messageId, instanceId, messageType, platform, packageName,
                    collapseKey, ttl, topicValue, event, messageLabel, campaignLabel
                )
            }
            if (metricsEvent != null) {
                try {
                    // product_id falls back to a fixed default when the intent lacks it. The value
                    // is wrapped in V2.b_2 and sent together with the payload.
                    val productId = intent!!.getIntExtra("google.product_id", 111881503)
                    val productData = V2.b_2(productId)
                    val encoding = V2.c_2("proto")
                    val transformer = androidx.compose.ui.text.G_2(22)
                    // The transport is requested under the name FCM_CLIENT_EVENT_LOGGING with
                    // "proto" encoding. Any RuntimeException while building or sending is caught
                    // below and only logged, so message handling continues.
                    val transport = (transportFactory as Y2.o_2).a("FCM_CLIENT_EVENT_LOGGING", encoding, transformer)
                    val payload = n5.b_2(metricsEvent)
                    transport.z(V2.a_2(payload, Priority.DEFAULT, productData), A5.b_2(25))
                } catch (e: RuntimeException) {
                    Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
                }
            }
        }
    }
}

/**
 * Copies known campaign keys from the message extras into a Bundle with short parameter names and
 * logs it under the name "fcm" with the given event. Nothing is logged when the default app is not
 * initialized or when no H4.a_2 component is available.
 */
fun logToScion(event: String?, extras: Bundle?) {
    try {
        // E4.g_2.c() is called here only for its IllegalStateException. The caught case returns
        // before any bundle is built.
        E4.g_2.c()
    } catch (e: IllegalStateException) {
        Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
        return
    }
    var data = extras
    // A null extras Bundle is treated as empty. In that case only the message type parameter (for
    // _nr and _nf) can still be added.
    if (data == null) {
        data = Bundle()
    }
    val scionPayload = Bundle()
    val campaignId = data.getString("google.c.a.c_id")
    // campaignId and campaignLabel are copied whenever present, even as empty strings. label and
    // message_channel below are skipped when empty, since TextUtils.isEmpty treats null and ""
    // alike.
    if (campaignId != null) {
        scionPayload.putString("_nmid", campaignId)
    }
    val campaignLabel = data.getString("google.c.a.c_l")
    if (campaignLabel != null) {
        scionPayload.putString("_nmn", campaignLabel)
    }
    val messageLabel = data.getString("google.c.a.m_l")
    if (!TextUtils.isEmpty(messageLabel)) {
        scionPayload.putString("label", messageLabel)
    }
    val messageChannel = data.getString("google.c.a.m_c")
    if (!TextUtils.isEmpty(messageChannel)) {
        scionPayload.putString("message_channel", messageChannel)
    }
    var topic = data.getString("from")
    var useDeviceTime: String? = null
    // The topic parameter keeps only values starting with "/topics/". Any other value, including a
    // null from, leaves _nt out.
    if (topic == null || !topic.startsWith("/topics/")) {
        topic = null
    }
    if (topic != null) {
        scionPayload.putString("_nt", topic)
    }
    val timestamp = data.getString("google.c.a.ts")
    // Timestamp and device-time strings are parsed to Int. A non-numeric value, or one beyond Int
    // range, throws NumberFormatException, which is logged, and that parameter is omitted.
    if (timestamp != null) {
        try {
            scionPayload.putInt("_nmt", Integer.parseInt(timestamp))
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
        }
    }
    if (data.containsKey("google.c.a.udt")) {
        useDeviceTime = data.getString("google.c.a.udt")
    }
    if (useDeviceTime != null) {
        try {
            scionPayload.putInt("_ndt", Integer.parseInt(useDeviceTime))
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
        }
    }
    val messageType = if (e3.e_2.A(data)) "display" else "data"
    // The display/data type is attached only to the "_nr" and "_nf" events. Any other event name
    // gets no _nmc parameter.
    if ("_nr" == event || "_nf" == event) {
        scionPayload.putString("_nmc", messageType)
    }
    if (Log.isLoggable("FirebaseMessaging", 3)) {
        Log.d("FirebaseMessaging", "Logging to scion event=$event scionPayload=$scionPayload")
    }
    // H4.a_2 is looked up on the default app on each call. Its absence only produces a warning.
    val analytics = E4.g_2.c().b(H4.a_2::class.java)
    if (analytics != null) {
        analytics.logEvent("fcm", event!!, scionPayload)
    } else {
        Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
    }
}

/**
 * Returns a d0_2 created once per call site from the LiveData's value. An observer object A.U_2,
 * built from the LiveData, the lifecycle owner and that state, is passed to P.e_2.c together with
 * the LiveData and the owner.
 */
fun observeAsState(liveData: androidx.lifecycle.D_2<*>, composer: n_2): d0_2 {
    val initialValue = liveData.d()
    val lifecycleOwnerLocal = Q1.e_2.a
    val composerImpl = composer as r
    val lifecycleOwner = composerImpl.k(lifecycleOwnerLocal) as androidx.lifecycle.u_2
    var cachedState = composerImpl.G()
    val empty = m_2.a
    if (cachedState === empty) {
        cachedState = P.e_2.N(if (liveData.e !== androidx.lifecycle.C_2.k) liveData.d() else initialValue, X_2.p)
        composerImpl.b0(cachedState)
    }
    val state = cachedState as d0_2
    // The observer object is rebuilt when either h check on liveData or lifecycleOwner is true, or
    // when nothing is stored yet. Otherwise the stored one is reused.
    val invalid = composerImpl.h(liveData) or composerImpl.h(lifecycleOwner)
    var observerEffect = composerImpl.G()
    if (invalid || observerEffect === empty) {
        observerEffect = A.U_2(liveData, lifecycleOwner, state, 15)
        composerImpl.b0(observerEffect)
    }
    P.e_2.c(liveData, lifecycleOwner, observerEffect as q6.l_2, composerImpl)
    return state
}

/**
 * Builds a VIEW intent for the BankID autostart address, carrying the token and a fixed
 * redirect=null query. A null token appears as the text "null" through the string template. The
 * flags field is set to a fixed value, replacing any earlier flags.
 */
fun createBankIdIntent(autoStartToken: String?): Intent {
    val intent = Intent()
    intent.action = "android.intent.action.VIEW"
    intent.data = Uri.parse("https://app.bankid.com/?autostarttoken=$autoStartToken&redirect=null")
    intent.flags = 268435456
    return intent
}

/**
 * Returns the modifier unchanged when alpha is exactly 1.0f, avoiding the extra wrapper. Any other
 * value, such as 0.5f, goes to androidx.compose.ui.graphics.a_2.b as the fifth argument, with the
 * remaining arguments fixed.
 */
fun withOptionalAlpha(modifier: q_2, alpha: Float): q_2 {
    return if (alpha == 1.0f) {
        modifier
    } else {
        androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, alpha, null, false, 130815)
    }
}

/**
 * True only when the intent is not a direct-boot delivery and the google.c.a.e extra is exactly
 * "1". "true", "01", an absent extra or a null intent all give false.
 */
fun shouldUploadScionMetrics(intent: Intent?): Boolean {
    var enabled = false
    if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
        val extras = intent.extras
        if (extras != null) {
            enabled = "1" == extras.getString("google.c.a.e")
        }
    }
    return enabled
}

/**
 * Invokes block with receiver and coroutine, turning a thrown exception into B6.o_2(e, false)
 * instead of propagating it. COROUTINE_SUSPENDED is returned unchanged. Any other result goes to
 * coroutine.U, and a B6.A_2.e answer from it also yields COROUTINE_SUSPENDED.
 */
fun startUndispatchedOrReturn(coroutine: G6.r, receiver: G6.r, block: q6.p_2): Any? {
    val result: Any? = try {
        block.invoke(receiver, coroutine)
    } catch (e: Throwable) {
        B6.o_2(e, false)
    }
    var returned: Any? = COROUTINE_SUSPENDED
    if (result !== returned) {
        val state = coroutine.U(result)
        // A B6.o_2 state rethrows its stored Throwable a, so an exception from block reaches the
        // caller along this path. Any other state is passed through B6.A_2.E before being
        // returned.
        if (state !== B6.A_2.e) {
            if (state is B6.o_2) {
                throw state.a
            }
            returned = B6.A_2.E(state)
        }
    }
    return returned
}

/**
 * Maps an API AssignmentResponse to the UI Assignment. The first twenty arguments are positional,
 * so their order must follow the Assignment constructor. The two null slots and the timestamp
 * formatted by formatIsoDateForDisplay are the only values not copied straight across.
 */
fun AssignmentResponse.toAssignment(): Assignment = Assignment(
    acceptTimeout,
    acceptanceRate,
    additionalInformation,
    alertGroupName,
    alertId,
    assignmentId,
    completionCodes,
    description,
    null,
    null,
    isInfo,
    isUpdated,
    lastModifiedTimestampUtc,
    app.alarm.ui.formatIsoDateForDisplay(lastModifiedTimestampUtc),
    location,
    mustAccept,
    operatorPhoneNumber,
    stateConfiguration,
    timestamps,
    title,
    alertGroupExternalId = alertGroupExternalId,
    rejectAssignmentCauseEnabled = rejectAssignmentCauseEnabled,
    hideAlertInfoBeforeAccept = hideAlertInfoBeforeAccept,
    extent = extent,
    sourceId = sourceId,
    questionsAndAnswers = questionsAndAnswers,
    priority = priority,
    caseIndexComment = caseIndexComment,
    caseFolderIndexComment = caseFolderIndexComment,
    objectName = objectName,
    chatInformation = chatInformation,
).apply {
    // The description is hidden for every info assignment. Otherwise it is hidden only when
    // hideAlertInfoBeforeAccept is exactly true and isRequest() holds; a null flag counts as
    // false.
    shouldHideDescription = isInfo || (hideAlertInfoBeforeAccept == true && isRequest())

    // Info and regular assignments get different drawable ids and titles, from
    // AssignmentType.INFORMATION and AssignmentType.ASSIGNMENT.
    if (isInfo) {
        icon = Icon(2131165379, AssignmentType.INFORMATION.title)
    } else {
        icon = Icon(2131165357, AssignmentType.ASSIGNMENT.title)
    }

    // The first match wins. Info always gets Empty. Otherwise, canAccept with canDeny gives
    // AcceptAndDeny and canAccept alone gives Accept. canDeny without canAccept falls to Empty, so
    // a deny button never appears alone.
    cardButtonState = when {
        isInfo -> {
            CardButtonState.Empty
        }
        stateConfiguration.canAccept && stateConfiguration.canDeny -> {
            CardButtonState.AcceptAndDeny
        }
        stateConfiguration.canAccept && !stateConfiguration.canDeny -> {
            CardButtonState.Accept
        }
        else -> {
            CardButtonState.Empty
        }
    }
}

/**
 * Splits a Long into its high and low 32-bit halves and passes them to E4.b_2.p. For example,
 * 0x0000000500000007 gives (5, 7), and a low half of 0xFFFFFFFF becomes -1 after toInt.
 */
fun repackIntPair(packed: Long): Long =
    E4.b_2.p((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

// null -> -1, false -> 0, true -> 1
fun booleanToByte(value: Boolean?): Byte {
    // byteToBoolean reverses this mapping: null becomes -1 and -1 becomes null again, so all three
    // values round-trip.
    val result: Int
    if (value != null) {
        if (value) {
            return 1
        }
        result = 0
    } else {
        result = -1
    }
    return result.toByte()
}

@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    if (dynamiteClassLoader == null) {
        var thread = dynamiteLoaderThread
        var loader: ClassLoader? = null
        if (thread == null) {
            // If the main looper thread reports no group, thread stays null and the loader stays
            // null for this call.
            val mainGroup = Looper.getMainLooper().thread.threadGroup
            if (mainGroup == null) {
                thread = null
            } else {
                // The search additionally holds the monitor of Void::class.java, so it is
                // serialized with any other code locking that class.
                synchronized(Void::class.java) {
                    var failure: SecurityException? = null
                    var loaderGroup: ThreadGroup? = null
                    var found: Thread? = null
                    try {
                        // Only the first activeGroupCount entries filled by enumerate are checked
                        // by name. The first group named dynamiteLoader is reused; otherwise a new
                        // group is created under the main group.
                        val groupCount = mainGroup.activeGroupCount()
                        val groups = arrayOfNulls<ThreadGroup>(groupCount)
                        mainGroup.enumerate(groups)
                        for (i in 0 until groupCount) {
                            val candidate = groups[i]!!
                            if ("dynamiteLoader" == candidate.name) {
                                loaderGroup = candidate
                                break
                            }
                        }
                        if (loaderGroup == null) {
                            loaderGroup = ThreadGroup(mainGroup, "dynamiteLoader")
                        }
                        val threadCount = loaderGroup.activeCount()
                        val threads = arrayOfNulls<Thread>(threadCount)
                        loaderGroup.enumerate(threads)
                        for (i in 0 until threadCount) {
                            val candidate = threads[i]!!
                            if ("GmsDynamite" == candidate.name) {
                                found = candidate
                                break
                            }
                        }
                    } catch (e: SecurityException) {
                        failure = e
                        found = null
                    }
                    // A thread is created only when the search finished without SecurityException
                    // and found nothing. Its contextClassLoader is cleared before start. A
                    // SecurityException here is recorded and logged the same way as one from the
                    // search.
                    if (failure == null && found == null) {
                        try {
                            val created = U6.d_2(loaderGroup, "GmsDynamite")
                            found = created
                            created.contextClassLoader = null
                            created.start()
                        } catch (e: SecurityException) {
                            failure = e
                        }
                    }
                    if (failure != null) {
                        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + failure.message)
                    }
                    thread = found
                }
            }
            // The result, possibly null, is stored for later calls. Once a non-null thread is
            // stored, it is not searched for again.
            dynamiteLoaderThread = thread
        }
        val lockThread = thread
        if (lockThread != null) {
            // The context class loader is read while holding the thread's monitor. A
            // SecurityException leaves loader null, which is cached as null and so retried on the
            // next call.
            synchronized(lockThread) {
                try {
                    loader = dynamiteLoaderThread!!.contextClassLoader
                } catch (e: SecurityException) {
                    Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                }
            }
        }
        dynamiteClassLoader = loader
    }
    return dynamiteClassLoader
}

// 0 -> false, 1 -> true, anything else -> null
fun byteToBoolean(value: Byte): Boolean? {
    if (value.toInt() != 0) {
        if (value.toInt() != 1) {
            return null
        }
        return true
    }
    return false
}

/**
 * Accepts 0 <= index < size. A negative index is reported first. Otherwise a negative size raises
 * IllegalArgumentException instead of IndexOutOfBoundsException; index 0 with size -1 is an
 * example.
 */
fun checkIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        if (size < 0) {
            // The capacity is the digit count of size plus 15, the length of "negative size: ".
            // For example, -12 needs 3 + 15 characters.
            val capacity = size.toString().length + 15
            val negativeMessage = StringBuilder(capacity).append("negative size: ").append(size).toString()
            throw IllegalArgumentException(negativeMessage)
        }
        // For index 5 and size 3, the template is filled through C2.f_2.W with "index", 5 and 3.
        message = C2.f_2.W("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = C2.f_2.W("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Valid ranges satisfy 0 <= start <= end <= size. The message checks start first, then end, and
 * only then their order. Start 4, end 2, size 5 passes both bound checks and reports end before
 * start. Start 6 with size 5 reports the start index.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size)
                if (end >= 0 && end <= size)
                    C2.f_2.W("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start))
                else positionIndexMessage("end index", end, size)
            else positionIndexMessage("start index", start, size)
        )
    }
}

/**
 * A negative index is reported even when size is also negative; only a non-negative index with a
 * negative size throws IllegalArgumentException. Otherwise the index is taken to exceed size,
 * which checkPositionIndexes has already established before calling.
 */
fun positionIndexMessage(description: String, index: Int, size: Int): String {
    if (index < 0) {
        return C2.f_2.W("%s (%s) must not be negative", description, index)
    }
    if (size < 0) {
        val capacity = size.toString().length + 15
        val negativeMessage = StringBuilder(capacity).append("negative size: ").append(size).toString()
        throw IllegalArgumentException(negativeMessage)
    }
    return C2.f_2.W("%s (%s) must not be greater than size (%s)", description, index, size)
}

/**
 * Shows one collapsible section for an ExpandableType, with a count label from the assignments, an
 * icon and a rotating indicator. The expansion state starts open only for ACCEPTED and is stored
 * once per call site.
 */
fun ExpandableAssignmentSection(type: ExpandableType, assignments: List<Assignment?>, composer: n_2, changed: Int) {
    val composerImpl = composer as r
    composerImpl.T(-1452763323)
    composerImpl.R(311843460)
    var expandedCached = composerImpl.G()
    if (expandedCached === m_2.a) {
        expandedCached = P.e_2.N(type == ExpandableType.ACCEPTED, X_2.p)
        composerImpl.b0(expandedCached)
    }
    val expanded = expandedCached as d0_2
    composerImpl.p(false)
    // The rotation target is 180 when expanded and 0 when collapsed. The value v.g_2.b returns is
    // handed to the content block N7.b_2.
    val rotation = v.g_2.b(if (expanded.value as Boolean) 180.0f else 0.0f, null, "", composerImpl, 3072, 22)
    val label = Ref.ObjectRef<Any?>()
    val iconRes = Ref.ObjectRef<Any?>()
    val showCount = Ref.BooleanRef()
    val mapped = ArrayList<Unit>(e6.n_2.C0(assignments, 10))
    var acceptedCount: Int? = null
    var notAcknowledgedCount: Int? = null
    var deniedCount: Int? = null
    // Counts end up taken from the last assignment in the list
    for (assignment in assignments) {
        acceptedCount = assignment?.acceptanceRate?.acceptedCount
        notAcknowledgedCount = assignment?.agentAcknowledgements?.notAcknowledged?.size
        deniedCount = assignment?.acceptanceRate?.deniedCount
        mapped.add(Unit)
    }
    e6.l_2.N0(mapped)
    // Each type picks its own string, count and drawable. showCount is set unconditionally for
    // ACCEPTED and DENIED, but for WAITING only when the not-acknowledged count is exactly 0.
    // Other types leave label and icon null and showCount false.
    when (type) {
        ExpandableType.ACCEPTED -> {
            composerImpl.R(1077862461)
            showCount.element = true
            label.element = P4.m0_2.X(2131951616, arrayOf<Any>(acceptedCount.toString()), composerImpl)
            iconRes.element = 2131165350
            composerImpl.p(false)
        }
        ExpandableType.WAITING -> {
            composerImpl.R(1078053793)
            if (notAcknowledgedCount != null && notAcknowledgedCount == 0) {
                showCount.element = true
            }
            label.element = P4.m0_2.X(2131951619, arrayOf<Any>(notAcknowledgedCount.toString()), composerImpl)
            iconRes.element = 2131165421
            composerImpl.p(false)
        }
        ExpandableType.DENIED -> {
            composerImpl.R(1078270049)
            showCount.element = true
            label.element = P4.m0_2.X(2131951617, arrayOf<Any>(deniedCount.toString()), composerImpl)
            iconRes.element = 2131165372
            composerImpl.p(false)
        }
        else -> {
            composerImpl.R(1078423034)
            composerImpl.p(false)
        }
    }
    val backgroundColor = i0.u_2.g
    a.a_2.g(
        androidx.compose.foundation.a_2.d(
            androidx.compose.animation.b_2.a(
                androidx.compose.foundation.layout.c_2.a,
                v.d_2.m(300, 0, v.z_2.b, 2)
            ),
            false, null, D.k_2(showCount, 7, expanded), 7
        ),
        null, backgroundColor, 0,
        X.b_2.c(206750568, N7.b_2(assignments, iconRes, label, showCount, rotation, expanded, type, 0), composerImpl),
        composerImpl, 1769856, 26
    )
    val scope = composerImpl.r()
    if (scope != null) {
        // The holder stored in scope.d captures changed, type and assignments, the same values
        // this call received.
        scope.d = C.w_2(changed, 3, type, assignments)
    }
}

/**
 * Lays out a column over fillMaxWidth and 16, holding a full-width row with one button. The
 * button's onClick is l8.r built from onSavePosition and latLng. Its label comes from a string
 * resource and its text color from b() of the L.a local.
 */
fun SavePositionButton(latLng: LatLng, enabled: Boolean, onSavePosition: q6.l_2, composer: n_2, changed: Int) {
    val composerImpl = composer as r
    composerImpl.T(-856939305)
    val emptyModifier = c0.n_2.a
    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
    val padding = 16f
    val columnModifier = androidx.compose.foundation.layout.b_2.g(fillMaxWidth, padding)
    val columnPolicy = A.w_2.a(A.k_2.c, c0.b_2.w, composerImpl, 0)
    val columnHash = composerImpl.P_3
    val columnLocals = composerImpl.m()
    val columnMaterialized = c0.a_2.d(composerImpl, columnModifier)
    val nodeConstructor = androidx.compose.ui.node.i_2.b
    // Every layout node in this document is emitted in the same order: read P_3 and m(), compute
    // the modifier with c0.a_2.d, call V(), then l(nodeConstructor) when O is true or e0()
    // otherwise, then set policy, locals, hash and modifier. One p(true) follows later for each
    // V(), in reverse order.
    composerImpl.V()
    if (composerImpl.O) {
        composerImpl.l(nodeConstructor)
    } else {
        composerImpl.e0()
    }
    val setMeasurePolicy = androidx.compose.ui.node.i_2.e
    P.e_2.U(composerImpl, columnPolicy, setMeasurePolicy)
    val setLocals = androidx.compose.ui.node.i_2.d
    P.e_2.U(composerImpl, columnLocals, setLocals)
    val setCompositeHash = androidx.compose.ui.node.i_2.f
    if (composerImpl.O || composerImpl.G() != columnHash) {
        org.koin.androidx.fragment.dsl.a_2.j(columnHash, composerImpl, columnHash, setCompositeHash)
    }
    val setModifier = androidx.compose.ui.node.i_2.c
    P.e_2.U(composerImpl, columnMaterialized, setModifier)
    val rowPolicy = A.d0_2.a(A.k_2.e, c0.b_2.t, composerImpl, 6)
    val rowHash = composerImpl.P_3
    val rowLocals = composerImpl.m()
    val rowMaterialized = c0.a_2.d(composerImpl, fillMaxWidth)
    composerImpl.V()
    if (composerImpl.O) {
        composerImpl.l(nodeConstructor)
    } else {
        composerImpl.e0()
    }
    P.e_2.U(composerImpl, rowPolicy, setMeasurePolicy)
    P.e_2.U(composerImpl, rowLocals, setLocals)
    if (composerImpl.O || composerImpl.G() != rowHash) {
        org.koin.androidx.fragment.dsl.a_2.j(rowHash, composerImpl, rowHash, setCompositeHash)
    }
    P.e_2.U(composerImpl, rowMaterialized, setModifier)
    val buttonModifier = androidx.compose.foundation.layout.b_2.g(emptyModifier, padding)
    val onClick = l8.r(onSavePosition, 2, latLng)
    val buttonText = P4.m0_2.Y(composerImpl, 2131952217)
    val textColor = (composerImpl.k(L.a) as androidx.compose.material.J_2).b()
    // ((changed shl 18) and 0x1c00000) moves this function's bits under 0x70, which belong to
    // enabled, into 0x1c00000, the slot of the eighth argument where enabled is passed. For
    // example, changed 0x20 becomes 0x800000. The 6 is or'ed in for the first argument.
    s6.a_2.h(
        buttonModifier, onClick, buttonText, null, null, i0.u_2(textColor), null, enabled, composerImpl,
        ((changed shl 18) and 0x1c00000) or 6, 88
    )
    composerImpl.p(true)
    composerImpl.p(true)
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = androidx.compose.foundation.text.selection.P_2(latLng, enabled, onSavePosition, changed)
    }
}

/**
 * Draws text in a clipped, colored box, emitted above a pointer sized from 24 and pointerHeight
 * inside a horizontally centered column. The box background and MarkerPointer's fill both come
 * from e() of the L.a local, so label and pointer share one color.
 */
fun MarkerLabel(text: String, composer: n_2, changed: Int) {
    val composerImpl = composer as r
    composerImpl.T(-1673159972)
    val dirty: Int
    // When the caller leaves bits 0xe clear, they are set to 4 or 2 from composerImpl.f(text).
    // With changed 0 and f false, dirty is 2 and (2 and 0xb) == 2, so the body is skipped if
    // composerImpl.x() is also true.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.f(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((dirty and 0xb) == 2 && composerImpl.x()) {
        composerImpl.L()
    } else {
        val centerHorizontally = c0.b_2.x
        val emptyModifier = c0.n_2.a
        val columnPolicy = A.w_2.a(A.k_2.c, centerHorizontally, composerImpl, 48)
        val columnHash = composerImpl.P_3
        val columnLocals = composerImpl.m()
        val columnMaterialized = c0.a_2.d(composerImpl, emptyModifier)
        val nodeConstructor = androidx.compose.ui.node.i_2.b
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.e0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.i_2.e
        P.e_2.U(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.i_2.d
        P.e_2.U(composerImpl, columnLocals, setLocals)
        val setCompositeHash = androidx.compose.ui.node.i_2.f
        if (composerImpl.O || composerImpl.G() != columnHash) {
            org.koin.androidx.fragment.dsl.a_2.j(columnHash, composerImpl, columnHash, setCompositeHash)
        }
        val setModifier = androidx.compose.ui.node.i_2.c
        P.e_2.U(composerImpl, columnMaterialized, setModifier)
        val clipped = androidx.compose.ui.draw.a_2.a(emptyModifier, s8.j.a)
        val colorsLocal = L.a
        val withBackground = androidx.compose.foundation.a_2.a(
            clipped,
            (composerImpl.k(colorsLocal) as androidx.compose.material.J_2).e(),
            (composerImpl.k(androidx.compose.material3.b1_2.a) as androidx.compose.material3.Z0_2).e
        )
        val pointerHeight = 10f
        val boxModifier = androidx.compose.foundation.layout.b_2.g(withBackground, pointerHeight)
        val boxPolicy = A.p_2.e(c0.b_2.o, false)
        val boxHash = composerImpl.P_3
        val boxLocals = composerImpl.m()
        val boxMaterialized = c0.a_2.d(composerImpl, boxModifier)
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.e0()
        }
        P.e_2.U(composerImpl, boxPolicy, setMeasurePolicy)
        P.e_2.U(composerImpl, boxLocals, setLocals)
        if (composerImpl.O || composerImpl.G() != boxHash) {
            org.koin.androidx.fragment.dsl.a_2.j(boxHash, composerImpl, boxHash, setCompositeHash)
        }
        P.e_2.U(composerImpl, boxMaterialized, setModifier)
        val textStyle = androidx.compose.ui.text.M_2.a(
            (composerImpl.k(androidx.compose.material3.u1_2.a) as androidx.compose.material3.s1_2).j,
            0L, 0L, J0.A_2.r, null, 0L, 0L, null, null, 16777211
        )
        // dirty and 0xe hands this call's text flags to the text argument, which is passed first
        // here.
        androidx.compose.material3.p1_2.b(
            text, null, (composerImpl.k(colorsLocal) as androidx.compose.material.J_2).b(), 0L, null, null, null, 0L,
            null, O0.h_2(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirty and 0xe, 0, 65018
        )
        composerImpl.p(true)
        MarkerPointer(
            androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.k(emptyModifier, 24f), pointerHeight),
            0.0f, composerImpl, 6
        )
        // The p(true) before MarkerPointer pairs with the box's V() and this one with the
        // column's. The pointer is therefore emitted after the box inside the column, not inside
        // the box.
        composerImpl.p(true)
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = e8.j(text, changed, 2)
    }
}

/**
 * Draws the pointer through u0.e_2.a using the draw block J_2, built from e() of the L.a local and
 * pointerSize. The block is rebuilt when invalid is true or the slot holds m_2.a.
 */
fun MarkerPointer(modifier: q_2?, size: Float, composer: n_2, changed: Int) {
    var pointerSize = size
    val composerImpl = composer as r
    composerImpl.T(-1091488973)
    // 0x30 is always or'ed in, so the size slot triggers no composer check here. Only the
    // modifier's bits under 0xe come from composerImpl.f.
    val dirty = (if ((changed and 0xe) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed) or 0x30
    if ((dirty and 0x5b) == 18 && composerImpl.x()) {
        composerImpl.L()
    } else {
        pointerSize = 9f
        val color = (composerImpl.k(L.a) as androidx.compose.material.J_2).e()
        composerImpl.R(-1932004555)
        val invalid = ((dirty and 0x70) == 32) or composerImpl.e(color)
        var drawBlock = composerImpl.G()
        if (invalid || drawBlock === m_2.a) {
            drawBlock = androidx.compose.material3.J_2(color, pointerSize)
            composerImpl.b0(drawBlock)
        }
        val onDraw = drawBlock as q6.l_2
        composerImpl.p(false)
        u0.e_2.a(modifier, onDraw, composerImpl, dirty and 0xe)
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = s8.a_2(modifier, pointerSize, changed)
    }
}

/**
 * Places the receiver in the high 32 bits and other in the low 32. The mask stops a negative other
 * from sign-extending over the high half: 1.packIntsToLong(-1) is 0x00000001FFFFFFFF, whereas
 * without the mask it would be -1. repackIntPair splits a Long along the same boundary.
 */
fun Int.packIntsToLong(other: Int): Long {
    val unsigned = other.toLong() and 0xFFFFFFFFL
    return (this.toLong() shl 32) or unsigned
}

/**
 * Provides a C.D_2 built from key and pinnedItemList to content through the pinnable local,
 * tracking its index and the parent read from that same local. The item is rebuilt only when the f
 * checks on key or pinnedItemList are true, so a new index reuses the existing item.
 */
fun PinnableItem(key: Any?, index: Int, pinnedItemList: C.E_2?, content: X.a_2?, composer: n_2, changed: Int) {
    val composerImpl = composer as r
    composerImpl.T(-2079116560)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.h(key)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.d(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(pinnedItemList)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 2048 else 1024)
    }
    // Each parameter contributes one of two bits. With changed 0 and every check false, dirty is 2
    // + 16 + 128 + 1024 = 1170, which survives the 0x493 mask unchanged. The body is then skipped
    // if composerImpl.x() is true too.
    if ((dirty and 0x493) == 1170 && composerImpl.x()) {
        composerImpl.L()
    } else {
        val invalid = composerImpl.f(key) or composerImpl.f(pinnedItemList)
        var cachedItem = composerImpl.G()
        val empty = m_2.a
        if (invalid || cachedItem === empty) {
            cachedItem = C.D_2(key, pinnedItemList)
            composerImpl.b0(cachedItem)
        }
        val pinnableItem = cachedItem as C.D_2
        val indexState = pinnableItem.c
        val parentHandleState = pinnableItem.e
        val parentPinnableState = pinnableItem.f
        // The index is written into indexState on every composition, not only when the item is
        // recreated.
        indexState.i(index)
        val pinnableLocal = androidx.compose.ui.layout.S_2.a
        var parentPinnable = composerImpl.k(pinnableLocal) as C.D_2?
        // Update the parent pinnable container without recording state reads
        val snapshot = a0.q_2.c()
        val readObserver = snapshot?.f()
        val previousSnapshot = a0.q_2.d(snapshot)
        try {
            // Runs only when the parent from the local differs from the stored one. If
            // pinnableItem.d.g() is above zero, b() is called on the stored handle and a() on the
            // new parent, and the new parent is then stored as the handle. With no new parent, the
            // handle becomes null.
            if (parentPinnable !== parentPinnableState.value as C.D_2?) {
                parentPinnableState.value = parentPinnable
                if (pinnableItem.d.g() > 0) {
                    val parentHandle = parentHandleState.value as C.D_2?
                    parentHandle?.b()
                    if (parentPinnable != null) {
                        parentPinnable.a()
                    } else {
                        parentPinnable = null
                    }
                    parentHandleState.value = parentPinnable
                }
            }
        } finally {
            // Restoring in finally brings back the previous snapshot even if the parent update
            // throws.
            a0.q_2.f(snapshot, previousSnapshot, readObserver)
        }
        val itemChanged = composerImpl.f(pinnableItem)
        var disposeEffect = composerImpl.G()
        if (itemChanged || disposeEffect === empty) {
            // B.z_2 built around the item goes to P.e_2.d together with the item. It is recreated
            // whenever the f check on the item is true.
            disposeEffect = B.z_2(2, pinnableItem)
            composerImpl.b0(disposeEffect)
        }
        P.e_2.d(pinnableItem, disposeEffect as q6.l_2, composerImpl)
        // (dirty shr 6) and 0x70 moves content's bits from 0x1c00 to 0x70, the second argument
        // slot where content is passed. The 8 is or'ed in for the first argument.
        P.e_2.a(pinnableLocal.a(pinnableItem), content, composerImpl, ((dirty shr 6) and 0x70) or 8)
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = C.x_2(key, index, pinnedItemList, content, changed)
    }
}

/**
 * Emits one node from factory while the property reference holds a non-null value; a null value
 * emits nothing. The applier must be a U5.w_2; otherwise P.e_2.I() is called and a
 * NullPointerException is thrown.
 */
fun MapListenerNode(callback: kotlin.jvm.internal.MutablePropertyReference0, factory: q6.a_2, composer: n_2, changed: Int) {
    val composerImpl = composer as r
    composerImpl.T(-1042600347)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.h(callback)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (((if ((changed and 0x30) == 0) dirty or (if (composerImpl.h(factory)) 32 else 16) else dirty) and 0x13) == 18 && composerImpl.x()) {
        composerImpl.L()
    } else if (callback.get() != null) {
        if (composerImpl.a !is U5.w_2) {
            P.e_2.I()
            throw NullPointerException()
        }
        // M(125, 1, null, null) and q = true come before the node. Then l(factory) runs when O is
        // true and e0() otherwise, and p(true) follows.
        composerImpl.M(125, 1, null, null)
        composerImpl.q = true
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.e0()
        }
        composerImpl.p(true)
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = U5.G_2(callback, factory, changed, 0)
    }
}

/**
 * Builds the factory d7.a_2 from the applier, setter and value and stores it, rebuilding it when
 * the h checks on applier or value are true. MapListenerNode is then called with changed 0, so it
 * derives its own flags.
 */
fun MapListenerUpdater(callback: kotlin.jvm.internal.MutablePropertyReference0, setter: q6.p_2, value: Any?, composer: n_2) {
    val composerImpl = composer as r
    composerImpl.R(-649632125)
    val applier = composerImpl.a as U5.w_2
    composerImpl.R(1495685668)
    val invalid = composerImpl.h(applier) or composerImpl.h(value)
    var cachedFactory = composerImpl.G()
    if (invalid || cachedFactory === m_2.a) {
        cachedFactory = d7.a_2(applier, setter, value, 2)
        composerImpl.b0(cachedFactory)
    }
    val factory = cachedFactory as q6.a_2
    composerImpl.p(false)
    MapListenerNode(callback, factory, composerImpl, 0)
    composerImpl.p(false)
}

/**
 * Registers seven listener nodes on the applier's f holder, one each for indoor state, map click,
 * long click, map loaded, my-location button, my-location click and POI click. For each one, the
 * setter function reference is stored once, and that setter and a listener object go to
 * MapListenerUpdater.
 */
fun MapClickListenerUpdater(composer: n_2, changed: Int) {
    val composerImpl = composer as r
    composerImpl.T(1792062778)
    // With changed 0 and composerImpl.x() true, nothing is registered on this pass.
    if (changed == 0 && composerImpl.x()) {
        composerImpl.L()
    } else {
        val applier = composerImpl.a as U5.w_2
        composerImpl.R(1577826274)
        val clickListeners = applier.f
        val indoorProperty = U5.I_2(
            0, 2, U5.y_2::class.java, clickListeners, "indoorStateChangeListener",
            "getIndoorStateChangeListener()Lcom/google/maps/android/compose/IndoorStateChangeListener;"
        )
        composerImpl.R(-568962266)
        var indoorCached = composerImpl.G()
        val empty = m_2.a
        if (indoorCached === empty) {
            indoorCached = U5.L.a
            composerImpl.b0(indoorCached)
        }
        val indoorSetter = indoorCached as KFunction<*>
        composerImpl.p(false)
        // Unlike the others, the indoor listener value U5.M_2 is constructed on every pass rather
        // than stored in the composition.
        MapListenerUpdater(indoorProperty, indoorSetter as q6.p_2, U5.M_2(indoorProperty), composerImpl)
        composerImpl.p(false)

        composerImpl.R(1577843195)
        val mapClickProperty = U5.I_2(0, 3, U5.y_2::class.java, clickListeners, "onMapClick", "getOnMapClick()Lkotlin/jvm/functions/Function1;")
        composerImpl.R(-568945059)
        var mapClickCached = composerImpl.G()
        if (mapClickCached === empty) {
            mapClickCached = U5.N_2.a
            composerImpl.b0(mapClickCached)
        }
        val mapClickFunction = mapClickCached as KFunction<*>
        composerImpl.p(false)
        val mapClickSetter = mapClickFunction as q6.p_2
        composerImpl.R(-568943446)
        val mapClickChanged = composerImpl.h(mapClickProperty)
        var mapClickValue = composerImpl.G()
        // This listener object and each later one are rebuilt only when the h check on its own
        // property reference is true.
        if (mapClickChanged || mapClickValue === empty) {
            mapClickValue = U5.z_2(mapClickProperty)
            composerImpl.b0(mapClickValue)
        }
        val mapClickListener = mapClickValue as U5.z_2
        composerImpl.p(false)
        MapListenerUpdater(mapClickProperty, mapClickSetter, mapClickListener, composerImpl)
        composerImpl.p(false)

        composerImpl.R(1577851107)
        val longClickProperty = U5.I_2(
            0, 4, U5.y_2::class.java, clickListeners, "onMapLongClick",
            "getOnMapLongClick()Lkotlin/jvm/functions/Function1;"
        )
        composerImpl.R(-568937151)
        var longClickCached = composerImpl.G()
        if (longClickCached === empty) {
            longClickCached = U5.O_2.a
            composerImpl.b0(longClickCached)
        }
        val longClickFunction = longClickCached as KFunction<*>
        composerImpl.p(false)
        val longClickSetter = longClickFunction as q6.p_2
        composerImpl.R(-568935410)
        val longClickChanged = composerImpl.h(longClickProperty)
        var longClickValue = composerImpl.G()
        if (longClickChanged || longClickValue === empty) {
            longClickValue = U5.A_2(longClickProperty)
            composerImpl.b0(longClickValue)
        }
        val longClickListener = longClickValue as U5.A_2
        composerImpl.p(false)
        MapListenerUpdater(longClickProperty, longClickSetter, longClickListener, composerImpl)
        composerImpl.p(false)

        composerImpl.R(1577859163)
        val loadedProperty = U5.I_2(0, 5, U5.y_2::class.java, clickListeners, "onMapLoaded", "getOnMapLoaded()Lkotlin/jvm/functions/Function0;")
        composerImpl.R(-568929090)
        var loadedCached = composerImpl.G()
        if (loadedCached === empty) {
            loadedCached = U5.P_2.a
            composerImpl.b0(loadedCached)
        }
        val loadedFunction = loadedCached as KFunction<*>
        composerImpl.p(false)
        val loadedSetter = loadedFunction as q6.p_2
        composerImpl.R(-568927447)
        val loadedChanged = composerImpl.h(loadedProperty)
        var loadedValue = composerImpl.G()
        if (loadedChanged || loadedValue === empty) {
            loadedValue = U5.B_2(loadedProperty)
            composerImpl.b0(loadedValue)
        }
        val loadedListener = loadedValue as U5.B_2
        composerImpl.p(false)
        MapListenerUpdater(loadedProperty, loadedSetter, loadedListener, composerImpl)
        composerImpl.p(false)

        composerImpl.R(1577867388)
        val myLocationButtonProperty = U5.I_2(
            0, 6, U5.y_2::class.java, clickListeners, "onMyLocationButtonClick",
            "getOnMyLocationButtonClick()Lkotlin/jvm/functions/Function0;"
        )
        composerImpl.R(-568920886)
        var myLocationButtonCached = composerImpl.G()
        if (myLocationButtonCached === empty) {
            myLocationButtonCached = U5.H_2.a
            composerImpl.b0(myLocationButtonCached)
        }
        val myLocationButtonFunction = myLocationButtonCached as KFunction<*>
        composerImpl.p(false)
        val myLocationButtonSetter = myLocationButtonFunction as q6.p_2
        composerImpl.R(-568918850)
        val myLocationButtonChanged = composerImpl.h(myLocationButtonProperty)
        var myLocationButtonValue = composerImpl.G()
        if (myLocationButtonChanged || myLocationButtonValue === empty) {
            myLocationButtonValue = U5.C_2(myLocationButtonProperty)
            composerImpl.b0(myLocationButtonValue)
        }
        val myLocationButtonListener = myLocationButtonValue as U5.C_2
        composerImpl.p(false)
        MapListenerUpdater(myLocationButtonProperty, myLocationButtonSetter, myLocationButtonListener, composerImpl)
        composerImpl.p(false)

        composerImpl.R(1577876425)
        val myLocationProperty = U5.I_2(
            0, 0, U5.y_2::class.java, clickListeners, "onMyLocationClick",
            "getOnMyLocationClick()Lkotlin/jvm/functions/Function1;"
        )
        composerImpl.R(-568911836)
        var myLocationCached = composerImpl.G()
        if (myLocationCached === empty) {
            myLocationCached = U5.J_2.a
            composerImpl.b0(myLocationCached)
        }
        val myLocationFunction = myLocationCached as KFunction<*>
        composerImpl.p(false)
        val myLocationSetter = myLocationFunction as q6.p_2
        composerImpl.R(-568909999)
        val myLocationChanged = composerImpl.h(myLocationProperty)
        var myLocationValue = composerImpl.G()
        if (myLocationChanged || myLocationValue === empty) {
            myLocationValue = U5.D_2(myLocationProperty)
            composerImpl.b0(myLocationValue)
        }
        val myLocationListener = myLocationValue as U5.D_2
        composerImpl.p(false)
        MapListenerUpdater(myLocationProperty, myLocationSetter, myLocationListener, composerImpl)
        composerImpl.p(false)

        composerImpl.R(1577884635)
        val poiProperty = U5.I_2(0, 1, U5.y_2::class.java, clickListeners, "onPOIClick", "getOnPOIClick()Lkotlin/jvm/functions/Function1;")
        composerImpl.R(-568903619)
        var poiCached = composerImpl.G()
        if (poiCached === empty) {
            poiCached = U5.K.a
            composerImpl.b0(poiCached)
        }
        val poiFunction = poiCached as KFunction<*>
        composerImpl.p(false)
        val poiSetter = poiFunction as q6.p_2
        composerImpl.R(-568902006)
        val poiChanged = composerImpl.h(poiProperty)
        var poiValue = composerImpl.G()
        if (poiChanged || poiValue === empty) {
            poiValue = U5.E_2(poiProperty)
            composerImpl.b0(poiValue)
        }
        val poiListener = poiValue as U5.E_2
        composerImpl.p(false)
        MapListenerUpdater(poiProperty, poiSetter, poiListener, composerImpl)
        composerImpl.p(false)
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = U5.F_2(changed)
    }
}

/**
 * Shows a map with a marker, an optional floating label and an optional bottom sheet for saving
 * the picked position. Camera and marker state start from latLng and zoom. The selected position,
 * label visibility, label offset and label width are stored once per call site and shared with the
 * effect blocks and the map content.
 */
fun PositionPickerMap(
    modifier: q_2?,
    latLng: LatLng,
    enabled: Boolean,
    onSavePosition: q6.l_2,
    zoom: Float,
    mapCallbacks: q8.a_2?,
    showBottomSheet: Boolean,
    onBottomSheetStateChange: q6.l_2,
    composer: n_2,
    changed: Int,
) {
    val composerImpl = composer as r
    composerImpl.T(-1994379564)
    val emptyModifier = c0.n_2.a
    composerImpl.R(-1911106014)
    val cameraSaver = U5.j.h
    // The camera state comes from E4.b_2.S with saver U5.j.h and the initial value s8.b_2(latLng,
    // zoom).
    val cameraState = E4.b_2.S(arrayOf<Any>(), cameraSaver, null, s8.b_2(latLng, zoom), composerImpl, 0, 0) as U5.j
    composerImpl.p(false)
    // P.e_2.f receives latLng with s8.c_2, built from the camera state, latLng and zoom. The
    // marker gets the same treatment below, so both blocks are tied to the latLng argument.
    P.e_2.f(composerImpl, latLng, s8.c_2(cameraState, latLng, zoom, null))
    val configuration = composerImpl.k(AndroidCompositionLocals_androidKt.a) as android.content.res.Configuration
    val density = composerImpl.k(y0.i0_2.f) as Q0.b_2
    var scopeHolder = composerImpl.G()
    val empty = m_2.a
    // The P.A_2 wrapping P.e_2.A's scope is created once. Its a field is the coroutineScope later
    // handed to the label block.
    if (scopeHolder === empty) {
        val compositionScope = P.e_2.A(composerImpl)
        val canceller = P.A_2(compositionScope)
        composerImpl.b0(canceller)
        scopeHolder = canceller
    }
    val coroutineScope = (scopeHolder as P.A_2).a
    composerImpl.R(-924036961)
    var sheetVisibleCached = composerImpl.G()
    val policy = X_2.p
    if (sheetVisibleCached === empty) {
        sheetVisibleCached = P.e_2.N(false, policy)
        composerImpl.b0(sheetVisibleCached)
    }
    val sheetVisible = sheetVisibleCached as d0_2
    composerImpl.p(false)
    val markerState = E4.b_2.Q(latLng, composerImpl, 64, 1)
    P.e_2.f(composerImpl, latLng, s8.d_2(markerState, latLng, null))
    composerImpl.R(-924030305)
    var labelVisibleCached = composerImpl.G()
    if (labelVisibleCached === empty) {
        labelVisibleCached = P.e_2.N(false, policy)
        composerImpl.b0(labelVisibleCached)
    }
    val labelVisible = labelVisibleCached as d0_2
    var labelOffsetCached = C.o_2.e(composerImpl, false, -924028347)
    if (labelOffsetCached === empty) {
        labelOffsetCached = P.e_2.N(h0.b_2(0L), policy)
        composerImpl.b0(labelOffsetCached)
    }
    val labelOffset = labelOffsetCached as d0_2
    var labelWidthCached = C.o_2.e(composerImpl, false, -924026239)
    if (labelWidthCached === empty) {
        labelWidthCached = P.e_2.L(0.0f)
        composerImpl.b0(labelWidthCached)
    }
    val labelWidth = labelWidthCached as P.g0_2
    var selectedPositionCached = C.o_2.e(composerImpl, false, -924024224)
    if (selectedPositionCached === empty) {
        // selectedPosition is seeded from latLng only while its slot holds m_2.a, so a later
        // latLng argument does not overwrite it here. It is passed on to C.z_2 and G.G0_2.
        selectedPositionCached = P.e_2.N(latLng, policy)
        composerImpl.b0(selectedPositionCached)
    }
    val selectedPosition = selectedPositionCached as d0_2
    composerImpl.p(false)
    val sheetState = androidx.compose.material3.y0_2.f(composerImpl)
    composerImpl.R(-924019899)
    var uiSettingsCached = composerImpl.G()
    if (uiSettingsCached === empty) {
        uiSettingsCached = P.e_2.N(U5.b0_2(true, true, true, true, true, 11), policy)
        composerImpl.b0(uiSettingsCached)
    }
    val uiSettings = uiSettingsCached as d0_2
    composerImpl.p(false)
    val isMoving = cameraState.a.value as Boolean
    // P.e_2.g takes isMoving from cameraState.a and the selected position as its first arguments.
    // s8.e_2 receives the states used to place the label.
    P.e_2.g(
        isMoving, selectedPosition.value as LatLng,
        s8.e_2(cameraState, mapCallbacks, markerState, density, labelVisible, configuration, labelWidth, labelOffset, null),
        composerImpl
    )
    composerImpl.R(-923967042)
    if (showBottomSheet) {
        val containerColor = (composerImpl.k(androidx.compose.material3.z_2.a) as androidx.compose.material3.w_2).p
        composerImpl.R(-923962884)
        // Bits 0x1c00000 belong to onBottomSheetStateChange, the eighth parameter. With slot value
        // 0, the xor gives 0xc00000, which exceeds 0x800000, so composerImpl.f decides. 0x800000
        // rebuilds through the second term. 0x400000 and 0xc00000 fail both terms and keep the
        // stored callback.
        val dismissChanged = ((changed and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.f(onBottomSheetStateChange) ||
            (changed and 0xc00000) == 8388608
        var onDismissCached = composerImpl.G()
        if (dismissChanged || onDismissCached === empty) {
            onDismissCached = androidx.compose.ui.node.c0_2(1, onBottomSheetStateChange)
            composerImpl.b0(onDismissCached)
        }
        val onDismiss = onDismissCached as q6.a_2
        composerImpl.p(false)
        // The sheet content G.G0_2 receives enabled, onSavePosition and selectedPosition.
        // onDismiss is the c0_2 built from onBottomSheetStateChange.
        androidx.compose.material3.y0_2.a(
            onDismiss, null, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, null, null,
            X.b_2.c(-1068602660, G.G0_2(enabled, onSavePosition, selectedPosition), composerImpl),
            composerImpl, 0, 384, 4058
        )
    }
    composerImpl.p(false)
    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
    val boxPolicy = A.p_2.e(c0.b_2.a, false)
    val boxHash = composerImpl.P_3
    val boxLocals = composerImpl.m()
    val boxMaterialized = c0.a_2.d(composerImpl, fillMaxSize)
    val nodeConstructor = androidx.compose.ui.node.i_2.b
    composerImpl.V()
    if (composerImpl.O) {
        composerImpl.l(nodeConstructor)
    } else {
        composerImpl.e0()
    }
    P.e_2.U(composerImpl, boxPolicy, androidx.compose.ui.node.i_2.e)
    P.e_2.U(composerImpl, boxLocals, androidx.compose.ui.node.i_2.d)
    val setCompositeHash = androidx.compose.ui.node.i_2.f
    if (composerImpl.O || composerImpl.G() != boxHash) {
        org.koin.androidx.fragment.dsl.a_2.j(boxHash, composerImpl, boxHash, setCompositeHash)
    }
    P.e_2.U(composerImpl, boxMaterialized, androidx.compose.ui.node.i_2.c)
    // The map color scheme follows u2.m_2.d(composerImpl): DARK when true, LIGHT otherwise. C.z_2
    // gets the marker state, the sheet callback, sheetVisible and selectedPosition. The content
    // block A.t_2 gets the marker state and sheetVisible.
    u3.a_2.d(
        emptyModifier, false, cameraState, null, null, null, uiSettings.value as U5.b0_2, null,
        C.z_2(markerState, onBottomSheetStateChange, sheetVisible, selectedPosition, 4),
        null, null, null, null, null, null,
        if (u2.m_2.d(composerImpl)) ComposeMapColorScheme.DARK else ComposeMapColorScheme.LIGHT,
        X.b_2.c(-1409819724, A.t_2(markerState, 15, sheetVisible), composerImpl),
        composerImpl, changed and 0xe, 12582912
    )
    composerImpl.R(716344767)
    // The label block is composed only while labelVisible is true, at labelOffset with labelWidth.
    // s8.g_2 gets the coroutine scope, camera and marker state, zoom and labelVisible.
    if (labelVisible.value as Boolean) {
        s0.c_2.J(
            (labelOffset.value as h0.b_2).a, labelWidth.g(),
            s8.g_2(coroutineScope, cameraState, markerState, zoom, labelVisible), composerImpl, 0
        )
    }
    composerImpl.p(false)
    composerImpl.p(true)
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = s8.h_2(emptyModifier, latLng, enabled, onSavePosition, zoom, mapCallbacks, showBottomSheet, onBottomSheetStateChange, changed)
    }
}

/**
 * Places the marker with content from s8.i_2(enabled). keys holds enabled as a string, so flipping
 * enabled from "true" to "false" changes the keys given to E4.b_2.j.
 */
fun PositionMarker(markerState: U5.n0_2, enabled: Boolean, composer: n_2, changed: Int) {
    val composerImpl = composer as r
    composerImpl.T(1099667483)
    val dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.f(markerState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val dirtyWithEnabled = if ((changed and 0x70) == 0) dirty or (if (composerImpl.g(enabled)) 32 else 16) else dirty
    if ((dirtyWithEnabled and 0x5b) == 18 && composerImpl.x()) {
        composerImpl.L()
    } else {
        val keys = arrayOf<Any>(enabled.toString())
        val markerContent = X.b_2.c(-1733411602, s8.i_2(enabled), composerImpl)
        U5.n0_2.e
        // (dirtyWithEnabled shl 3) and 0x70 moves markerState's bits from 0xe to 0x70, the second
        // argument where markerState is passed. The 8 is or'ed in for the keys array.
        E4.b_2.j(
            keys, markerState, null, 0.0f, 0L, false, false, 0L, 0.0f, null, null, null, false, 10000.0f, null, null,
            null, null, markerContent, composerImpl, 8 or ((dirtyWithEnabled shl 3) and 0x70), 100666368
        )
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = G.M_2(markerState, enabled, changed, 2)
    }
}

/**
 * Left and top come from the offset. Right adds h0.e_2.d(size) to the same offset value used for
 * left, and bottom adds h0.e_2.b(size) to top, so the result holds edges rather than a size.
 */
fun rectFromOffsetAndSize(offset: Long, size: Long): h0.c_2 {
    val left = h0.b_2.d(offset)
    val top = h0.b_2.e(offset)
    val offsetX = h0.b_2.d(offset)
    val right = h0.e_2.d(size) + offsetX
    val offsetY = h0.b_2.e(offset)
    val bottom = h0.e_2.b(size) + offsetY
    return h0.c_2(left, top, right, bottom)
}

/**
 * Renders a row holding buildIconText's output, an inline icon content using iconTint, and a
 * pointer handler that receives onClick, the URI handler and the annotation. Bits of defaults mark
 * defaulted parameters: 1 modifier, 2 text, 4 addSpace, 0x20 spanStyle, 0x40 iconTint and 0x80
 * onClick.
 */
fun IconText(
    modifier: q_2?,
    text: String?,
    addSpace: Boolean,
    annotation: T7.a_2?,
    trailingText: String?,
    spanStyle: D_2?,
    iconTint: i0.u_2?,
    onClick: q6.a_2?,
    composer: n_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as r
    composerImpl.T(1467234999)
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val textDefault = defaults and 2
    var textValue: String?
    if (textDefault != 0) {
        dirty = dirty or 0x30
        textValue = text
    } else if ((changed and 0x70) == 0) {
        textValue = text
        dirty = dirty or (if (composerImpl.f(text)) 32 else 16)
    } else {
        textValue = text
    }
    val addSpaceDefault = defaults and 4
    if (addSpaceDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(addSpace)) 256 else 128)
    }
    // annotation has no defaults bit, so its slot is checked whenever the caller leaves it clear.
    // 0x6000 is or'ed in unconditionally for trailingText's slot.
    var dirtyAll = (if ((changed and 0x1c00) == 0) dirty or (if (composerImpl.f(annotation)) 2048 else 1024) else dirty) or 0x6000
    var style: D_2?
    if ((0x70000 and changed) == 0) {
        val styleBits: Int
        if ((defaults and 0x20) == 0) {
            style = spanStyle
            if (composerImpl.f(spanStyle)) {
                styleBits = 131072
            } else {
                styleBits = 65536
            }
        } else {
            style = spanStyle
            styleBits = 65536
        }
        dirtyAll = dirtyAll or styleBits
    } else {
        style = spanStyle
    }
    val tintDefault = defaults and 0x40
    var tint: i0.u_2?
    if (tintDefault != 0) {
        dirtyAll = dirtyAll or 0x180000
        tint = iconTint
    } else if ((0x380000 and changed) == 0) {
        tint = iconTint
        dirtyAll = dirtyAll or (if (composerImpl.f(iconTint)) 1048576 else 524288)
    } else {
        tint = iconTint
    }
    val onClickDefault = defaults and 0x80
    var onClickValue: Any?
    if (onClickDefault != 0) {
        dirtyAll = dirtyAll or 0xc00000
        onClickValue = onClick
    } else if ((0x1c00000 and changed) == 0) {
        onClickValue = onClick
        dirtyAll = dirtyAll or (if (composerImpl.h(onClick)) 8388608 else 4194304)
    } else {
        onClickValue = onClick
    }
    var addSpaceValue = addSpace
    val resolvedModifier: q_2?
    val resolvedTrailing: String?
    if ((dirtyAll and 0x16db6db) == 4793490 && composerImpl.x()) {
        composerImpl.L()
        resolvedModifier = modifier
        resolvedTrailing = trailingText
    } else {
        composerImpl.N()
        val emptyModifier = c0.n_2.a
        if ((changed and 1) != 0 && !composerImpl.w()) {
            composerImpl.L()
            resolvedTrailing = trailingText
            onClickValue = onClick
            resolvedModifier = modifier
        } else {
            // Defaults resolve to the empty modifier, null text, addSpace true, a style from
            // F3.e_2.u, a null tint, and T7.c_2.a as the click handler.
            resolvedModifier = if (modifierDefault != 0) emptyModifier else modifier
            textValue = if (textDefault != 0) null else textValue
            addSpaceValue = if (addSpaceDefault != 0) true else addSpaceValue
            if ((defaults and 0x20) != 0) {
                style = F3.e_2.u(0L, 0L, null, composerImpl, 15)
            }
            if (tintDefault != 0) {
                tint = null
            }
            if (onClickDefault != 0) {
                onClickValue = T7.c_2.a
            } else {
                onClickValue = onClick
            }
            resolvedTrailing = null
        }
        composerImpl.q()
        val uriHandler = composerImpl.k(y0.i0_2.p) as y0.a0_2
        // The key "inLineContent" matches the id buildIconText writes next to "[icon]". The
        // placeholder uses C2.f_2.B(12) for both dimensions, and its content A.r0_2 uses tint.
        val inlineContent = mapOf(
            "inLineContent" to G.W_2(
                androidx.compose.ui.text.t_2(C2.f_2.B(12), C2.f_2.B(12), 4),
                X.b_2.c(-269717345, A.r0_2(5, tint), composerImpl)
            )
        )
        val rowPolicy = A.d0_2.a(A.k_2.a, c0.b_2.t, composerImpl, 0)
        val rowHash = composerImpl.P_3
        val rowLocals = composerImpl.m()
        val rowMaterialized = c0.a_2.d(composerImpl, resolvedModifier)
        val nodeConstructor = androidx.compose.ui.node.i_2.b
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.e0()
        }
        P.e_2.U(composerImpl, rowPolicy, androidx.compose.ui.node.i_2.e)
        P.e_2.U(composerImpl, rowLocals, androidx.compose.ui.node.i_2.d)
        val setCompositeHash = androidx.compose.ui.node.i_2.f
        if (composerImpl.O || composerImpl.G() != rowHash) {
            org.koin.androidx.fragment.dsl.a_2.j(rowHash, composerImpl, rowHash, setCompositeHash)
        }
        P.e_2.U(composerImpl, rowMaterialized, androidx.compose.ui.node.i_2.c)
        // The row gets resolvedModifier, while the text itself gets only the pointer-input
        // modifier keyed on Unit, carrying T7.d_2 with the click value, the URI handler and the
        // annotation.
        E4.b_2.m(
            buildIconText(textValue, addSpaceValue, annotation, resolvedTrailing, style!!, composerImpl, 0),
            androidx.compose.ui.input.pointer.z_2.a(emptyModifier, Unit, T7.d_2(onClickValue, uriHandler, annotation, null)),
            0L, 0, null, inlineContent, 0, 0, composerImpl, 0, 220
        )
        composerImpl.p(true)
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = M7.f_2(resolvedModifier, textValue, addSpaceValue, annotation, resolvedTrailing, style, tint, onClickValue, changed, defaults)
    }
}

/**
 * Chooses between two layouts. A request whose alert info must stay hidden before acceptance shows
 * only the header through B8.i_2. Any other assignment shows header and details through L7.d_2.
 * Defaults bit 1 replaces modifier with the empty modifier.
 */
fun AssignmentCard(modifier: q_2?, assignment: Assignment, showActions: Boolean, composer: n_2, changed: Int, defaults: Int) {
    var cardModifier = modifier
    val composerImpl = composer as r
    composerImpl.T(-431814293)
    if ((defaults and 1) != 0) {
        cardModifier = c0.n_2.a
    }
    val header = X.b_2.c(170349272, L7.e_2(assignment, 0), composerImpl)
    // This tests stateConfiguration.current == Request directly, while toAssignment's
    // shouldHideDescription uses isRequest(). Changing one condition does not change the other.
    if (assignment.stateConfiguration.current == AssignmentState.Request &&
        assignment.hideAlertInfoBeforeAccept == true
    ) {
        composerImpl.R(594636064)
        V7.c_2.a(false, X.b_2.c(1631289952, B8.i_2(cardModifier, header, assignment, 1), composerImpl), composerImpl, 48)
        composerImpl.p(false)
    } else {
        composerImpl.R(595008281)
        val details = X.b_2.c(-1277028829, L7.e_2(assignment, 1), composerImpl)
        // Buttons show for every non-info assignment, and for info assignments only when
        // showActions is true. For example, isInfo true with showActions false gives no buttons.
        val showButtons = !assignment.isInfo || showActions
        val body = X.b_2.c(-1064061118, L7.f_2(header, details, 0), composerImpl)
        V7.c_2.a(
            false,
            X.b_2.c(613505911, L7.d_2(body, cardModifier, showButtons, header, details, assignment), composerImpl),
            composerImpl, 48
        )
        composerImpl.p(false)
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = D7.g_2(cardModifier, assignment, showActions, changed, defaults)
    }
}

/**
 * Lays out content under measure policy H_2.a with the given modifier, invoking content directly
 * inside the node.
 */
fun SelectionLayout(modifier: q_2?, content: X.a_2, composer: n_2, changed: Int) {
    val composerImpl = composer as r
    composerImpl.T(-2105228848)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.x()) {
        composerImpl.L()
    } else {
        val measurePolicy = androidx.compose.foundation.text.selection.H_2.a
        val layoutHash = composerImpl.P_3
        val layoutLocals = composerImpl.m()
        val layoutMaterialized = c0.a_2.d(composerImpl, modifier)
        val nodeConstructor = androidx.compose.ui.node.i_2.b
        // Only content's flags survive this arithmetic. The dirty bits under 0x70 shift to 0xe,
        // then to 0x380 via shl 6, and back down at the invoke. For example, dirty 0x20 gives
        // content 4. The modifier bits and 0x180 fall outside the 0x380 mask.
        val layoutChanged = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.e0()
        }
        P.e_2.U(composerImpl, measurePolicy, androidx.compose.ui.node.i_2.e)
        P.e_2.U(composerImpl, layoutLocals, androidx.compose.ui.node.i_2.d)
        val setCompositeHash = androidx.compose.ui.node.i_2.f
        if (composerImpl.O || composerImpl.G() != layoutHash) {
            org.koin.androidx.fragment.dsl.a_2.j(layoutHash, composerImpl, layoutHash, setCompositeHash)
        }
        P.e_2.U(composerImpl, layoutMaterialized, androidx.compose.ui.node.i_2.c)
        content.invoke(composerImpl, Integer.valueOf((layoutChanged shr 6) and 0xe))
        composerImpl.p(true)
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = U0.f_2(modifier, content, changed, 1)
    }
}

/**
 * Draws a badge whose corner shape F.e_2.a(16) is used both for u3.a_2.o and for w.s_2.a with
 * u.l_2.c(2, borderColor). The background uses backgroundColor, or a fixed color resource when it
 * is null. The text is upper-cased with Locale.ROOT, so the result does not depend on the device
 * locale.
 */
fun AttributeBadge(modifier: q_2?, attributes: Attributes, composer: n_2, changed: Int) {
    val composerImpl = composer as r
    composerImpl.T(59971827)
    val emptyModifier = c0.n_2.a
    val cornerRadius = 16f
    val clipped = u3.a_2.o(emptyModifier, F.e_2.a(cornerRadius))
    val backgroundColor = attributes.backgroundColor
    val badgeModifier = w.s_2.a(
        androidx.compose.foundation.a_2.a(
            clipped,
            E4.b_2.y(composerImpl, backgroundColor ?: 2131034144), i0.K.a
        ),
        u.l_2.c(2f, E4.b_2.y(composerImpl, attributes.borderColor)), F.e_2.a(cornerRadius)
    )
    val columnPolicy = A.w_2.a(A.k_2.c, c0.b_2.w, composerImpl, 0)
    val columnHash = composerImpl.P_3
    val columnLocals = composerImpl.m()
    val columnMaterialized = c0.a_2.d(composerImpl, badgeModifier)
    val nodeConstructor = androidx.compose.ui.node.i_2.b
    composerImpl.V()
    if (composerImpl.O) {
        composerImpl.l(nodeConstructor)
    } else {
        composerImpl.e0()
    }
    P.e_2.U(composerImpl, columnPolicy, androidx.compose.ui.node.i_2.e)
    P.e_2.U(composerImpl, columnLocals, androidx.compose.ui.node.i_2.d)
    val setCompositeHash = androidx.compose.ui.node.i_2.f
    if (composerImpl.O || composerImpl.G() != columnHash) {
        org.koin.androidx.fragment.dsl.a_2.j(columnHash, composerImpl, columnHash, setCompositeHash)
    }
    P.e_2.U(composerImpl, columnMaterialized, androidx.compose.ui.node.i_2.c)
    val textModifier = androidx.compose.foundation.layout.b_2.h(emptyModifier, cornerRadius, 4f)
    val label = P4.m0_2.Y(composerImpl, attributes.text).uppercase(Locale.ROOT)
    androidx.compose.material3.p1_2.b(
        label, textModifier, E4.b_2.y(composerImpl, attributes.textColor), 0L, null, J0.A_2.s, null, 0L, null,
        O0.h_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 130520
    )
    composerImpl.p(true)
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = C.w_2(changed, 18, emptyModifier, attributes)
    }
}

/**
 * Renders a row with arrangement A.h_2(20). The name gets a LayoutWeightElement built from 1.0,
 * followed by the phone number with the handler A.o0_2, which captures the member and the Context.
 * A null member emits u3.a_2.a inside the same row instead.
 */
fun AlertGroupMemberRow(member: AlertGroupMember?, composer: n_2, changed: Int) {
    val composerImpl = composer as r
    composerImpl.T(-690429021)
    if ((((if ((changed and 0xe) == 0) (if (composerImpl.f(member)) 4 else 2) or changed else changed) and 0xb) == 2) && composerImpl.x()) {
        composerImpl.L()
    } else {
        A.k_2.a
        val spacing = 20f
        val arrangement = A.h_2(spacing)
        val rowModifier = androidx.compose.foundation.layout.b_2.k(c0.n_2.a, 6f, 0.0f, spacing, 10f, 2)
        val rowPolicy = A.d0_2.a(arrangement, c0.b_2.t, composerImpl, 6)
        val rowHash = composerImpl.P_3
        val rowLocals = composerImpl.m()
        val rowMaterialized = c0.a_2.d(composerImpl, rowModifier)
        val nodeConstructor = androidx.compose.ui.node.i_2.b
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.e0()
        }
        P.e_2.U(composerImpl, rowPolicy, androidx.compose.ui.node.i_2.e)
        P.e_2.U(composerImpl, rowLocals, androidx.compose.ui.node.i_2.d)
        val setCompositeHash = androidx.compose.ui.node.i_2.f
        if (composerImpl.O || composerImpl.G() != rowHash) {
            org.koin.androidx.fragment.dsl.a_2.j(rowHash, composerImpl, rowHash, setCompositeHash)
        }
        P.e_2.U(composerImpl, rowMaterialized, androidx.compose.ui.node.i_2.c)
        if (member != null) {
            composerImpl.R(1168819473)
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            val name = member.name
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            u2.s_2.a(name, LayoutWeightElement(v6.e_2.c(1.0f, Float.MAX_VALUE), false), composerImpl, 0)
            F3.e_2.e(member.phoneNumber, null, null, A.o0_2(member, 19, context), composerImpl, 0)
            composerImpl.p(false)
        } else {
            composerImpl.R(1169233664)
            u3.a_2.a(composerImpl, 0)
            composerImpl.p(false)
        }
        composerImpl.p(true)
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = A.m_2(member, changed, 9)
    }
}

/**
 * Tests whether position lies within the node's coordinator bounds; the result is false unless
 * both w_3 flags are true. Edges are inclusive. With left 10 and 20 in the high bits of
 * coordinator.d, x from 10 to 30 passes, and the low bits bound y from top in the same way.
 */
fun isPointInsideNode(node: e0.d_2, position: Long): Boolean {
    val attached = (node as c0.p_2).a_3.w_3
    var inside = false
    if (attached) {
        val coordinator = androidx.compose.ui.node.f_2.t(node).I.d as androidx.compose.ui.node.t_2
        if (coordinator.T.w_3) {
            val size = coordinator.d
            val topLeft = coordinator.Q(0L)
            val left = h0.b_2.d(topLeft)
            val top = h0.b_2.e(topLeft)
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = h0.b_2.d(position)
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = h0.b_2.e(position)
                if (top <= y && y <= bottom) {
                    inside = true
                }
            }
        }
    }
    return inside
}

// Runs the migrations, then every collected clean-up; the first clean-up failure is rethrown
suspend fun runMigrations(migrations: List<*>, initializer: D1.l_2) {
    // Clean-up actions are collected only while initializer.a runs the D1.h_2 block. An exception
    // from that call escapes before any clean-up runs.
    val cleanUps = ArrayList<suspend () -> Unit>()
    initializer.a(D1.h_2(migrations, cleanUps, null))
    var cleanUpFailure: Throwable? = null
    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (e: Throwable) {
            // Every clean-up is attempted even after one fails. Later failures are passed to
            // s0.c_2.Q together with the first one rather than replacing it.
            if (cleanUpFailure == null) {
                cleanUpFailure = e
            } else {
                s0.c_2.Q(cleanUpFailure, e)
            }
        }
    }
    if (cleanUpFailure != null) {
        throw cleanUpFailure
    }
}

/**
 * With no pending cause, a close() failure propagates normally. With a cause, a close() failure
 * goes to s0.c_2.Q with the cause and is not rethrown, leaving the caller to rethrow cause. A null
 * receiver does nothing.
 */
fun Closeable?.closeFinally(cause: Throwable?) {
    if (this != null) {
        if (cause == null) {
            this.close()
        } else {
            try {
                this.close()
            } catch (closeException: Throwable) {
                s0.c_2.Q(cause, closeException)
            }
        }
    }
}

/**
 * Builds the switch color set from the L.a colors: the unchecked thumb and track come from e() and
 * b(). Defaults bit 1 takes the checked thumb from the colors' d value, and bit 2 makes the
 * checked track equal to the thumb. Each disabled color passes its base through i0.u_2.b with 0.38
 * and then i0.K.m with e().
 */
fun switchColors(checkedThumbColor: Long, checkedTrackColor: Long, composer: n_2, defaults: Int): androidx.compose.material.X_2 {
    var checkedThumb = checkedThumbColor
    var checkedTrack = checkedTrackColor
    if ((defaults and 1) != 0) {
        val themeColors = L.a
        checkedThumb = ((((composer as r).k(themeColors) as androidx.compose.material.J_2).d.value) as i0.u_2).a
    }
    if ((defaults and 2) != 0) {
        checkedTrack = checkedThumb
    }
    val colorsLocal = L.a
    val uncheckedThumb = ((composer as r).k(colorsLocal) as androidx.compose.material.J_2).e()
    val uncheckedTrack = ((composer as r).k(colorsLocal) as androidx.compose.material.J_2).b()
    val contentColorLocal = androidx.compose.material.O_2.a
    val firstComposer = composer as r
    val firstContentColor = (firstComposer.k(contentColorLocal) as i0.u_2).a
    if ((firstComposer.k(colorsLocal) as androidx.compose.material.J_2).f()) {
        i0.K.y(firstContentColor)
    } else {
        i0.K.y(firstContentColor)
    }
    val disabledCheckedThumb = i0.K.m(
        i0.u_2.b(0.38f, checkedThumb),
        (firstComposer.k(colorsLocal) as androidx.compose.material.J_2).e()
    )
    val secondComposer = composer as r
    val secondContentColor = (secondComposer.k(contentColorLocal) as i0.u_2).a
    if ((secondComposer.k(colorsLocal) as androidx.compose.material.J_2).f()) {
        i0.K.y(secondContentColor)
    } else {
        i0.K.y(secondContentColor)
    }
    val disabledCheckedTrack = i0.K.m(
        i0.u_2.b(0.38f, checkedTrack),
        (secondComposer.k(colorsLocal) as androidx.compose.material.J_2).e()
    )
    val thirdComposer = composer as r
    val thirdContentColor = (thirdComposer.k(contentColorLocal) as i0.u_2).a
    if ((thirdComposer.k(colorsLocal) as androidx.compose.material.J_2).f()) {
        i0.K.y(thirdContentColor)
    } else {
        i0.K.y(thirdContentColor)
    }
    val disabledUncheckedThumb = i0.K.m(
        i0.u_2.b(0.38f, uncheckedThumb),
        (thirdComposer.k(colorsLocal) as androidx.compose.material.J_2).e()
    )
    val fourthComposer = composer as r
    val fourthContentColor = (fourthComposer.k(contentColorLocal) as i0.u_2).a
    if ((fourthComposer.k(colorsLocal) as androidx.compose.material.J_2).f()) {
        i0.K.y(fourthContentColor)
    } else {
        i0.K.y(fourthContentColor)
    }
    val disabledUncheckedTrack = i0.K.m(
        i0.u_2.b(0.38f, uncheckedTrack),
        (fourthComposer.k(colorsLocal) as androidx.compose.material.J_2).e()
    )
    // Tracks go through i0.u_2.b again, with 0.54 for checked and 0.38 for unchecked, in both
    // enabled and disabled states. Thumbs are passed as computed.
    return androidx.compose.material.X_2(
        checkedThumb, i0.u_2.b(0.54f, checkedTrack), uncheckedThumb, i0.u_2.b(0.38f, uncheckedTrack),
        disabledCheckedThumb, i0.u_2.b(0.54f, disabledCheckedTrack), disabledUncheckedThumb,
        i0.u_2.b(0.38f, disabledUncheckedTrack)
    )
}

/**
 * Pairs a font loader for the context with a resolve interceptor given a weight adjustment. The
 * adjustment is read through J0.B_2.a.a only on API 31 and above; older releases pass 0.
 */
fun createFontFamilyResolver(context: Context): J0.q_2 {
    val fontLoader = J0.b_2(context, 0)
    val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) J0.B_2.a.a(context) else 0
    val platformResolveInterceptor = J0.d_2(fontWeightAdjustment)
    return J0.q_2(fontLoader, platformResolveInterceptor)
}

/**
 * Decides whether delivery metrics are exported. The result is false when the default app is not
 * initialized. Otherwise a stored export_to_big_query preference wins, then the manifest meta-data
 * flag, and false if neither exists. A stored false therefore overrides a manifest true.
 */
fun isDeliveryMetricsExportEnabled(): Boolean {
    try {
        E4.g_2.c()
    } catch (e: IllegalStateException) {
        Log.i(
            "FirebaseMessaging",
            "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
        )
        return false
    }
    val app = E4.g_2.c()
    app.a()
    val context = app.a
    val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
    if (sharedPreferences.contains("export_to_big_query")) {
        return sharedPreferences.getBoolean("export_to_big_query", false)
    }
    // A NameNotFoundException is swallowed and gives false, as does a null package manager,
    // application info or meta-data.
    try {
        val packageManager = context.packageManager
        if (packageManager != null) {
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
            if (applicationInfo != null) {
                val metaData = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                    return applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false)
                }
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return false
}

fun valueEquals(first: Int, second: Int): Boolean = first == second

/**
 * Renders bytes as a C-style escaped string. Control characters, backslash and quotes get named
 * escapes, printable ASCII 0x20..0x7E is kept as is, and every other byte becomes three octal
 * digits.
 */
fun escapeBytes(bytes: androidx.datastore.preferences.protobuf.g_2): String {
    val myBuilder = StringBuilder(bytes.size())

    for (i in 0 until bytes.size()) {
        // Appending the escaped bytes to the string builder.
        val b = bytes.b(i).toInt()
        // toInt sign-extends the byte, so 0xFF arrives as -1. The octal branch uses ushr and
        // masks, giving 3, 7 and 7 for "\377", and byte 1 gives "\001".
        when (b) {
            7 -> {
                myBuilder.append("\\a")
            }
            '\b'.code -> {
                myBuilder.append("\\b")
            }
            '\u000c'.code -> {
                myBuilder.append("\\f")
            }
            '\n'.code -> {
                myBuilder.append("\\n")
            }
            '\r'.code -> {
                myBuilder.append("\\r")
            }
            '\t'.code -> {
                myBuilder.append("\\t")
            }
            '\u000b'.code -> {
                myBuilder.append("\\v")
            }
            '\\'.code -> {
                myBuilder.append("\\\\")
            }
            '\''.code -> {
                myBuilder.append("\\\'")
            }
            '"'.code -> {
                myBuilder.append("\\\"")
            }
            else -> {
                // The first octal digit keeps only two bits because 255 is 377 in octal.
                if (b >= 0x20 && b < 0x7F) {
                    myBuilder.append(b.toChar())
                } else {
                    myBuilder.append('\\')
                    myBuilder.append(('0' + (b ushr 6 and 0x3)))
                    myBuilder.append(('0' + (b ushr 3 and 0x7)))
                    myBuilder.append(('0' + (b and 0x7)))
                }
            }
        }
    }

    return myBuilder.toString()
}

/**
 * Each Newton step computes y − (y − x/y²)/3, that is (2y + x/y²)/3. With x = 8 and an estimate of
 * 2.1, one step gives about 2.005. 0.33333334f is the float nearest 1/3.
 */
fun fastCubeRoot(x: Float): Float {
    // Magic number approximation of x^(1 / 3)
    var y = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)

    // 2 iterations of Newton's method
    y -= (y - x / (y * y)) * 0.33333334f
    y -= (y - x / (y * y)) * 0.33333334f
    return y
}
