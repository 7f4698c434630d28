package org.welvoria.school.mvvm.ui.fragment.shop.productdetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.welvoria.school.databinding.FragmentShopDetailsProductBinding

/**
 * Fits the details pager's height to the page of the selected tab. The pager sits in a
 * NestedScrollView, so its height is what the page scrolls over.
 */
class TabSelectedListener(val binding: FragmentShopDetailsProductBinding) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val pager = binding.viewPagerDetails
        // Posted, so the page of the new tab is laid out before it is measured
        pager.post {
            // Child 0 of a ViewPager2 is the RecyclerView holding its pages
            val pages = pager.getChildAt(0) as RecyclerView
            pages.layoutManager?.findViewByPosition(tab.position)?.let { page ->
                page.measure(
                    View.MeasureSpec.makeMeasureSpec(pager.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                if (pager.layoutParams.height != page.measuredHeight) {
                    pager.layoutParams = pager.layoutParams.also { it.height = page.measuredHeight }
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
