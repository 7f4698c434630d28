package org.welvoria.school.mvvm.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.RowEventGroupViewBinding
import org.welvoria.school.model.GroupEventData

/**
 * The entries of a group-event tile, one title a row. A tap hands the entry to onItemClick.
 */
class GroupEventsAdapter(
    private val onItemClick: (GroupEventData) -> Unit
) : RecyclerView.Adapter<GroupEventsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowEventGroupViewBinding) : RecyclerView.ViewHolder(binding.root)

    private val differCallBack = object : DiffUtil.ItemCallback<GroupEventData>() {
        override fun areItemsTheSame(oldItem: GroupEventData, newItem: GroupEventData): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: GroupEventData, newItem: GroupEventData): Boolean {
            return oldItem == newItem
        }
    }
    val differ = AsyncListDiffer(this, differCallBack)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowEventGroupViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.tvEventTitle.text = item.title
        holder.binding.root.setOnClickListener {
            onItemClick(item)
        }
    }
}
