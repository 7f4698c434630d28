package org.welvoria.school.controller.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.RowSearchBinding
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.TileAdapterModel

/**
 * The tiles found by the toolbar search, one title a row. A tap hands click the tile as a
 * TileAdapterModel carrying its server id, title, event and event data, ready for its click event.
 */
class AppSearchAdapter(
    val click: (TileAdapterModel) -> Unit
) : RecyclerView.Adapter<AppSearchAdapter.ViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<FullTiles>() {
        override fun areItemsTheSame(oldItem: FullTiles, newItem: FullTiles): Boolean {
            return oldItem.serverId == newItem.serverId
        }

        override fun areContentsTheSame(oldItem: FullTiles, newItem: FullTiles): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tile = differ.currentList[position]
        holder.binding.tvSearchTitle.text = tile.title
        holder.binding.root.setOnClickListener {
            val model = TileAdapterModel()
            model.serverId = tile.serverId
            model.event = tile.event
            model.eventData = tile.eventData
            model.title = tile.title
            click.invoke(model)
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: RowSearchBinding) : RecyclerView.ViewHolder(binding.root)
}
