/*
 * Diffs and binds cart rows through ShopCartProductsListVH. Clicks are passed to two callbacks
 * that the host sets: product open with (id, title), and a cart action with (id, mode).
 * Swipe-to-reveal rows share one ViewBinderHelper that is keyed by productId.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.newCart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.RequestManager
import com.chauthai.swipereveallayout.ViewBinderHelper
import javax.inject.Inject
import org.welvoria.school.databinding.ItemShopCartProductsBinding
import org.welvoria.school.mvvm.data.models.remote.response.shop.cart.ShopProductsJoinCart

class ShopCartProductsAdapter @Inject constructor(
    var glide: RequestManager
) : ListAdapter<ShopProductsJoinCart, ShopCartProductsListVH>(DiffCallback()) {

    /**
     * A single helper for every row, so swipe state is tracked per key across recycling.
     */
    val viewBinderHelper : ViewBinderHelper = ViewBinderHelper()

    /**
     * Clicks do nothing until a listener is set.
     */
    private var onItemClicked : (Int, String) -> Unit = {productId, title ->  }
    fun setOnProductItemClickListener(listener: (Int, String) -> Unit){
        onItemClicked = listener
    }

    /**
     * The mode is one of "add", "minus" or "delete", passed with the product id.
     */
    private var actionClicked : (Int, String) -> Unit = {productId, mode ->  }
    fun addToCartClickListener(listener: (Int, String) -> Unit){
        actionClicked = listener
    }


    private class DiffCallback : DiffUtil.ItemCallback<ShopProductsJoinCart>(){
        override fun areItemsTheSame(
            oldItem: ShopProductsJoinCart,
            newItem: ShopProductsJoinCart
        ): Boolean {
            // Two entries count as the same row only when they are equal as whole objects.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ShopProductsJoinCart,
            newItem: ShopProductsJoinCart
        ): Boolean {
            // Only productId is compared here.
            return oldItem.productId == newItem.productId
        }

    }

    /**
     * Every holder gets the adapter's Glide RequestManager.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopCartProductsListVH  = ShopCartProductsListVH(
        ItemShopCartProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false),glide
    )

    override fun onBindViewHolder(holder: ShopCartProductsListVH, position: Int) {
        val product = getItem(position)
        if (product != null){
            holder.bind(product)

            // The listeners are set again on each bind and capture the current product, so a
            // recycled holder reports the right id.
            holder.binding.coverImage.setOnClickListener {
                onItemClicked(product.productId,product.title)
            }
            holder.binding.add.setOnClickListener {
                actionClicked(product.productId,"add")
            }
            holder.binding.minus.setOnClickListener {
                actionClicked(product.productId,"minus")
            }

            holder.binding.swipeDelete.setOnClickListener {
                actionClicked(product.productId,"delete")
            }

            viewBinderHelper.apply {
                // With open-only-one set, opening one row's swipe layout closes whichever row was
                // open.
                setOpenOnlyOne(true)
                // The key is the productId as a string, for example 42 becomes "42".
                bind(holder.binding.swipeLayout, product.productId.toString())
                // The row is closed right after binding, so every bound row starts closed.
                closeLayout(product.productId.toString())
            }
        }
    }

}
