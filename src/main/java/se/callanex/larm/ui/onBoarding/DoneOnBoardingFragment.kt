/*
 * Shows a screen whose two buttons both end the hosting activity, plus a banner driven by a view
 * model. When the view is created, every view the layout must contain is looked up and checked,
 * and a missing one raises an exception naming its resource; eight of them go into the binding.
 * Clicks on the done and home buttons call finish on the activity, and changes to the view model's
 * banner state show, hide and fill the banner while the view lives.
 */
package se.callanex.larm.ui.onBoarding

import app.compose.content.MultiActionLambda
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
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModels
import androidx.viewbinding.ViewBindings
import c8.OnBoardingBinding
import com.google.android.material.button.MaterialButton
import app.banner.BannerViewModel

class DoneOnBoardingFragment: Fragment(2131492914) {

    /**
     * Resolved from Koin on first read and kept for the fragment's lifetime; the lazy takes no
     * lock, so it must be read on the main thread, as the observer below does.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { viewModels<BannerViewModel>().value }

    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OnBoardingBinding.bind(requireView()) }

    override fun onViewCreated(oldView: View, savedInstanceState: Bundle?) {
        // id holds the view being looked up, so a missing one can be named in the exception
        var id = 0
        // Each lookup leaves the block with null when its view is absent, and the elvis after the
        // block turns that into the exception. Example: if the fourth lookup fails, id still holds
        // the fourth value, so the message names that resource.
        val binding = run bind@{
            id = 2131296274
            val btnHome = ViewBindings.findChildViewById<ImageView>(oldView, id) ?: return@bind null
            id = 2131296375
            // A lookup whose result is discarded still makes its view required, though only eight
            // views are passed on.
            ViewBindings.findChildViewById<AppCompatImageView>(oldView, id) ?: return@bind null
            id = 2131296376
            val topLayout = ViewBindings.findChildViewById<ConstraintLayout>(oldView, id) ?: return@bind null
            id = 2131296422
            ViewBindings.findChildViewById<ImageView>(oldView, id) ?: return@bind null
            id = 2131296441
            val composeView = ViewBindings.findChildViewById<ComposeView>(oldView, id) ?: return@bind null
            id = 2131296493
            ViewBindings.findChildViewById<TextView>(oldView, id) ?: return@bind null
            id = 2131296512
            val btnDone = ViewBindings.findChildViewById<MaterialButton>(oldView, id) ?: return@bind null
            id = 2131296513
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

        // Finishing the activity leaves the screen outright rather than navigating to another
        // destination.
        binding.axcbBtnDone.setOnClickListener { requireActivity().finish() }
        binding.axcbBtnHome.setOnClickListener { requireActivity().finish() }
        binding.axcbLinkOrStop?.movementMethod = LinkMovementMethod.getInstance()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view gets one observer, not two.
        viewModel.bannerState.observe(viewLifecycleOwner) { state ->
            binding.bannerLayout?.isVisible = state != null
            // The banner's text, colours and close buttons.
            if (state != null) MultiActionLambda(binding, 4, this)(state)
        }
    }
}
