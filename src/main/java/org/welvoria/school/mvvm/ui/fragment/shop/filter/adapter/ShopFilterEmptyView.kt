package org.welvoria.school.mvvm.ui.fragment.shop.filter.adapter

import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.ItemShopFilterEmptyViewBinding

/**
 * Holder for rows of a type no other holder shows. It binds nothing.
 */
class ShopFilterEmptyView(val binding: ItemShopFilterEmptyViewBinding) :
    RecyclerView.ViewHolder(binding.root)
