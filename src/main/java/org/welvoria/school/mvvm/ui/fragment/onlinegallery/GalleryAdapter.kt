package org.welvoria.school.mvvm.ui.fragment.onlinegallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.RowGalleryBinding
import org.welvoria.school.model.FullTiles
import org.welvoria.school.mvvm.extentions.loadImage

/**
 * The thumbnail strip under the gallery. A tap hands the thumbnail's position to onImageSelect.
 */
class GalleryAdapter(
    val onImageSelect: (Int) -> Unit
) : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<FullTiles>() {
        override fun areItemsTheSame(oldItem: FullTiles, newItem: FullTiles): Boolean {
            return oldItem.serverId == newItem.serverId
        }

        override fun areContentsTheSame(oldItem: FullTiles, newItem: FullTiles): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tile = differ.currentList[position]
        holder.binding.imvGalleryThumb.loadImage(holder.itemView.context, tile.coverUrl)
        holder.binding.root.setOnClickListener {
            onImageSelect.invoke(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: RowGalleryBinding) : RecyclerView.ViewHolder(binding.root)
}
