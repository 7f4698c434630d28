package org.welvoria.school.mvvm.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.RowTemplateSearchViewBinding
import org.welvoria.school.mvvm.data.models.local.TemplateSearchCategory
import org.welvoria.school.mvvm.extentions.loadImage

/**
 * The categories of the template search screen: picture and title. A tap hands the category to
 * onEvent as an OnCategoryClick action.
 */
class TemplateSearchCategoryAdapter(
    private val onEvent: (SearchCategoryEventAction<*>) -> Unit
) : RecyclerView.Adapter<TemplateSearchCategoryAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowTemplateSearchViewBinding) : RecyclerView.ViewHolder(binding.root)

    private val differCallBack = object : DiffUtil.ItemCallback<TemplateSearchCategory>() {
        override fun areItemsTheSame(oldItem: TemplateSearchCategory, newItem: TemplateSearchCategory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TemplateSearchCategory, newItem: TemplateSearchCategory): Boolean {
            return oldItem == newItem
        }
    }
    val differ = AsyncListDiffer(this, differCallBack)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowTemplateSearchViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = differ.currentList[position]
        holder.binding.tvCategoryTitle.text = category.title
        holder.binding.ivCategoryPic.loadImage(holder.itemView.context, category.image, null, true)
        holder.binding.llCategory.setOnClickListener {
            onEvent(SearchCategoryEventAction.OnCategoryClick(category))
        }
    }
}
