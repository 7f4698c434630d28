/*
 * Shows a list of shop addresses as swipeable rows, each with a radio view for choosing the
 * address and a swipe action for deleting it. Callers register listeners for these actions. Each
 * listener receives the address id, and the delete listener also receives the string "delete".
 * ShopAddressVH fills each row's views. The shared ViewBinderHelper keeps track of the swipe state
 * of the rows by address id.
 */
package org.welvoria.school.mvvm.ui.fragment.shopPlus.address.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.chauthai.swipereveallayout.ViewBinderHelper
import javax.inject.Inject
import org.welvoria.school.databinding.ItemShopAddressBinding
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddress

class ShopAddressAdapter @Inject constructor() :
    ListAdapter<ShopAddress, ShopAddressVH>(DiffCallback()) {

    val viewBinderHelper = ViewBinderHelper()

    /**
     * Stays a no-op until setOnAddressClickListener is called, so taps before then do nothing.
     */
    private var onItemClicked: ((Int) -> Unit) = {}
    private var onItemEdit: ((Int, String) -> Unit) = { _, _ -> }

    fun setOnAddressClickListener(listener: ((Int) -> Unit)) {
        onItemClicked = listener
    }

    fun setOnAddressEditListener(listener: ((Int, String) -> Unit)) {
        onItemEdit = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopAddressVH {
        val binding =
            ItemShopAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopAddressVH(binding)
    }

    override fun onBindViewHolder(holder: ShopAddressVH, position: Int) {
        val entity = getItem(position)
        if (entity != null) {
            holder.bind(entity)
            holder.binding.radioView.setOnClickListener {
                onItemClicked(entity.id)
            }
            holder.binding.swipeDelete.setOnClickListener {
                onItemEdit(entity.id, "delete")
            }
            // Lets only one row's swipe layout be open at a time.
            viewBinderHelper.setOpenOnlyOne(true)
            // Keys the swipe state by address id instead of by position, so a recycled view takes
            // on the state of the address it now shows.
            viewBinderHelper.bind(holder.binding.swipeLayout, entity.id.toString())
            // Closes the row on every bind, so a rebound row never appears already swiped open.
            viewBinderHelper.closeLayout(entity.id.toString())
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ShopAddress>() {
        override fun areItemsTheSame(oldItem: ShopAddress, newItem: ShopAddress): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ShopAddress, newItem: ShopAddress): Boolean =
            oldItem.id == newItem.id
    }
}
