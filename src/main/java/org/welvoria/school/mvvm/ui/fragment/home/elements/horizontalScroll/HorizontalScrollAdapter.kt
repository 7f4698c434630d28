/*
 * Renders each tile of a horizontal row as a fixed-size cover image and, when the tile has
 * children, as a nested horizontal list. Callers fill it by submitting lists to the public differ,
 * which diffs them off the main thread and posts updates back to this adapter. Each bind sizes the
 * views from the tile's own width and height, then either builds a fresh inner adapter for the
 * children or hides the inner list.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.horizontalScroll

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.adapter.home.InnerHorizontalScrollAdapter
import org.welvoria.school.databinding.RowHorizontalScrollItemviewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.ui.fragment.home.HomeViewModel

class HorizontalScrollAdapter(private val mainViewModel: MainViewModel, private val viewModel: HomeViewModel) : RecyclerView.Adapter<HorizontalScrollAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowHorizontalScrollItemviewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Items match only when the whole models are equal, and their contents count as unchanged when
     * the serverId values are equal.
     */
    private val differCallBck = object : DiffUtil.ItemCallback<TileAdapterModel>() {
        override fun areItemsTheSame(oldItem: TileAdapterModel, newItem: TileAdapterModel): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(oldItem: TileAdapterModel, newItem: TileAdapterModel): Boolean {
            return newItem.serverId == oldItem.serverId
        }
    }
    /**
     * getItemCount and onBindViewHolder both read currentList, so rows change only through
     * differ.submitList and never through a separate list.
     */
    val differ = AsyncListDiffer(this, differCallBck)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowHorizontalScrollItemviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = differ.currentList[position]
        val row = holder.binding
        // The outer container takes the tile's exact pixel size, so every row can have its own
        // width and height.
        val mainlay = row.llTileSimple.layoutParams
        mainlay.width = data.tileImageWidth
        mainlay.height = data.tileImageHeight
        row.llTileSimple.layoutParams = mainlay
        // size taken from the tile image, applied to the background image
        val params = row.imgTileSimple.layoutParams
        params.width = data.tileImageWidth
        params.height = data.tileImageHeight
        row.imgBgTileSimple.layoutParams = params
        row.imgBgTileSimple.scaleType = ImageView.ScaleType.FIT_XY

        row.imgBgTileSimple.loadImage(MApp.applicationContext(), data.coverUrl, row.shimmerHolder, row.imgBgTileSimple)

        // Holders are recycled, so the else branch must clear the adapter, or a row without
        // children would keep a previous row's inner list.
        if (!data.childs.isNullOrEmpty()) {
            val childArr = data.childs!!.toList()

            // Turning off vertical scrolling leaves vertical gestures to the enclosing list.
            val rlm = object : LinearLayoutManager(holder.itemView.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rlm.orientation = LinearLayoutManager.HORIZONTAL
            // With reverseLayout on a horizontal list, the first child sits at the right edge and
            // the list fills leftward.
            rlm.reverseLayout = true
            row.rcSimpleRow.visibility = View.VISIBLE
            row.rcSimpleRow.layoutManager = rlm
            // A new inner adapter is built on every bind, so no state carries over between rows
            // that share a recycled holder.
            val adapter = InnerHorizontalScrollAdapter(mainViewModel, viewModel)
            adapter.differ.submitList(childArr)
            row.rcSimpleRow.adapter = adapter
        } else {
            row.rcSimpleRow.visibility = View.GONE
            row.rcSimpleRow.adapter = null
        }
    }
}
