/*
 * Asks for location permission and moves on to the configuration step once precise location is
 * granted. The permission launcher is registered while the fragment is constructed. Tapping the
 * home button starts the request, and only its callback records the grant with the view model and
 * navigates. The done button skips to the same step with skip set to true. This binding requires
 * fewer views than the other onboarding screens, so several of its fields may be null.
 */
package se.callanex.larm.ui.onBoarding

import app.compose.content.MultiActionLambda
import android.Manifest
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

class LocationOnBoardingFragment: Fragment(2131492915) {

    val viewModel by lazy(LazyThreadSafetyMode.NONE) { viewModels<BannerViewModel>().value }

    /**
     * The result is read as a map from permission name to grant. Only the fine location entry
     * counts: if the user allows only approximate location, the map holds false for fine and true
     * for coarse, so nothing happens and the screen stays.
     */
    private val permissionLauncher = registerForActivityResult(d0_2(1)) { isGranted ->
        if ((isGranted as Map<*, *>)[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            viewModel.onLocationPermissionGranted(alternativeActionId = null)

            // When the view is already gone, the grant is still recorded but no navigation
            // happens.
            val view = view ?: return@registerForActivityResult
            val directions = LocationOnBoardingFragmentDirections.actionLocationOnBoardingFragmentToConfigurationOnBoardingFragment()
            view.findNavController().navigate(directions)
        }
    }

    override fun onViewCreated(oldView: View, savedInstanceState: Bundle?) {
        // id holds the view being looked up, so a missing one can be named in the exception;
        // views that this layout may lack are looked up without a check
        var id = 0
        val binding = run bind@{
            id = 2131296274
            val btnHome = ViewBindings.findChildViewById<ImageView>(oldView, id) ?: return@bind null
            id = 2131296375
            ViewBindings.findChildViewById<AppCompatImageView>(oldView, id) ?: return@bind null
            // Unchecked lookups leave id unchanged, so the error message always names a required
            // view.
            val topLayout = ViewBindings.findChildViewById<ConstraintLayout>(oldView, 2131296376)
            id = 2131296422
            ViewBindings.findChildViewById<ImageView>(oldView, id) ?: return@bind null
            val composeView = ViewBindings.findChildViewById<ComposeView>(oldView, 2131296441)
            id = 2131296493
            ViewBindings.findChildViewById<TextView>(oldView, id) ?: return@bind null
            id = 2131296512
            val btnDone = ViewBindings.findChildViewById<MaterialButton>(oldView, id) ?: return@bind null
            id = 2131296513
            ViewBindings.findChildViewById<ImageView>(oldView, id) ?: return@bind null
            val iconImage = ViewBindings.findChildViewById<ImageView>(oldView, 2131296606)
            val bannerLayout = ViewBindings.findChildViewById<ConstraintLayout>(oldView, 2131296743)
            val bannerImage = ViewBindings.findChildViewById<ImageView>(oldView, 2131296744)
            val linkOrStop = ViewBindings.findChildViewById<TextView>(oldView, 2131296922)
            id = 2131296981
            ViewBindings.findChildViewById<TextView>(oldView, id) ?: return@bind null
            // The layout's root is a ConstraintLayout
            oldView as ConstraintLayout
            // The unchecked views may reach the binding as null, which is why the calls on the
            // link text and banner layout below use safe calls.
            OnBoardingBinding(btnHome, topLayout, composeView, btnDone, iconImage, bannerLayout, bannerImage, linkOrStop)
        } ?: throw NullPointerException("Missing required view with ID: " + oldView.resources.getResourceName(id))

        // Navigation happens only in the permission callback, and only on a grant.
        // Android 12 and later ignore a request for fine location without coarse location.
        binding.axcbBtnHome.setOnClickListener {
            permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
        binding.axcbBtnDone.setOnClickListener {
            // Skipping neither requests the permission nor tells the view model anything.
            val directions = LocationOnBoardingFragmentDirections.actionLocationOnBoardingFragmentToConfigurationOnBoardingFragment(skip = true)
            findNavController().navigate(directions)
        }

        // The safe call matters here because this layout may lack the link text.
        binding.axcbLinkOrStop?.movementMethod = LinkMovementMethod.getInstance()

        // If the banner layout is absent its visibility is left alone, but a non-null state is
        // still passed to MultiActionLambda with index 5.
        viewModel.bannerState.observe(viewLifecycleOwner) { state ->
            binding.bannerLayout?.isVisible = state != null
            // The banner's text, colours and close buttons.
            if (state != null) MultiActionLambda(binding, 5, this)(state)
        }
    }
}
