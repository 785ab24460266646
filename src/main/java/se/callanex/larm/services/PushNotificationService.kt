package se.callanex.larm.services

import app.alarm.ui.BadgeCounter
import app.alarm.ui.KoinLazyProvider
import app.alarm.ui.NotificationHelper
import app.alarm.ui.NotificationSettings
import app.alarm.ui.SessionStore
import app.analytics.AnalyticsUtil
import app.eventdata.EventProperties
import app.events.AnalyticsEvent
import app.logging.AppLogger
import app.ui.util.ComposeUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import larm.repository.AssignmentRepository as PushTokenRepository
import org.koin.android.ext.android.inject
import se.callanex.larm.core.utils.NotificationCategorySetting
import se.callanex.larm.core.utils.NotificationDirection
import se.callanex.larm.core.utils.NotificationType

class PushNotificationService : FirebaseMessagingService() {
    val assignmentRepository = inject<PushTokenRepository>()
    private val alertSettings by lazy(KoinLazyProvider(this, 0) as () -> NotificationSettings)
    private val updateSettings by lazy(KoinLazyProvider(this, 1) as () -> NotificationSettings)
    private val infoSettings by lazy(KoinLazyProvider(this, 2) as () -> NotificationSettings)
    private val recallSettings by lazy(KoinLazyProvider(this, 3) as () -> NotificationSettings)
    private val notificationGate by inject<SessionStore>()
    private val badgeStore by inject<BadgeCounter>()
    private val analyticsTracker by inject<AnalyticsUtil>()

    private val serviceScope = CoroutineScope(Job() + Dispatchers.Main)

    override fun onDeletedMessages() {
        AppLogger.i("message deleted")
    }

    @Suppress("LongMethod", "ComplexMethod")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        /** Log the received notification as an analytics event. */
        AnalyticsEvent(
            EventProperties(),
            "NotificationReceived",
            remoteMessage.data["title"] ?: "Unknown",
        ).send(analyticsTracker)


        AppLogger.i("From: ${remoteMessage.from}")

        AppLogger.i("Message data payload: ${remoteMessage.data}")

        AppLogger.i("Message Notification Body: ${remoteMessage.notification?.body}")

        // Logged-out users get no badge change, tracking stop or notification.
        if (!notificationGate.isLoggedIn()) {
            return
        }

        val messageToSend = remoteMessage.data["message"] ?: ""
        val titleToSend = remoteMessage.data["title"] ?: ""

        // A missing "silent" key compares as false. Silent messages stop tracking and show
        // nothing.
        val isSilent = remoteMessage.data["silent"].equals("true", ignoreCase = true)
        if (isSilent) {
            applicationContext.stopLocationTracking()
            return;
        }

        // Locale.ROOT keeps the lookup independent of the device language. Unknown categories fall
        // through to the Profile direction.
        val category = remoteMessage.data["category"]?.lowercase(Locale.ROOT)
        val categoryValue = CategoryLookup.categoryMap[category] ?: "other"

        val direction = when (categoryValue) {
            Category.Alert -> NotificationDirection.Assignment
            Category.Update -> NotificationDirection.Assignment
            Category.Error -> NotificationDirection.Archive
            Category.Info -> NotificationDirection.Assignment
            Category.Archive -> NotificationDirection.Archive
            Category.Recall -> NotificationDirection.Assignment
            else -> NotificationDirection.Profile
        }

        // The badge grows even when title and message are both empty, because that check comes
        // later. Example: stored 2 becomes 3.
        if (categoryValue == Category.Update || categoryValue == Category.Alert || categoryValue == Category.Info) {
            val preferences = badgeStore.appSettings.preferences
            val badgeNumber = preferences.getInt("badgeNumber", 0) + 1
            preferences.edit().putInt("badgeNumber", badgeNumber).apply()

            // apply() updates the in-memory preferences at once, so this read returns the new
            // count.
            badgeStore.badgeCount.postValue(preferences.getInt("badgeNumber", 0))
        }

        if (messageToSend.isEmpty() && titleToSend.isEmpty()) {
            return
        }

        // Only these four categories have a user setting; all others always show a plain
        // notification.
        val setBy = when (categoryValue) {
            Category.Alert -> Pair(alertSettings.getCategorySetting(), NotificationType.New)
            Category.Update ->  Pair(updateSettings.getCategorySetting(), NotificationType.Update)
            Category.Info -> Pair(infoSettings.getCategorySetting(), NotificationType.Information)
            Category.Recall -> Pair(recallSettings.getCategorySetting(), NotificationType.Recall)
            else -> null
        }

        if (setBy == null) {
            NotificationHelper.showNotification(messageToSend, titleToSend, this, direction)
        } else {

            // ALARM opens the alarm dialog, ON shows a normal notification, and any other setting
            // shows nothing.
            when (setBy.first) {
                NotificationCategorySetting.ALARM -> {
                    ComposeUtils.enqueueCriticalAlert(applicationContext, setBy.second, titleToSend, messageToSend)
                }
                NotificationCategorySetting.ON -> {
                    NotificationHelper.showNotification(messageToSend, titleToSend, this, direction)
                }
                else -> {}
            }
        }
    }

    /**
     * This functions is triggered when there is a new push token,
     * or when the old one expires. I sends a new push token to the API.
     * FirebaseMessagingService is the correct place to use this function
     */
    override fun onNewToken(token: String) {
        AppLogger.i("onNewToken: token received")
        // Tokens received while logged out are not sent.
        if (notificationGate.isLoggedIn()) {
            serviceScope.launch(block = PushTokenSender(this, token))
        }
    }
}
