/*
 * Feeds the tutorial's ViewPager2 one centred TextView page per string resource in a fixed array,
 * so the page count follows that array's length.
 */
package walkthrough

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import se.callanex.larm.R
import se.callanex.larm.tutorial.TutorialFragment

/** The tutorial's four pages, one text each. */
class TutorialPagerAdapter(private val fragment: TutorialFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The order here is the page order; ClickHandler treats position 3, the fourth entry, as the
     * last page.
     */
    private val pages = intArrayOf(R.string.tutorial_page_1, R.string.tutorial_page_2, R.string.tutorial_page_3, R.string.tutorial_page_4)

    override fun getItemCount() = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        TextView(parent.context).apply {
            // ViewPager2 needs each page to fill it.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
            textSize = 20f
            setPadding(48, 48, 48, 48)
        },
    ) {}

    /**
     * Every holder is a TextView built in onCreateViewHolder, so the cast holds, and position
     * indexes the array directly.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder.itemView as TextView).setText(pages[position])
}
