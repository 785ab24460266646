package walkthrough

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import se.callanex.larm.tutorial.TutorialFragment

/**
 * The tutorial's next button, of the three values the tutorial passes: id 0 of
 * app.ui4.ClickHandler, which hands its clicks on to this listener.
 */
class ClickHandler(val first: Any, val second: Any, val third: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewpager =first as ViewPager2
        val fragment =second as TutorialFragment
        val binding =third as TutorialPagerAdapter
        // Page 3 is the last tutorial page, so pressing here leaves the tutorial instead
        // of advancing.
        if(viewpager.currentItem ==3) {
            fragment.navigateForward()
        } else {
            viewpager.currentItem++
            binding.notifyDataSetChanged()
        }
    }
}
