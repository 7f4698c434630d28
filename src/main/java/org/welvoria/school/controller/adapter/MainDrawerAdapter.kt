package org.welvoria.school.controller.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.welvoria.school.databinding.RowDrawerBinding
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.model.Drawer

/**
 * The side-menu items. A tap on an item hands it to itemClicked, except on the group switcher
 * ("accessGroups"), whose row lists the groups from its childList; a tap on a group goes out as a
 * DrawerEvent from AccessGroupAdapter instead.
 */
class MainDrawerAdapter(
    val itemClicked: (Drawer) -> Unit
) : RecyclerView.Adapter<MainDrawerAdapter.ViewHolder>() {

    private var itemColor: String? = null

    private val differCallback = object : DiffUtil.ItemCallback<Drawer>() {
        override fun areItemsTheSame(oldItem: Drawer, newItem: Drawer): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Drawer, newItem: Drawer): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    /**
     * The rows' background colour as "#RRGGBB" or "#AARRGGBB"; anything else keeps the layout's.
     */
    fun setColor(color: String?) {
        itemColor = color
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowDrawerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val drawer = differ.currentList[position]
        holder.binding.apply {
            tvDrawerTitle.text = drawer.title
            if (itemColor?.startsWith("#") == true) runCatching { Color.parseColor(itemColor) }.getOrNull()?.let { root.setBackgroundColor(it) }
            if (drawer.event == "accessGroups") {
                val accessAdapter = AccessGroupAdapter()
                rcDrawerAccess.layoutManager = LinearLayoutManager(root.context)
                rcDrawerAccess.adapter = accessAdapter
                // childList is filled with the groups' JSON once they are loaded; until then the
                // list stays empty.
                accessAdapter.differ.submitList(
                    Gson().fromJson(drawer.childList, Array<AccessGroups>::class.java)?.toList()
                )
                rcDrawerAccess.visibility = View.VISIBLE
                root.setOnClickListener(null)
            } else {
                rcDrawerAccess.visibility = View.GONE
                root.setOnClickListener { itemClicked.invoke(drawer) }
            }
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: RowDrawerBinding) : RecyclerView.ViewHolder(binding.root)
}
