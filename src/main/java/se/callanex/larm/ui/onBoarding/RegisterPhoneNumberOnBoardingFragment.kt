/*
 * Collects a phone number and acceptance of terms before the next onboarding step. On view
 * creation all views are bound and the checkbox and input are seeded from the screen's view model.
 * Only after that are listeners attached to write user changes back. Save goes to the view model,
 * whose enableInput, state and navCommands streams then drive the input, the spinner and
 * navigation. The banner comes from an activity-scoped view model. When the navigation argument
 * says the screen was reached from login, a stored completion flag is cleared.
 */
package se.callanex.larm.ui.onBoarding

import app.functional.DispatchLambda
import app.ui.onboarding.AlarmViewModel
import app.ui.onboarding.RegisterPhoneNumberOnBoardingFragmentArgs as RegisterPhoneFragmentArgs
import app.navigation.LambdaObserver
import app.ui.onboarding.RegisterPhoneKeyListener
import app.ui.onboarding.RegisterPhoneStateBinder
import app.ui.onboarding.TextChangeListener
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import c8.RegisterPhoneBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.banner.BannerViewModel

class RegisterPhoneNumberOnBoardingFragment: Fragment(2131492921) {

    /**
     * Koin view model for this screen, scoped to the fragment.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { viewModels<AlarmViewModel>().value }
    /**
     * activityViewModels yields the activity's instance, which outlives this screen; because it
     * goes through the activity, it must be read only while the fragment is attached.
     */
    val sharedViewModel by lazy(LazyThreadSafetyMode.NONE) { activityViewModels<BannerViewModel>().value }

    /**
     * Reads this fragment's arguments bundle on first access; navArgs throws if the fragment has
     * no arguments.
     */
    internal val viewModelLazy by navArgs<RegisterPhoneFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // id holds the view being looked up, so a missing one can be named in the exception
        var id = 0
        // All eighteen lookups are required, and twelve of the views are kept in the binding.
        val binding = run bind@{
            id = 2131296272
            val btnHome = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = 2131296375
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@bind null
            id = 2131296376
            val topLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = 2131296418
            val cbAccept = ViewBindings.findChildViewById<MaterialCheckBox>(view, id) ?: return@bind null
            id = 2131296422
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = 2131296441
            val composeView = ViewBindings.findChildViewById<ComposeView>(view, id) ?: return@bind null
            id = 2131296460
            val btnSave = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@bind null
            id = 2131296493
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = 2131296601
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = 2131296606
            val iconImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = 2131296743
            val bannerLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = 2131296744
            val bannerImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = 2131296801
            val tieInput = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@bind null
            id = 2131296802
            val etlInput = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@bind null
            id = 2131296820
            val pbLoading = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@bind null
            id = 2131296889
            ViewBindings.findChildViewById<Space>(view, id) ?: return@bind null
            id = 2131296922
            val linkOrStop = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = 2131296981
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            // The layout's root is a ConstraintLayout
            view as ConstraintLayout
            RegisterPhoneBinding(btnHome, topLayout, cbAccept, composeView, btnSave, iconImage, bannerLayout,
                bannerImage, tieInput, etlInput, pbLoading, linkOrStop)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The click passes no arguments, so the view model must already hold whatever it saves.
        binding.btnSave.setOnClickListener { viewModel.onSavePhoneNumber() }
        // The checkbox and the text are seeded before their listeners are attached, so the initial
        // values are neither written back to the view model nor seen as user edits.
        binding.cbAccept.isChecked = viewModel.hasAcceptedTerms
        binding.tieInput.setText(viewModel.phoneNumber)
        binding.tieInput.addTextChangedListener(TextChangeListener(binding, this))
        binding.cbAccept.setOnCheckedChangeListener { _, isChecked -> viewModel.hasAcceptedTerms = isChecked }
        binding.tieInput.setOnKeyListener(RegisterPhoneKeyListener(this))
        binding.axcbBtnHome.setOnClickListener { viewModel.onHomeClicked() }
        // Makes links in the text tappable; here the link view is required, so no safe call is
        // needed.
        binding.axcbLinkOrStop.movementMethod = LinkMovementMethod.getInstance()

        // This observer and the next both watch bannerState: this one shows or hides the banner
        // layout, and the other fills it only for a non-null state.
        sharedViewModel.bannerState.observe(viewLifecycleOwner) { state ->
            binding.bannerLayout.isVisible = state != null
        }
        // The banner's text, colours and close icon (RegisterPhoneStateBinder index 0).
        sharedViewModel.bannerState.observe(viewLifecycleOwner) { state -> if (state != null) RegisterPhoneStateBinder(binding, this, 0)(state) }

        // This runs on each creation of the view, so returning to this screen after reaching it
        // from login clears the flag again.
        if (viewModelLazy.from == ToRegisterPhoneFrom.Login) {
            val editor = viewModel.preferences.sharedPreferences.edit()
            editor.putBoolean("hasCompletedRegisterPhoneNumber", false)
            // apply stores the value in memory at once and writes it to disk in the background.
            editor.apply()
        }

        // false means a save is running: the input and the save button are disabled and the
        // spinner shows. true reverses all three.
        // The error on an invalid number, and the spinner while a save runs.
        viewModel.state.observe(viewLifecycleOwner, LambdaObserver(6, RegisterPhoneStateBinder(binding, this, 1)))

        viewModel.enableInput.observe(viewLifecycleOwner) { value ->
            binding.etlInput.isEnabled = value
            binding.btnSave.isEnabled = value
            binding.pbLoading.isVisible = !value
        }

        viewModel.navCommands.observe(viewLifecycleOwner) { navCommand ->
            when (navCommand) {
                // After a saved number, DispatchLambda (3) picks the next step from where the step was reached.
                NavCommand.ToConfiguration -> DispatchLambda(3, this)(null)
                // ToRegister goes straight to the register screen without arguments, while
                // ToConfiguration leaves the choice of destination to DispatchLambda.
                NavCommand.ToRegister -> findNavController().navigate(
                    RegisterPhoneNumberOnBoardingFragmentDirections.actionRegisterPhoneNumberOnBoardingFragmentToRegisterFragment())
            }
        }
    }
}
