/*
 * Shows the products of a shop invoice in a RecyclerView list. Each row gets a
 * ShopReceiptCartProductsVH built on an inflated ItemShopProductsReceiptBinding and handed the
 * injected Glide RequestManager and ShopCartDao. Items arrive through ListAdapter's submitList,
 * and DiffCallback decides which rows are moved or rebound.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.receipt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.RequestManager
import javax.inject.Inject
import org.welvoria.school.databinding.ItemShopProductsReceiptBinding
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCartDao
import org.welvoria.school.mvvm.data.models.remote.response.shop.InvoiceResDetailProduct

/**
 * Both constructor dependencies are only passed on to each new view holder; the adapter itself
 * makes no other use of them.
 */
class ReceiptNewCartAdapter @Inject constructor(
    var glide: RequestManager,
    val shopCartDao: ShopCartDao,
) : ListAdapter<InvoiceResDetailProduct, ShopReceiptCartProductsVH>(
    DiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopReceiptCartProductsVH {

        return ShopReceiptCartProductsVH(
            binding = ItemShopProductsReceiptBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), glide = glide, shopCartDao = shopCartDao

        )
    }

    override fun onBindViewHolder(holder: ShopReceiptCartProductsVH, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }


    private class DiffCallback : DiffUtil.ItemCallback<InvoiceResDetailProduct>() {
        /**
         * Rows are matched by identity, so the same product keeps its row when the list is
         * resubmitted.
         */
        override fun areItemsTheSame(oldItem: InvoiceResDetailProduct, newItem: InvoiceResDetailProduct) =
            oldItem.identity == newItem.identity

        /**
         * A matched row is rebound only when equals reports a difference or the count values
         * differ.
         */
        override fun areContentsTheSame(oldItem: InvoiceResDetailProduct, newItem: InvoiceResDetailProduct) =
            oldItem == newItem && oldItem.count == newItem.count
    }

}
