/*
 * Drives the tutorial pager's four step indicators and its action button, and turns back swipes.
 * On each page selection it logs the position, tints all four indicator images with the neutral
 * color and then the selected one green, and labels the button "done" on the last page or "next"
 * otherwise. While scrolling, the lastPosition ref records the furthest page reached. The caller
 * owns that ref, so its value persists across callbacks.
 */
package app.ui4

import android.os.Build
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import compat.ContextColors
import kotlin.jvm.internal.Ref
import layouts.AssignmentModel
import logging.Analytics
import pager.PageChangeCallback
import se.callanex.larm.R
import se.callanex.larm.tutorial.TutorialFragment

class TutorialPageChangeListener(
    val lastPosition: Ref.IntRef,
    val pager: ViewPager2,
    val fragment: TutorialFragment,
    val binding: AssignmentModel
) : PageChangeCallback() {

    override fun onPageSelected(position: Int) {
        Analytics.instance.log("viewpager state $position")
        val unfilledColor = ContextColors.getColor(fragment.requireContext(), R.color.LarmColorNeutral_80)
        val filledColor = ContextColors.getColor(fragment.requireContext(), R.color.green)
        binding.run {
            (firstView as ImageView).setColorFilter(unfilledColor)
            (secondView as ImageView).setColorFilter(unfilledColor)
            (thirdView as ImageView).setColorFilter(unfilledColor)
            (fourthView as ImageView).setColorFilter(unfilledColor)
            // Positions outside 0 to 3 leave every indicator neutral.
            when (position) {
                0 -> (firstView as ImageView).setColorFilter(filledColor)
                1 -> (secondView as ImageView).setColorFilter(filledColor)
                2 -> (thirdView as ImageView).setColorFilter(filledColor)
                3 -> (fourthView as ImageView).setColorFilter(filledColor)
            }
            if (position == 3) (fifthView as MaterialButton).text = fragment.getString(R.string.done)
            else (fifthView as MaterialButton).text = fragment.getString(R.string.next)
        }
    }

    /**
     * Runs only on API level 33 and above; on older versions, backward swipes are not reverted
     * here and lastPosition stays unchanged.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Swiping back is not allowed: jump back to the furthest page reached.
            if (position < lastPosition.element) {
                pager.setCurrentItem(lastPosition.element, false)
            } else lastPosition.element = position
        }
    }
}
