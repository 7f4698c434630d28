/*
 * Shows shop search results in a RecyclerView, choosing per row between a product card and an
 * empty-state view from the item's type field. Items arrive through ListAdapter's submitList and
 * are diffed by DiffCallback. onBindViewHolder wires each card and its add button to lambdas
 * stored by the two setter methods. Those lambdas are read when the click happens, so they can be
 * registered before or after rows are bound.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import javax.inject.Inject

import org.welvoria.school.databinding.ItemListShopProductsBinding
import org.welvoria.school.databinding.ItemShopFilterEmptyViewBinding
import org.welvoria.school.mvvm.data.models.remote.response.shop.search.ShopSearch
import org.welvoria.school.mvvm.ui.fragment.shop.filter.adapter.ShopFilterEmptyView

class ShopSearchAdapter @Inject constructor(var glide: RequestManager):
    ListAdapter<ShopSearch, RecyclerView.ViewHolder>(DiffCallback()){

    /**
     * Both callbacks default to no-ops, so a click before a listener is registered does nothing.
     */
    private var onItemClicked: (Int, String) -> Unit = { _: Int, _: String-> }
    private var onAddClicked :(Int)->Unit = {}

    fun setOnProductItemClickListener(listener: (Int, String)->Unit){
        onItemClicked = listener
    }

    fun addToCartClickListener(listener :(Int)->Unit){
        onAddClicked = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType: 1 inflates a product card with the shared Glide
        // manager, and any other value inflates the empty-state row.
        return when(viewType){
            1 ->{
                ShopSearchProductsVH(
                        ItemListShopProductsBinding.inflate(layoutInflater,parent,false),glide)
            }
            else ->{
                ShopFilterEmptyView(ItemShopFilterEmptyViewBinding.inflate(layoutInflater,parent,false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val subCatItem = getItem(position)
        // Only product holders are bound; an empty-state row keeps its inflated layout.
        if (subCatItem != null){
            when(holder){
                is ShopSearchProductsVH ->{
                    holder.bind(subCatItem)
                    // Listeners are set again on every bind, so a recycled holder reports the id
                    // and title of the item it now shows.
                    holder.binding.cardView.setOnClickListener {
                        onItemClicked(subCatItem.id,subCatItem.title)
                    }
                    holder.binding.add.setOnClickListener {
                        onAddClicked(subCatItem.id)
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val itemType = currentList[position]
        // For example, type 1 maps to view type 1 (product card), and type 0 or 2 maps to 0 (empty
        // view).
        return when(itemType.type){
            1 ->{ 1 }
            else ->{ 0 }
        }
    }

    /**
     * Identity uses ShopSearch equality, so a changed field DiffUtil sees makes it remove and
     * reinsert the row; the title comparison runs only for pairs already judged the same item.
     */
    private class DiffCallback : DiffUtil.ItemCallback<ShopSearch>() {
        override fun areItemsTheSame(oldItem: ShopSearch, newItem: ShopSearch): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ShopSearch, newItem: ShopSearch): Boolean =
            oldItem.title == newItem.title
    }
}
