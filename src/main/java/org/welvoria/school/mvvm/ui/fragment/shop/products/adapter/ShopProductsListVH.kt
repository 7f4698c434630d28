/*
 * Fills one list row with a product's title, its price divided by ten and formatted, and its cover
 * image; the adapter sets the click handlers for the row.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.products.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import org.welvoria.school.R
import org.welvoria.school.databinding.ItemListShopProductsBinding
import org.welvoria.school.mvvm.appUtils.checkLocalAndFullUrl
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProducts
import org.welvoria.school.mvvm.util.Reformating

class ShopProductsListVH(
    val binding: ItemListShopProductsBinding,
    val glide: RequestManager,
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.cardView.setOnClickListener {
            bindingAdapterPosition

        }
    }

    /**
     * Called from the adapter's onBindViewHolder on every bind, so each field is overwritten for
     * the current item.
     */
    fun bind(item: ShopProducts) {

        binding.title.setText(item.title)
        // The price is divided by ten before formatting, so a stored value of 5000 is shown as the
        // formatted form of 500.
        binding.price.setText(Reformating.priceFormat((item.price/10).toLong()))
        // Glide loads the resolved cover into coverImage and shows the progress drawable until the
        // image arrives.
        glide.load(checkLocalAndFullUrl(item.coverName))
            .placeholder(
                ContextCompat.getDrawable(
                    binding.coverImage.context,
                    R.drawable.progress_animation
                )
            ).into(binding.coverImage)

    }


}
