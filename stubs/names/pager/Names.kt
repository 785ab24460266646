// Hands on to androidx.viewpager2 (viewpager2 1.1).
package pager

typealias PageChangeCallback = androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
