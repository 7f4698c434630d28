/*
 * Holds one standard category card for this package's adapter. bind puts the title in the card and
 * loads the cover through the Glide manager passed in, showing the progress drawable until the
 * cover arrives. Click handling is not set here, because the adapter sets the card's listener on
 * each bind.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.subcategory.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import org.welvoria.school.R
import org.welvoria.school.databinding.ItemShopSubCategoryBinding
import org.welvoria.school.mvvm.appUtils.checkLocalAndFullUrl
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategory

class ShopSubCategoryVH(val binding: ItemShopSubCategoryBinding,
                        val glide: RequestManager):
    RecyclerView.ViewHolder(binding.root)
{

    fun bind(item: ShopCategory)
    {
        val currentItem = item
        binding.apply {

            title.text = currentItem.title

            glide
                .load(currentItem.coverName.checkLocalAndFullUrl())
                .placeholder(
                    ContextCompat.getDrawable(
                        coverImage.context,
                        R.drawable.progress_animation
                    )
                )
                .into(coverImage)
        }
    }
}
