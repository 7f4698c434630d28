/*
 * Holds one shop category card. bind writes the title into the name view and uses the injected
 * Glide manager to load the cover into the image view, showing the progress drawable until loading
 * finishes. binding is public so the adapter can attach the card's click listener.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.category.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import org.welvoria.school.R
import org.welvoria.school.databinding.ItemShopCategoryBinding
import org.welvoria.school.mvvm.appUtils.checkLocalAndFullUrl
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategory

class ShopCategoryVH(
    val binding: ItemShopCategoryBinding,
    val glide: RequestManager
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ShopCategory) {
        binding.apply {
            nameShopCategory.text = item.title
            glide.load(
                checkLocalAndFullUrl(
                    item.coverName
                )
            ).placeholder(
                    ContextCompat.getDrawable(
                        imgShopCategory.context,
                        R.drawable.progress_animation
                    )
                ).into(imgShopCategory)
        }
    }
}
