/*
 * Fills one cart row with its title, price, quantity and cover image. The image is loaded with
 * Glide and shows an animated placeholder until it loads.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.newCart.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import org.welvoria.school.R
import org.welvoria.school.databinding.ItemShopCartProductsBinding
import org.welvoria.school.mvvm.appUtils.checkLocalAndFullUrl
import org.welvoria.school.mvvm.data.models.remote.response.shop.cart.ShopProductsJoinCart
import org.welvoria.school.mvvm.util.Reformating

class ShopCartProductsListVH(
    val binding: ItemShopCartProductsBinding,
    val glide: RequestManager
) : RecyclerView.ViewHolder(binding.root) {


    @SuppressLint("SetTextI18n")
    fun bind(item: ShopProductsJoinCart) {
       with(binding){
           title.text = item.title
           // The price is converted to Long and divided by 10 with integer division before
           // formatting, so 12345 becomes 1234.
           price.text = Reformating.priceFormat(item.price.toLong() / 10)
           number.text = item.number.toString()

           // coverName goes through checkLocalAndFullUrl before loading, and the progress drawable
           // shows until Glide finishes.
           glide.load(checkLocalAndFullUrl(item.coverName)).placeholder(
               ContextCompat.getDrawable(coverImage.context,
                   R.drawable.progress_animation)).into(coverImage)
       }
    }

}
