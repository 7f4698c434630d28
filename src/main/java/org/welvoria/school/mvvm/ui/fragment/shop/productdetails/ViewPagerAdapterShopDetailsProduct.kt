/*
 * Supplies the product details pager with exactly two tabs: properties at position 0 and
 * description at position 1.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.productdetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.tabs.FragmentShopProductDetailsDescription
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.tabs.FragmentShopProductDetailsProperties

class ViewPagerAdapterShopDetailsProduct(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * This count must match the positions handled in createFragment; raising it without adding a
     * case shows more description tabs.
     */
    override fun getItemCount() = 2


    /**
     * A new fragment instance is returned on each call, and any position beyond 1 falls back to
     * the description tab.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> FragmentShopProductDetailsProperties()
            1 -> FragmentShopProductDetailsDescription()
            else -> FragmentShopProductDetailsDescription()
        }
}
