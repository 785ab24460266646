/*
 * Runs a screen that asks the user for Do not disturb (notification policy) access and shows a
 * banner. onViewCreated checks the layout's required views and wraps them in an OnBoardingBinding.
 * It then wires the three buttons and observes BannerViewModel's banner state for as long as the
 * view lives. requestPolicyAccess opens the system setting through a launcher registered when the
 * fragment is built, and onPolicyAccessResult closes the screen once access is granted. showBanner
 * switches the binding's banner views between custom, version and about banners, and hides them
 * for null.
 */
package se.callanex.larm.criticalAlert.ui

import android.app.NotificationManager
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.d0_2
import androidx.navigation.fragment.findNavController
import A.u0_2
import app.alarm.ui.StateActionHandler
import app.banner.BannerViewModel
import app.navigation.LambdaObserver
import app.ui.onboarding.AboutBannerLambda
import banner.AboutBanner
import banner.BannerContent
import banner.CustomBanner
import banner.VersionBanner
import callbacks.PermissionResultCallback
import com.google.android.material.button.MaterialButton
import compose.ComposableBlock
import criticalAlert.ui.support.ActionClickListener
import criticalAlert.ui.support.NotificationsClickListener
import c8.OnBoardingBinding
import app.ui.util.ComposeUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel

/**
 * Passing a layout id to Fragment's constructor makes the default onCreateView inflate that
 * layout, so the view given to onViewCreated is its root.
 */
class CriticalAlertNotificationsFragment : Fragment(2131492988) {

    /**
     * Resolved on first access from this fragment's ViewModelStore and Koin scope. NONE skips
     * locking, so it must only be read on the main thread.
     */
    val viewModel = lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(BannerViewModel::class, viewModelStore, extras = defaultViewModelCreationExtras, scope = getKoinScope())
    }

    /**
     * registerForActivityResult must be called before the fragment is started, so it is registered
     * here as a field initializer, which runs when the fragment is constructed.
     */
    val permissionLauncher = registerForActivityResult(d0_2(3), PermissionResultCallback(13, this))

    /**
     * Each required view is looked up only after the one before it was found. missingId is updated
     * just before each lookup, so when the throw is reached it names the first required view that
     * is absent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // id reported when a required view is missing from the layout
        var missingId = 2131296273
        // Example: if the close icon exists but the next required view does not, missingId already
        // holds that second id and the exception names it.
        val closeIcon = ComposeUtils.findChildView(view, 2131296273) as ImageView?
        if (closeIcon != null) {
            missingId = 2131296375
            if ((ComposeUtils.findChildView(view, 2131296375) as AppCompatImageView?) != null) {
                // The container, the compose view and the four views looked up later do not change
                // missingId and are never null-checked, so they may reach the binding as null.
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
                                        // Throws ClassCastException unless the layout root is a
                                        // ConstraintLayout.
                                        view as ConstraintLayout
                                        val binding = OnBoardingBinding(
                                            closeIcon, container, composeView, secondaryButton, primaryButton,
                                            statusIcon, infoLayout, infoIcon, infoText
                                        )
                                        primaryButton.setOnClickListener(NotificationsClickListener(this, 0))
                                        closeIcon.setOnClickListener(NotificationsClickListener(this, 1))
                                        secondaryButton.setOnClickListener(NotificationsClickListener(this, 2))
                                        // Reading viewModel.value here is what first creates the
                                        // ViewModel.
                                        val bannerState = (viewModel.value as BannerViewModel).bannerState
                                        val lifecycleOwner = viewLifecycleOwner
                                        val stateHandler = StateActionHandler(binding, 1, this)
                                        // Observing with the view's lifecycle owner ties the
                                        // observer to this view, so a recreated view adds its own
                                        // observer and the old one stops with the old view.
                                        bannerState.observe(lifecycleOwner, LambdaObserver(6, stateHandler))
                                        // Returning here is the only way to skip the
                                        // NullPointerException below.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }

    /** Asks for Do not disturb access, which critical alerts need, in the system's settings. */
    fun requestPolicyAccess() {
        permissionLauncher.launch(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
    }

    /** Back from the system's settings: with the access granted, the screen has done its work. */
    fun onPolicyAccessResult() {
        // Without access granted the screen stays open, so the user can try again.
        if (requireContext().getSystemService(NotificationManager::class.java).isNotificationPolicyAccessGranted) close()
    }

    fun close() {
        // Leaves this screen by returning to the previous navigation destination.
        findNavController().popBackStack()
    }

    /** Shows [banner] in the screen's banner views; no banner (null) hides them. */
    fun showBanner(banner: BannerContent?, binding: OnBoardingBinding) {
        val composeBannerLayout = binding.composeBannerLayout
        val fragment = this
        // This default background applies to version banners; an about banner replaces it further
        // down.
        composeBannerLayout?.setBackgroundColor(fragment.requireContext().getColor(2131034900))
        val hasCustomBanner = banner is CustomBanner
        val composeView = binding.bannerComposeView
        val customBannerLayout = binding.customBannerLayout
        val composeBannerIcon = binding.composeBannerIcon
        if (hasCustomBanner) {
            customBannerLayout?.setBackgroundColor((banner as CustomBanner).backgroundColor)
            val customBannerText = binding.customBannerText
            if (customBannerText != null) {
                val customBanner = banner as CustomBanner
                customBannerText.text = customBanner.text
                customBannerText.setTextColor(customBanner.contentColor)
                // LinkMovementMethod makes links inside the banner text clickable.
                customBannerText.movementMethod = LinkMovementMethod.getInstance()
            }
            val customBannerIcon = binding.customBannerIcon
            // SRC_IN tints the icon's opaque pixels with the content colour and keeps its shape.
            customBannerIcon?.setColorFilter((banner as CustomBanner).contentColor, PorterDuff.Mode.SRC_IN)
            customBannerIcon?.setOnClickListener(ActionClickListener(fragment, banner, 0))
        } else if (banner is VersionBanner) {
            composeView?.setContent(
                ComposableBlock(
                    -150305724,
                    u0_2(16, fragment),
                    true
                )
            )
            composeBannerIcon?.setOnClickListener(ActionClickListener(fragment, banner, 1))
        }
        // The two visibility lines run for every banner. Null, or a banner that is none of the
        // three types, hides both layouts.
        customBannerLayout?.visibility = if (hasCustomBanner) View.VISIBLE else View.GONE
        composeBannerLayout?.visibility = if (banner is VersionBanner) View.VISIBLE else View.GONE
        // This must come after the visibility lines above, which hide the compose layout for an
        // about banner. Example: for an AboutBanner, hasCustomBanner is false and it is not a
        // VersionBanner, so both layouts are first set to GONE and this block then shows the
        // compose layout.
        if (banner is AboutBanner) {
            composeBannerLayout?.visibility = View.VISIBLE
            // Replaces the default colour set at the top of this method.
            composeBannerLayout?.setBackgroundColor(banner.backgroundColor)
            composeView?.setContent(
                ComposableBlock(
                    -1955348247,
                    AboutBannerLambda(banner, 4),
                    true
                )
            )
            composeBannerIcon?.setColorFilter(banner.contentColor, PorterDuff.Mode.SRC_IN)
            composeBannerIcon?.setOnClickListener(ActionClickListener(fragment, banner, 2))
        }
    }
}
