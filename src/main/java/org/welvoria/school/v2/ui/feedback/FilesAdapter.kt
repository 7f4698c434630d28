/*
 * Shows the attached files as a list and forwards each delete tap through onDeleteItem with the
 * file and its current position, the same file-and-position shape that
 * FeedbackViewModel.removeFile takes. ListAdapter diffs each submitted list with DiffCallback on a
 * background thread.
 */
package org.welvoria.school.v2.ui.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.welvoria.school.databinding.ItemFeedbackFileBinding

class FilesAdapter(private val onDeleteItem: (file: File, pos: Int) -> Unit) :
    ListAdapter<File, FilesAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(private val mBinding: ItemFeedbackFileBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        init {
            mBinding.btnDelete.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or the adapter is
                // mid-update, so such taps are dropped instead of reading the wrong item.
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val file = getItem(pos)
                onDeleteItem.invoke(file, pos)
            }
        }

        fun bind(file: File) {
            mBinding.file = file
            mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFeedbackFileBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.itemView.tag = item
    }

    private class DiffCallback : DiffUtil.ItemCallback<File>() {
        /**
         * Rows match by file name alone and then compare by File equality, which uses the path, so
         * /a/x.jpg against /b/x.jpg counts as the same row with changed content and is rebound in
         * place.
         */
        override fun areItemsTheSame(oldItem: File, newItem: File): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: File, newItem: File): Boolean {
            return oldItem == newItem
        }

    }
}
