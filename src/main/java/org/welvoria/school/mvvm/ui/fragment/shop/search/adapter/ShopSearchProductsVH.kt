/*
 * Holds one product row's binding and fills in its title, its price formatted by Reformating, and
 * a cover image that Glide loads from the URL returned by checkLocalAndFullUrl.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.search.adapter

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import org.welvoria.school.databinding.ItemListShopProductsBinding
import org.welvoria.school.mvvm.appUtils.checkLocalAndFullUrl
import org.welvoria.school.mvvm.data.models.remote.response.shop.search.ShopSearch
import org.welvoria.school.mvvm.util.Reformating

class ShopSearchProductsVH(val binding : ItemListShopProductsBinding, val glide: RequestManager):
RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ShopSearch){
        with(binding){
            title.text = item.title
            price.text = Reformating.priceFormat(item.price.toLong())
            val coverUrl =item.coverName.checkLocalAndFullUrl()
            // Glide loads asynchronously, and a new request into the same ImageView replaces the
            // one left from the holder's previous item.
            glide.load(coverUrl).into(coverImage)
        }
    }

}
