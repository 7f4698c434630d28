/*
 * Fills one grid cell with a product's title, its price divided by ten and formatted, and its
 * cover image, which Glide loads into the view.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.products.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import org.welvoria.school.R
import org.welvoria.school.databinding.ItemGridShopProductsBinding
import org.welvoria.school.mvvm.appUtils.checkLocalAndFullUrl
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProducts
import org.welvoria.school.mvvm.util.Reformating

class ShopProductsGridVH(
    val binding: ItemGridShopProductsBinding,
    val glide: RequestManager,
) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(item: ShopProducts) {


        binding.title.setText(item.title)
        // The price is divided by ten before formatting, so a stored value of 12000 is shown as
        // the formatted form of 1200.
        binding.price.setText(Reformating.priceFormat((item.price/10).toLong()))
        // checkLocalAndFullUrl resolves the cover name into a loadable source. The animated
        // progress drawable is shown until Glide finishes loading into this view.
        glide.load(checkLocalAndFullUrl(item.coverName))
            .placeholder(
                ContextCompat.getDrawable(
                    binding.coverImage.context,
                    R.drawable.progress_animation
                )
            ).into(binding.coverImage)

    }
}
