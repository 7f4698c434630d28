package org.welvoria.school.controller.adapter.onlineGallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.RowGalleryBinding
import org.welvoria.school.mvvm.appUtils.checkLocalAndFullUrl
import org.welvoria.school.mvvm.extentions.loadImage

/**
 * The thumbnail strip under the online gallery, one image address a row. A tap hands the
 * thumbnail's position to onImageSelect.
 */
class OnlineGalleryAdp(
    val onImageSelect: (Int) -> Unit
) : RecyclerView.Adapter<OnlineGalleryAdp.ViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageUrl = differ.currentList[position]
        holder.binding.imvGalleryThumb.loadImage(holder.itemView.context, checkLocalAndFullUrl(imageUrl))
        holder.binding.root.setOnClickListener {
            onImageSelect.invoke(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: RowGalleryBinding) : RecyclerView.ViewHolder(binding.root)
}
