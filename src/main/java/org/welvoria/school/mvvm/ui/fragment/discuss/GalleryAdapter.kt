package org.welvoria.school.mvvm.ui.fragment.discuss

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.welvoria.school.databinding.GalleryItemViewBinding
import org.welvoria.school.mvvm.extentions.loadImage

/**
 * The device's pictures or videos in the attach sheet. A tap previews the picture; one item at a
 * time can be checked, and each check or uncheck is reported to onItemChecked with its path.
 */
class GalleryAdapter(
    val onImageClicked: (Drawable) -> Unit,
    val onSendSelected: (List<GalleryPics>) -> Unit,
    val onItemChecked: (Boolean, String) -> Unit
) : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<GalleryPics>() {
        override fun areItemsTheSame(oldItem: GalleryPics, newItem: GalleryPics): Boolean {
            return oldItem.path == newItem.path
        }

        override fun areContentsTheSame(oldItem: GalleryPics, newItem: GalleryPics): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            GalleryItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]

        holder.binding.apply {
            ivGalleryItem.loadImage(holder.itemView.context, File(item.path))
            ivGalleryItem.setOnClickListener {
                ivGalleryItem.drawable?.let { onImageClicked(it) }
            }
            cbGalleryItem.setOnCheckedChangeListener(null)
            cbGalleryItem.isChecked = item.selected
            cbGalleryItem.setOnCheckedChangeListener { _, isChecked ->
                // Checking one item unchecks the one checked before.
                differ.currentList.forEachIndexed { index, galleryPics ->
                    if (galleryPics != item && galleryPics.selected) {
                        galleryPics.selected = false
                        notifyItemChanged(index)
                    }
                }
                item.selected = isChecked
                onItemChecked(isChecked, item.path)
            }
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: GalleryItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
