// Hands on to androidx.compose.foundation (Compose 1.7.6): scroll state, verticalScroll and the
// scrolling container of lazy layouts; to Play In-App Review (com.google.android.play:review:
// ReviewManager's review flow, awaited as its Tasks complete) and PackageManager.setComponentEnabledSetting.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package v4

import P.composeWith
import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.scrollingContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object h_2 {
    fun e(composer: Composer): ScrollState = composeWith(composer) { rememberScrollState() }
    fun f(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}

object i_2 {
    fun f(
        modifier: Modifier, state: ScrollableState, orientation: Orientation, enabled: Boolean, reverseScrolling: Boolean,
        flingBehavior: FlingBehavior?, interactionSource: MutableInteractionSource?, composer: Composer,
    ): Modifier = composeWith(composer) {
        modifier.scrollingContainer(state, orientation, enabled, reverseScrolling, flingBehavior, interactionSource, null)
    }
}

object ReviewTasks {
    suspend fun requestReviewInfo(manager: ReviewManager): ReviewInfo = manager.requestReviewFlow().await()

    suspend fun launchReviewFlow(manager: ReviewManager, activity: Activity, info: ReviewInfo) {
        manager.launchReviewFlow(activity, info).await()
    }

    private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            val error = task.exception
            if (error == null) continuation.resume(task.result) else continuation.resumeWithException(error)
        }
    }
}

object ComponentSettings {
    /**
     * Unlike PackageManager.setComponentEnabledSetting, which takes its flags from the caller,
     * this always passes DONT_KILL_APP.
     */
    fun setEnabledSetting(packageManager: PackageManager, component: ComponentName, state: Int) =
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP)
}
object l_2 {
    fun e(message: String): Nothing = throw IllegalArgumentException(message)
}
