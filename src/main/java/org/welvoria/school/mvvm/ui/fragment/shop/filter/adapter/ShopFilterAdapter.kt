/*
 * Shows a list of shop category attributes as filter sections and picks each section's layout from
 * the attribute's type. getItemViewType turns the attribute type into a view type,
 * onCreateViewHolder inflates the matching section, and onBindViewHolder hands the attribute to
 * that holder. The select and check-box holders get the shared ShopProductsViewModel, so the
 * choices made in them reach its filter state.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.ItemShopFilterCheckboxSectionBinding
import org.welvoria.school.databinding.ItemShopFilterEmptyViewBinding
import org.welvoria.school.databinding.ItemShopFilterRangeSectionBinding
import org.welvoria.school.databinding.ItemShopFilterSelectSectionBinding
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.AttributesShopCategory
import org.welvoria.school.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel

/**
 * viewModel is not used by the adapter itself; it is only handed on to the select and check-box
 * holders.
 */
class ShopFilterAdapter(
    val viewModel: ShopProductsViewModel
) :
    ListAdapter<AttributesShopCategory, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * ListAdapter uses these callbacks to compare the old and new lists when submitList is called.
     * Two items count as the same item only when they are equal as whole objects, and a matched
     * pair counts as unchanged when their attrId values agree.
     */
    private class DiffCallback :DiffUtil.ItemCallback<AttributesShopCategory>(){
        override fun areItemsTheSame(
            oldItem: AttributesShopCategory,
            newItem: AttributesShopCategory
        ): Boolean = (oldItem == newItem)

        override fun areContentsTheSame(
            oldItem: AttributesShopCategory,
            newItem: AttributesShopCategory
        ): Boolean = (oldItem.attrId == newItem.attrId)

    }

    // View types: 1 range, 3 select, 4 check box, anything else empty
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder{
        return when (viewType) {
            1 -> ShopFilterRangeVH(
                ItemShopFilterRangeSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            3 -> ShopFilterSelectVH(
                ItemShopFilterSelectSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), viewModel
            )
            4 -> ShopFilterCheckBoxVH(
                ItemShopFilterCheckboxSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),viewModel
            )
            else -> ShopFilterEmptyView(
                ItemShopFilterEmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Holders of the empty type match no branch, so they keep their inflated layout with no data.
     * Only range, select and check-box holders are bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            when (holder) {
                is ShopFilterRangeVH -> holder.bind(item = it)
                is ShopFilterSelectVH -> holder.bind(item = it)
                is ShopFilterCheckBoxVH -> holder.bind(item = it)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any type other than 1, 3 or 4 becomes 0. For example, type 2 gives 0, which
        // onCreateViewHolder's else branch turns into the empty view, so these numbers must stay
        // in step with that when.
        return when (currentList[position].type) {
            1 -> 1
            3 -> 3
            4 -> 4
            else -> 0
        }
    }
}
