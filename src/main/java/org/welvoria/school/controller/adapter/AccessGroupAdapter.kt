/*
 * Shows a list of access groups as checkbox rows and lets the user pick exactly one of them.
 * Callers fill the list through the public `differ`, and every row is read from
 * `differ.currentList`. Tapping a checkbox changes the `isSelected` flags on the list items
 * directly, redraws every row, and posts a `DrawerEvent` tagged "accessGroups" that carries the
 * chosen group.
 */
package org.welvoria.school.controller.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.AccessGroupsItemViewBinding
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.model.eventBus.DrawerEvent
import org.greenrobot.eventbus.EventBus

class AccessGroupAdapter : RecyclerView.Adapter<AccessGroupAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: AccessGroupsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Rows count as the same item when the objects are equal, and as having the same content when
     * their `accessId` values match.
     */
    private val differCallBack = object : DiffUtil.ItemCallback<AccessGroups>() {
        override fun areItemsTheSame(oldItem: AccessGroups, newItem: AccessGroups): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(oldItem: AccessGroups, newItem: AccessGroups): Boolean {
            return newItem.accessId == oldItem.accessId
        }
    }
    val differ = AsyncListDiffer(this, differCallBack)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AccessGroupsItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.apply {
            tvAccess.text = item.title
            // `isSelected` is an Int flag, and only the value 1 shows as checked.
            cbAccess.isChecked = item.isSelected == 1
            cbAccess.setOnClickListener {
                // Clears only the first selected item found, then marks this one. Because the
                // flags change on the existing objects, the differ sees no new list, so
                // `notifyDataSetChanged` must redraw every row.
                differ.currentList.find { it.isSelected == 1 }?.isSelected = 0
                item.isSelected = 1
                notifyDataSetChanged()
                EventBus.getDefault().post(DrawerEvent("accessGroups", item))
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
