/*
 * Shows a product's images as slider pages, one image URL string per item. Each URL is passed
 * through checkLocalAndFullUrl and then loaded by Glide as a bitmap, with an animated progress
 * drawable shown until the image arrives. Because the items are plain strings, diffing compares
 * them by value.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.productdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import javax.inject.Inject
import org.welvoria.school.R
import org.welvoria.school.databinding.LayoutContainerSliderItemBinding
import org.welvoria.school.mvvm.appUtils.checkLocalAndFullUrl

class SliderAdapterShopDetailsProduct @Inject constructor(
    private val glide: RequestManager
) : ListAdapter<String, SliderAdapterShopDetailsProduct.SliderDetailsProductVH>(DiffCallback()) {

    inner class SliderDetailsProductVH(private val binding: LayoutContainerSliderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.apply {
                // The injected RequestManager is shared by every holder, so its lifecycle governs
                // all of these image loads.
                glide.asBitmap().load(item.checkLocalAndFullUrl()).placeholder(R.drawable.progress_animation).into(imageSlider)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderDetailsProductVH {
        return SliderDetailsProductVH(
            LayoutContainerSliderItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SliderDetailsProductVH, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * A string is both the item's identity and its content, so both checks use equality; two
     * identical URLs count as the same item.
     */
    private class DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(old: String, aNew: String) = old == aNew
        override fun areContentsTheSame(old: String, aNew: String) = old == aNew
    }
}
