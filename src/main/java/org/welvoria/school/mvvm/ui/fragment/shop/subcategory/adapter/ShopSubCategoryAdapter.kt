/*
 * Shows paged shop categories in two card layouts and passes taps, with the category's id, title,
 * children and attributes, to a listener. getItemViewType picks a layout from the position and the
 * current item count, and onCreateViewHolder inflates the matching binding into one of the two
 * holder classes. onBindViewHolder then fills in the holder and sets a new click listener tied to
 * that item. Null paging placeholders are neither bound nor given a listener.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.subcategory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import javax.inject.Inject
import org.welvoria.school.databinding.ItemFillViewShopSubCategoryBinding
import org.welvoria.school.databinding.ItemShopSubCategoryBinding
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.AttributesShopCategory
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategory

class ShopSubCategoryAdapter @Inject constructor (
    private val glide: RequestManager
) : PagingDataAdapter<ShopCategory, RecyclerView.ViewHolder>(DiffCallback())
{
    private var onItemClicked: (
        categoryId: Int,
        categoryTitle: String,
        child: List<ShopCategory>,
        attribute: List<AttributesShopCategory>
    ) -> Unit = { _, _, _, _ -> }
    
    /**
     * onCreateViewHolder handles only these two values; any other view type throws.
     */
    private val VIEW_TYPE_SUBCATEGORY_ITEM = 2
    private val VIEW_TYPE_FILL_ITEM = 1

    fun setOnCategoryItemClickListener(listener: (
        categoryId: Int,
        categoryTitle: String,
        child: List<ShopCategory>,
        attribute: List<AttributesShopCategory>
    ) -> Unit)
    {
        onItemClicked = listener
    }


    private class DiffCallback : DiffUtil.ItemCallback<ShopCategory>()
    {
        override fun areItemsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            // Matches only when id, title and cover name are all equal, so an item whose title
            // changes counts as removed and re-inserted.
            return oldItem.id == newItem.id && oldItem.title == newItem.title &&
                    oldItem.coverName == newItem.coverName
        }

        override fun areContentsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            return  oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_FILL_ITEM -> {
                val itemBinding = ItemFillViewShopSubCategoryBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                ShopFillViewSubCategoryVH(itemBinding, glide)
            }

            VIEW_TYPE_SUBCATEGORY_ITEM -> {
                val itemBinding = ItemShopSubCategoryBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                ShopSubCategoryVH(itemBinding, glide)
            }

            else -> {
                // Not reached while getItemViewType returns only the two constants above.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        if(currentItem != null)
        {
            if(holder is ShopFillViewSubCategoryVH)
            {
                holder.bind(currentItem)
                // Set again on every bind, so the lambda captures the item this holder shows now,
                // not one from an earlier bind.
                holder.binding.cardView.setOnClickListener {
                    onItemClicked(currentItem.id, currentItem.title, currentItem.child, currentItem.attributes)
                }
            }
            else if(holder is  ShopSubCategoryVH)
            {
                holder.bind(currentItem)
                holder.binding.cardView.setOnClickListener {
                    onItemClicked(currentItem.id, currentItem.title, currentItem.child, currentItem.attributes)
                }
            }
        }
    }

    /**
     * itemCount is the size of the current paging snapshot, so a position's view type can change
     * when more pages arrive.
     */
    override fun getItemViewType(position: Int): Int {
        // With six or more items, the last one or two positions get the fill layout, depending on
        // itemCount mod 3: 8 items (8 % 3 = 2) make positions 6 and 7 fill, 7 items make only
        // position 6 fill, and 9 items have none.
        return if(itemCount >= 6 )
        {
            if(itemCount%3 == 2 && (position == itemCount - 2) ||
                itemCount%3 == 2 && (position == itemCount - 1) ||
                itemCount%3 == 1 && (position == itemCount - 1) )
            {
                VIEW_TYPE_FILL_ITEM
            }
            else VIEW_TYPE_SUBCATEGORY_ITEM
        }
        else if (itemCount % 2 == 1 && (position == itemCount - 1) )
        {
            // Below six items, only an odd count gets a fill item, the last one: 5 items make
            // position 4 fill, while 4 items use the standard layout throughout.
            VIEW_TYPE_FILL_ITEM
        }

        else VIEW_TYPE_SUBCATEGORY_ITEM
    }

}
