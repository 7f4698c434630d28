/*
 * Paged RecyclerView adapter that shows ShopProducts either as list rows or as grid cells.
 * getItemViewType returns span for every position, and onCreateViewHolder uses that value to pick
 * the layout and holder class. onBindViewHolder fills the holder and connects its card and add
 * button to callbacks the screen registers through the two setter methods. The callbacks are read
 * when a click happens, so a listener registered after binding still receives clicks.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.products.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import javax.inject.Inject
import org.welvoria.school.databinding.ItemGridShopProductsBinding
import org.welvoria.school.databinding.ItemListShopProductsBinding
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProducts

class ShopProductsAdapter @Inject constructor(
    var glide: RequestManager,
) :
    PagingDataAdapter<ShopProducts, RecyclerView.ViewHolder>(DiffCallback()) {

    // 1 = list layout, 2 = grid layout
    var span = 2
    /**
     * Stays null until a listener is registered, and clicks on a card do nothing until then.
     */
    private var onItemClicked: ((productId:Int, productTitle:String) -> Unit)? = null

    fun setOnProductItemClickListener(listener: (productId:Int, productTitle:String) -> Unit) {
        onItemClicked = listener
    }

    private var onAddClicked: ((productId:Int) -> Unit)? = null

    fun addToCartClickListener(listener: (productId:Int) -> Unit) {
        onAddClicked = listener
    }


    /**
     * Two items count as the same item only when they are fully equal. Their contents count as the
     * same when their productIds match.
     */
    private class DiffCallback : DiffUtil.ItemCallback<ShopProducts>() {
        override fun areItemsTheSame(oldItem: ShopProducts, newItem: ShopProducts): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ShopProducts, newItem: ShopProducts): Boolean {
            return oldItem.productId == newItem.productId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is always the current span, so 1 inflates the list layout and 2 the grid
        // layout; any other span throws.
        return when (viewType) {
            1 -> {
                val binding =
                    ItemListShopProductsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return ShopProductsListVH(binding, glide)
            }

            2 -> {
                val binding =
                    ItemGridShopProductsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return ShopProductsGridVH(binding, glide)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null while a page is still loading; the holder then keeps whatever it
        // last showed.
        val item = getItem(position)
        if (item != null)
            when (holder) {
                is ShopProductsGridVH -> {
                    holder.bind(item)
                    // Listeners are set again on every bind, so a recycled view reports the item
                    // it now shows, not the earlier one.
                    holder.binding.cardView.setOnClickListener { onItemClicked?.invoke(item.productId, item.title) }
                    holder.binding.add.setOnClickListener { onAddClicked?.invoke(item.productId) }
                }

                is ShopProductsListVH -> {
                    holder.bind(item)
                    holder.binding.cardView.setOnClickListener { onItemClicked?.invoke(item.productId, item.title) }
                    holder.binding.add.setOnClickListener { onAddClicked?.invoke(item.productId) }
                }
            }
    }

    /**
     * Every row has the same type, so the whole list switches together. Holders that already exist
     * keep their old layout until the items are bound again.
     */
    override fun getItemViewType(position: Int): Int {
        return span
    }


}
