/*
 * Binds a range filter section by setting only the attribute's title. It takes no view model, so
 * nothing shown here writes into filter state.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.filter.adapter

import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.ItemShopFilterRangeSectionBinding
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.AttributesShopCategory

class ShopFilterRangeVH(val binding: ItemShopFilterRangeSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AttributesShopCategory) {
        binding.apply {
            title.text = item.title
        }
    }
}
