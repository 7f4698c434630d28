package org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.TableInnerViewBinding

/**
 * The header row of a table chart: one cell per label, the row's width shared equally between
 * them.
 */
class TableInnerAdapter : RecyclerView.Adapter<TableInnerAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: TableInnerViewBinding) : RecyclerView.ViewHolder(binding.root)

    private var touchable = true

    private val differCallBack = object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
    val differ = AsyncListDiffer(this, differCallBack)

    /**
     * With false the cells take no touches, so gestures go to the table around them.
     */
    fun setTouchable(touchable: Boolean) {
        this.touchable = touchable
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TableInnerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The list is laid out by the time its cells are created, so its width is known here.
        val params = binding.root.layoutParams
        params.width = parent.width / itemCount
        binding.root.layoutParams = params
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.ivImage.visibility = View.GONE
        holder.binding.tvText.text = differ.currentList[position]
        holder.binding.root.isClickable = touchable
        holder.binding.root.isEnabled = touchable
    }
}
