package org.welvoria.school.mvvm.ui.fragment.dialogs.searchselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.RowSearchSelectListBinding
import org.welvoria.school.mvvm.data.models.local.formmaker.ItemValue

/**
 * The options of a select field; a tap hands the option to onItemSelect.
 */
class SearchSelectAdapter(
    val onItemSelect: (ItemValue) -> Unit
) : RecyclerView.Adapter<SearchSelectAdapter.ViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<ItemValue>() {
        override fun areItemsTheSame(oldItem: ItemValue, newItem: ItemValue): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ItemValue, newItem: ItemValue): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowSearchSelectListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.tvSearchSelectItem.text = item.text
        holder.binding.root.setOnClickListener {
            onItemSelect.invoke(item)
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: RowSearchSelectListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
