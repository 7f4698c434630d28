/*
 * Shows paged shop categories in two cell layouts. When the item count is odd, the last row uses
 * the fill-view layout and every other row uses the normal card. getItemViewType picks the layout,
 * onCreateViewHolder inflates it, and onBindViewHolder fills the holder and sets its card's click
 * listener. A tap passes the category's id, title, child categories and attributes to the listener
 * registered through setOnCategoryItemClickListener.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import javax.inject.Inject
import org.welvoria.school.databinding.ItemFillViewShopSubCategoryBinding
import org.welvoria.school.databinding.ItemShopCategoryBinding
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.AttributesShopCategory
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategory
import org.welvoria.school.mvvm.ui.fragment.shop.subcategory.adapter.ShopFillViewSubCategoryVH

class ShopCategoryAdapter @Inject constructor(
    private val glide: RequestManager
) : PagingDataAdapter<ShopCategory, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * The default is a no-op, so taps made before a listener is set are harmless. Setting a new
     * listener replaces the old one.
     */
    private var onItemClicked: ((id: Int, title: String, data: List<ShopCategory>, attribute: List<AttributesShopCategory>) -> Unit)? =
        { _, _, _, _ -> }

    fun setOnCategoryItemClickListener(
        listener: ((Int, String, List<ShopCategory>, List<AttributesShopCategory>) -> Unit)
    ) {
        onItemClicked = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType comes from getItemViewType, so only the two constants below can arrive
        // here. Any other value throws.
        return when (viewType) {
            VIEW_TYPE_FILL_VIEW -> {
                val binding = ItemFillViewShopSubCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ShopFillViewSubCategoryVH(binding, glide)
            }
            VIEW_TYPE_ITEM -> {
                val binding = ItemShopCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ShopCategoryVH(binding, glide)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items, such as paging placeholders, are not bound and get no click listener.
        getItem(position)?.let { item ->
            when (holder) {
                is ShopCategoryVH -> {
                    holder.bind(item)
                    // The listener is set again on every bind and captures this item, so a
                    // recycled holder always reports the item it was last bound to.
                    holder.binding.cardView.setOnClickListener {
                        onItemClicked?.invoke(
                            item.id, item.title, item.child, item.attributes
                        )
                    }
                }
                is ShopFillViewSubCategoryVH -> {
                    holder.bind(item)
                    holder.binding.cardView.setOnClickListener {
                        onItemClicked?.invoke(
                            item.id, item.title, item.child, item.attributes
                        )
                    }
                }
            }
        }
    }

    /**
     * For example, with 5 items, 5 % 2 == 1 and position 4 is the last, so it gets
     * VIEW_TYPE_FILL_VIEW and positions 0 to 3 get VIEW_TYPE_ITEM. With 4 items, every row gets
     * VIEW_TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        val itemCount = itemCount
        val isLastItem = itemCount % 2 == 1 && position == itemCount - 1
        return if (isLastItem) VIEW_TYPE_FILL_VIEW else VIEW_TYPE_ITEM
    }

    /**
     * Rows match by id, and a matched row is rebound when the old and new items are not equal by
     * ==.
     */
    private class DiffCallback : DiffUtil.ItemCallback<ShopCategory>() {
        override fun areItemsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        // Full-width cell for the last item when the count is odd
        private const val VIEW_TYPE_FILL_VIEW = 1
        /**
         * The two values only need to differ from each other, since onCreateViewHolder tells them
         * apart with when.
         */
        private const val VIEW_TYPE_ITEM = 2
    }
}
