package org.welvoria.school.mvvm.ui.fragment.filepicker

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.welvoria.school.databinding.GalleryItemViewBinding
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.ui.fragment.discuss.GalleryPics

/**
 * The gallery grid of the picker. Checking a picture reports (true, path), unchecking (false,
 * path). Without multiSelect, checking one picture unchecks the one checked before. Cells with an
 * empty path are blank fillers.
 */
class FilePickerGalleryAdapter(
    val onImageClicked: ((Drawable) -> Unit)?,
    val onSendSelected: ((List<GalleryPics>) -> Unit)?,
    val onCheckChanged: (Boolean, String) -> Unit
) : RecyclerView.Adapter<FilePickerGalleryAdapter.ViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<GalleryPics>() {
        override fun areItemsTheSame(oldItem: GalleryPics, newItem: GalleryPics): Boolean {
            return oldItem.path == newItem.path
        }

        override fun areContentsTheSame(oldItem: GalleryPics, newItem: GalleryPics): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    private var multiSelect = false

    fun multiSelect(multiSelect: Boolean) {
        this.multiSelect = multiSelect
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            GalleryItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val galleryPics = differ.currentList[position]

        holder.binding.apply {
            cbGalleryItem.setOnCheckedChangeListener(null)
            if (galleryPics.path.isEmpty()) {
                ivGalleryItem.setImageDrawable(null)
                cbGalleryItem.visibility = View.GONE
                return
            }
            cbGalleryItem.visibility = View.VISIBLE
            ivGalleryItem.loadImage(root.context, File(galleryPics.path))
            cbGalleryItem.isChecked = galleryPics.selected

            cbGalleryItem.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && !multiSelect) {
                    differ.currentList.forEachIndexed { index, item ->
                        if (item.selected && item != galleryPics) {
                            item.selected = false
                            onCheckChanged.invoke(false, item.path)
                            notifyItemChanged(index)
                        }
                    }
                }
                galleryPics.selected = isChecked
                onCheckChanged.invoke(isChecked, galleryPics.path)
            }

            ivGalleryItem.setOnClickListener {
                ivGalleryItem.drawable?.let { onImageClicked?.invoke(it) }
            }
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: GalleryItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
