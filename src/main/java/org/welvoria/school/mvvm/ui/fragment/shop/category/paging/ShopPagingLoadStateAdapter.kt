/*
 * Shows a footer row for a paged list: a progress bar while a load runs, and a reload button
 * otherwise. The adapter inflates one footer per load state, and each holder's button calls
 * whatever retry lambda the adapter holds when it is clicked.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.category.paging

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import org.welvoria.school.databinding.LayoutLoadStateFooterBinding

/**
 * Retry is a var that defaults to a no-op, so the button does nothing until a caller assigns it;
 * later assignments also reach existing rows.
 */
class ShopPagingLoadStateAdapter(
    var retry: () -> Unit = {}
) :
    LoadStateAdapter<ShopPagingLoadStateAdapter.ShopPagingLoadStateVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ShopPagingLoadStateVH {
        return ShopPagingLoadStateVH(
            LayoutLoadStateFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ShopPagingLoadStateVH, loadState: LoadState) {
        holder.bind(loadState)
    }

    inner class ShopPagingLoadStateVH(val binding: LayoutLoadStateFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnReload.setOnClickListener { retry() }
        }

        fun bind(loadState: LoadState) {
            // The two flags are always opposite, so exactly one of the progress bar and the reload
            // button is visible, and the button shows for both Error and NotLoading.
            binding.progressbar.isVisible = loadState is LoadState.Loading
            binding.btnReload.isVisible = loadState !is LoadState.Loading
        }
    }
}
