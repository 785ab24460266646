/*
 * Runs a paged tutorial on a view-bound layout. onViewCreated attaches TutorialPagerAdapter to the
 * pager and registers TutorialPageChangeListener with a shared C_2 counter. It also wires the next
 * and skip buttons. Skip goes through navigateForward, and so does back when the tutorial is
 * opened from onboarding. navigateForward either moves on to the alarm screen or pops back.
 */
package se.callanex.larm.tutorial

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import databinding.FragmentTutorialBinding
import kotlin.jvm.internal.Ref.IntRef as C_2
import se.callanex.larm.R
import walkthrough.ClickHandler
import app.ui4.TutorialFragmentArgs
import walkthrough.TutorialFragmentDirections
import app.ui4.TutorialPageChangeListener
import walkthrough.TutorialPagerAdapter

class TutorialFragment : Fragment(R.layout.fragment_tutorial) {

    private val viewModel by navArgs<TutorialFragmentArgs>()

    /**
     * From onboarding, while the current destination is viewTutorials, it navigates to the alarm
     * screen; every other case only pops this fragment off the back stack.
     */
    fun navigateForward() {

        if (viewModel.isFromOnboarding == true) {
            val navDestination = findNavController().currentDestination
            if (navDestination?.id == R.id.viewTutorials) {
                findNavController().navigate(
                    TutorialFragmentDirections.actionViewTutorialsToAlarmFragment()
                )
                return
            }
        }

        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentTutorialBinding.bind(view)

        val viewPagerAdapter = TutorialPagerAdapter(this)
        // Below Android 13 the pager keeps five pages on each side of the visible one alive; newer
        // versions keep the pager's default.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            binding.viewPager.offscreenPageLimit = 5
        }
        binding.viewPager.adapter = viewPagerAdapter

        // C_2 is a mutable Int holder starting at 0, handed to the page listener.
        val currentPageNum = C_2()

        binding.viewPager.registerOnPageChangeCallback(
            TutorialPageChangeListener(currentPageNum, binding.viewPager, this, binding)
        )

        binding.next.setOnClickListener(ClickHandler(binding.viewPager, this, viewPagerAdapter))

        binding.skip.setOnClickListener { navigateForward() }

        if (viewModel.isFromOnboarding) {
            val backDispatcher = requireActivity().onBackPressedDispatcher
            // Bound to viewLifecycleOwner, so this override of back is removed once the view is
            // destroyed.
            backDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateForward()
                }
            })
        }
    }
}
