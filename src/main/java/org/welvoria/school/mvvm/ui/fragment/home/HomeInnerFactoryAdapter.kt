/*
 * RecyclerView adapter for home rows of TileAdapterModel. An AsyncListDiffer holds the shown list,
 * and both the item count and binding read its currentList. Each bind wraps the row's container in
 * a fresh HomeElementImp, which carries the shared view models, lifecycle owner and fragment
 * manager. HomeElementFactory then builds the element type matching the row's event value.
 */
package org.welvoria.school.mvvm.ui.fragment.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.HomeInnerRowItemviewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel

class HomeInnerFactoryAdapter(
    private var mainViewModel: MainViewModel,
    private var viewModel: HomeViewModel,
    private var lifecycleOwner: LifecycleOwner,
    private var fragmentManager: FragmentManager,
    private val onSuppressRcView: (Boolean) -> Unit = {}
) : RecyclerView.Adapter<HomeInnerFactoryAdapter.ViewHolder>() {

    // Two rows count as the same item only when they are equal as whole objects. Their contents
    // are then compared on serverId, title and coverUrl alone, so a change in any other field does
    // not trigger a rebind.
    private val differCallBack = object : DiffUtil.ItemCallback<TileAdapterModel>() {
        override fun areItemsTheSame(
            oldItem: TileAdapterModel, newItem: TileAdapterModel
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: TileAdapterModel, newItem: TileAdapterModel
        ) = oldItem.serverId == newItem.serverId
                && oldItem.title == newItem.title
                && oldItem.coverUrl == newItem.coverUrl
    }
    // New rows reach the adapter through differ.submitList, which diffs in the background and
    // posts the update calls.
    val differ = AsyncListDiffer(this, differCallBack)
    // Holds the parent from the most recent onCreateViewHolder call; reading it before any holder
    // is created throws UninitializedPropertyAccessException.
    lateinit var rcParent: ViewGroup


    inner class ViewHolder(val binding: HomeInnerRowItemviewBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HomeInnerRowItemviewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        rcParent = parent
        return ViewHolder(binding)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = differ.currentList[position]
        val binding = holder.binding
        val context = holder.itemView.context
        val flInnerRowParent = binding.flInnerRowParent
        // Created anew on every bind, so a recycled holder gets an element built from its current
        // row.
        val elementInterface = HomeElementImp(
            context = context,
            parentView = flInnerRowParent,
            rowData = model,
            mainViewModel = mainViewModel,
            viewModel = viewModel,
            lifecycleOwner = lifecycleOwner,
            childFragmentManager = fragmentManager
        )
        HomeElementFactory(elementInterface).createElement(HomeElementTypes.findByValue(model.event))
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

}
