package se.callanex.larm.criticalAlert.ui

import app.alarm.ui.StateActionHandler
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.d0_2
import app.banner.BannerViewModel
import callbacks.PermissionResultCallback
import com.google.android.material.button.MaterialButton
import criticalAlert.ui.support.NotificationsClickListener
import c8.OnBoardingBinding
import app.ui.onboarding.LiveDataObserver
import app.ui.onboarding.TaggedSupplier
import app.ui.util.ComposeUtils
import app.navigation.ViewModelResolver

class CriticalAlertNotificationsFragment : Fragment(2131492988) {

    /**
     * No locking, so the first read of the value must happen on a single thread. Here it is first
     * read in onViewCreated.
     */
    val viewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelResolver(this, TaggedSupplier(7, this), 13))

    /**
     * Registered in a field initializer, so it runs during construction. AndroidX requires this to
     * happen before the fragment reaches STARTED.
     */
    val permissionLauncher = registerForActivityResult(d0_2(3), PermissionResultCallback(13, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // id reported when a required view is missing from the layout
        var missingId = 2131296273
        // Required views are checked one after another, and missingId is set before each check. A
        // failure therefore names the first required view that is absent.
        val closeIcon = ComposeUtils.findChildView(view, 2131296273) as ImageView?
        if (closeIcon != null) {
            missingId = 2131296375
            if ((ComposeUtils.findChildView(view, 2131296375) as AppCompatImageView?) != null) {
                // Views stored without a null check are optional and go into the binding as they
                // are, possibly null.
                val container = ComposeUtils.findChildView(view, 2131296376) as ConstraintLayout?
                missingId = 2131296422
                if ((ComposeUtils.findChildView(view, 2131296422) as ImageView?) != null) {
                    val composeView = ComposeUtils.findChildView(view, 2131296441) as ComposeView?
                    missingId = 2131296493
                    if ((ComposeUtils.findChildView(view, 2131296493) as TextView?) != null) {
                        missingId = 2131296511
                        val secondaryButton = ComposeUtils.findChildView(view, 2131296511) as MaterialButton?
                        if (secondaryButton != null) {
                            missingId = 2131296574
                            val primaryButton = ComposeUtils.findChildView(view, 2131296574) as MaterialButton?
                            if (primaryButton != null) {
                                missingId = 2131296601
                                if ((ComposeUtils.findChildView(view, 2131296601) as ImageView?) != null) {
                                    val statusIcon = ComposeUtils.findChildView(view, 2131296606) as ImageView?
                                    val infoLayout = ComposeUtils.findChildView(view, 2131296743) as ConstraintLayout?
                                    val infoIcon = ComposeUtils.findChildView(view, 2131296744) as ImageView?
                                    val infoText = ComposeUtils.findChildView(view, 2131296922) as TextView?
                                    missingId = 2131296981
                                    if ((ComposeUtils.findChildView(view, 2131296981) as TextView?) != null) {
                                        // Fails with ClassCastException if the layout root is not
                                        // a ConstraintLayout.
                                        view as ConstraintLayout
                                        val binding = OnBoardingBinding(
                                            closeIcon, container, composeView, secondaryButton, primaryButton,
                                            statusIcon, infoLayout, infoIcon, infoText
                                        )
                                        // The three buttons share one listener type, and the
                                        // second argument tells them apart.
                                        primaryButton.setOnClickListener(NotificationsClickListener(this, 0))
                                        closeIcon.setOnClickListener(NotificationsClickListener(this, 1))
                                        secondaryButton.setOnClickListener(NotificationsClickListener(this, 2))
                                        val bannerState = (viewModel.value as BannerViewModel).bannerState
                                        // The view's lifecycle owner is used, not the fragment's,
                                        // because the binding belongs to this view instance.
                                        val lifecycleOwner = viewLifecycleOwner
                                        val stateHandler = StateActionHandler(binding, 1, this)
                                        bannerState.e(lifecycleOwner, LiveDataObserver(stateHandler, 6))
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null.
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }
}
