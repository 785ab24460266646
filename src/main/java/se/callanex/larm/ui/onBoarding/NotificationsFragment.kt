/*
 * Asks for permission to post notifications and moves on to the location step once it is granted.
 * On API 33 and later the home button launches the system request. The launcher's callback records
 * the grant with the view model and navigates only when the result is true. On older releases the
 * same two steps run directly on the tap. The done button skips to the location step with skip set
 * to true and makes no request. Every view in the layout is required, and changes to the banner
 * state show and fill the banner.
 */
package se.callanex.larm.ui.onBoarding

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.d0_2
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import c8.OnBoardingBinding
import com.google.android.material.button.MaterialButton
import app.banner.BannerViewModel
import app.compose.content.MultiActionLambda

class NotificationsFragment: Fragment(2131492919) {

    val viewModel by lazy(LazyThreadSafetyMode.NONE) { viewModels<BannerViewModel>().value }

    /**
     * The launcher must be registered before the fragment is started, so registration happens
     * while the fragment is constructed. A denial, or any result other than true, leaves the user
     * on this screen.
     */
    val permissionLauncher = registerForActivityResult(d0_2(2)) { isGranted ->
        if (isGranted == true) {
            viewModel.onNotificationPermissionGranted(alternativeActionId = null)

            // If the view is gone when the result arrives, the grant is recorded but no navigation
            // follows.
            val view = view ?: return@registerForActivityResult
            val directions = NotificationsFragmentDirections.actionNotificationsFragmentToLocationOnBoardingFragment()
            view.findNavController().navigate(directions)
        }
    }

    override fun onViewCreated(oldView: View, savedInstanceState: Bundle?) {
        // id holds the view being looked up, so a missing one can be named in the exception
        var id = 0
        // All thirteen lookups are required, unlike on the location screen, so every field of the
        // binding is set.
        val binding = run bind@{
            id = 2131296273
            val btnHome = ViewBindings.findChildViewById<ImageView>(oldView, id) ?: return@bind null
            id = 2131296375
            ViewBindings.findChildViewById<AppCompatImageView>(oldView, id) ?: return@bind null
            id = 2131296376
            val topLayout = ViewBindings.findChildViewById<ConstraintLayout>(oldView, id) ?: return@bind null
            id = 2131296422
            ViewBindings.findChildViewById<ImageView>(oldView, id) ?: return@bind null
            id = 2131296441
            val composeView = ViewBindings.findChildViewById<ComposeView>(oldView, id) ?: return@bind null
            id = 2131296493
            ViewBindings.findChildViewById<TextView>(oldView, id) ?: return@bind null
            id = 2131296574
            val btnDone = ViewBindings.findChildViewById<MaterialButton>(oldView, id) ?: return@bind null
            id = 2131296601
            ViewBindings.findChildViewById<ImageView>(oldView, id) ?: return@bind null
            id = 2131296606
            val iconImage = ViewBindings.findChildViewById<ImageView>(oldView, id) ?: return@bind null
            id = 2131296743
            val bannerLayout = ViewBindings.findChildViewById<ConstraintLayout>(oldView, id) ?: return@bind null
            id = 2131296744
            val bannerImage = ViewBindings.findChildViewById<ImageView>(oldView, id) ?: return@bind null
            id = 2131296922
            val linkOrStop = ViewBindings.findChildViewById<TextView>(oldView, id) ?: return@bind null
            id = 2131296981
            ViewBindings.findChildViewById<TextView>(oldView, id) ?: return@bind null
            // The layout's root is a ConstraintLayout
            oldView as ConstraintLayout
            OnBoardingBinding(btnHome, topLayout, composeView, btnDone, iconImage, bannerLayout, bannerImage, linkOrStop)
        } ?: throw NullPointerException("Missing required view with ID: " + oldView.resources.getResourceName(id))

        binding.axcbBtnDone.setOnClickListener {
            // The skip path does not tell the view model about any grant.
            val directions = NotificationsFragmentDirections.actionNotificationsFragmentToLocationOnBoardingFragment(skip = true)
            findNavController().navigate(directions)
        }
        binding.axcbBtnHome.setOnClickListener {
            // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that
            // notifications are already allowed, so a tap counts as a grant.
            if (Build.VERSION.SDK_INT >= 33) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                // The fragment's findNavController is used because a click can only arrive while
                // the view exists, unlike the launcher callback.
                viewModel.onNotificationPermissionGranted(alternativeActionId = null)
                val directions = NotificationsFragmentDirections.actionNotificationsFragmentToLocationOnBoardingFragment()
                findNavController().navigate(directions)
            }
        }

        // Makes links in the text tappable.
        binding.axcbLinkOrStop?.movementMethod = LinkMovementMethod.getInstance()

        // Tied to the view's lifecycle and removed when the view is destroyed, so a recreated view
        // does not stack observers.
        viewModel.bannerState.observe(viewLifecycleOwner) { state ->
            binding.bannerLayout?.isVisible = state != null
            // The banner's text, colours and close buttons.
            if (state != null) MultiActionLambda(binding, 6, this)(state)
        }
    }
}
