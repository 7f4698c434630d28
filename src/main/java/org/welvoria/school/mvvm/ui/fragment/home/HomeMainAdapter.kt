package org.welvoria.school.mvvm.ui.fragment.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.HomeadpRowItemviewBinding
import org.welvoria.school.model.RowAdapterModel
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel

/**
 * The rows of a home page. Each row lists its tiles side by side in a HomeInnerFactoryAdapter,
 * which builds one home element per tile.
 */
class HomeMainAdapter(
    private var mainViewModel: MainViewModel,
    private var viewModel: HomeViewModel,
    private var lifecycleOwner: LifecycleOwner,
    private var fragmentManager: FragmentManager,
    private val onSuppressRcView: (Boolean) -> Unit = {}
) : RecyclerView.Adapter<HomeMainAdapter.ViewHolder>() {

    // Rows count as the same only when equal by ==, so areContentsTheSame is only asked about
    // pairs that already compare equal.
    private val differCallBack = object : DiffUtil.ItemCallback<RowAdapterModel>() {
        override fun areItemsTheSame(
            oldItem: RowAdapterModel, newItem: RowAdapterModel
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: RowAdapterModel, newItem: RowAdapterModel
        ) = oldItem.items == newItem.items
    }
    val differ = AsyncListDiffer(this, differCallBack)

    inner class ViewHolder(val binding: HomeadpRowItemviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HomeadpRowItemviewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = differ.currentList[position]
        val rowAdapter = HomeInnerFactoryAdapter(
            mainViewModel, viewModel, lifecycleOwner, fragmentManager, onSuppressRcView
        )
        // The row's own list never scrolls: its tiles are sized to fit the page width, and
        // scrolling stays with the page.
        holder.binding.rcHomeRow.layoutManager =
            object : LinearLayoutManager(holder.itemView.context, HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = false
                override fun canScrollVertically(): Boolean = false
            }
        holder.binding.rcHomeRow.adapter = rowAdapter
        rowAdapter.differ.submitList(row.items.toList())
    }
}
