/*
 * Shows a horizontal row of image tiles from differ's list, sizing each tile from its model and
 * loading its cover image. A tap on a tile hands the bound model and mainViewModel to
 * EventClickClass.create. Each bind also saves a new TileAdapterModel, which carries the tile's
 * image view, into HomeViewModel under a page-and-serverId key. The bind records that key on the
 * holder so onViewDetachedFromWindow removes the same entry. A holder that was never bound has no
 * key, so detaching it removes nothing.
 */
package org.welvoria.school.controller.adapter.home

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.RowHomeInnerHorizontalScrollItemviewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.ui.fragment.home.HomeViewModel
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass

class InnerHorizontalScrollAdapter(
    private val mainViewModel: MainViewModel,
    private val viewModel: HomeViewModel,
) : RecyclerView.Adapter<InnerHorizontalScrollAdapter.ViewHolder>() {

    /**
     * Items count as the same entry only when equal as TileAdapterModel objects, and matched items
     * count as unchanged whenever serverId agrees, so other field changes under one serverId cause
     * no rebind.
     */
    private val differCallBack = object : DiffUtil.ItemCallback<TileAdapterModel>() {
        override fun areItemsTheSame(oldItem: TileAdapterModel, newItem: TileAdapterModel): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(
            oldItem: TileAdapterModel,
            newItem: TileAdapterModel
        ): Boolean {
            return newItem.serverId == oldItem.serverId
        }
    }
    /**
     * Lists are submitted through differ, which diffs them off the main thread and notifies this
     * adapter; getItemCount and onBindViewHolder both read its currentList.
     */
    val differ = AsyncListDiffer(this, differCallBack)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowHomeInnerHorizontalScrollItemviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tile label lets the click listener pass the bound model itself rather than the
        // binding.
        with(differ.currentList[position]) tile@{

            fun bind() = with(holder.binding) {
                // Container and image take the same width and height from the model, and FIT_XY
                // stretches the cover to that box whatever its aspect ratio.
                val tileLayoutParams = llTileSimple.layoutParams
                tileLayoutParams.width = tileImageWidth
                tileLayoutParams.height = tileImageHeight
                llTileSimple.layoutParams = tileLayoutParams
                val imageLayoutParams = imgTileSimple.layoutParams
                imageLayoutParams.width = tileImageWidth
                imageLayoutParams.height = tileImageHeight
                imgTileSimple.layoutParams = imageLayoutParams
                imgTileSimple.scaleType = ImageView.ScaleType.FIT_XY
                imgTileSimple.loadImage(MApp.applicationContext(), coverUrl, shimmerHolder, imgTileSimple)
                imgTileSimple.setOnClickListener {
                    EventClickClass.create(this@tile, mainViewModel)
                    Log.d("PixelCover", "Clicked $coverUrl")
                }
            }
            bind()

            fun addToHomeViewModelViewList() {
                val tileAdapterModel = TileAdapterModel()
                tileAdapterModel.imageView = holder.binding.imgTileSimple
                tileAdapterModel.coverUrl = coverUrl
                tileAdapterModel.serverId = serverId
                // For pageId 3 and serverId 17 the key is page3_17, so two tiles with one serverId
                // on a page share a key.
                val key = "page" + viewModel.pageId + "_" + serverId
                holder.boundKey = key
                viewModel.saveViewObject(key, tileAdapterModel)
            }

            addToHomeViewModelViewList()
        }
    }

    /**
     * Uses the key recorded in onBindViewHolder, so the entry saved at bind time is the one
     * removed.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.boundKey?.let { key ->
            viewModel.removeViewObject(key)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    inner class ViewHolder(val binding: RowHomeInnerHorizontalScrollItemviewBinding) : RecyclerView.ViewHolder(binding.root) {
        var boundKey: String? = null
    }
}
