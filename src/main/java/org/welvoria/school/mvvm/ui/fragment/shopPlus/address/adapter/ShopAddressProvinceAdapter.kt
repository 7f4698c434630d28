/*
 * Feeds province suggestions to a dropdown or filterable text field. It keeps its own list and,
 * while a filter is active, a matching subset. getItem and getCount read from that subset, or from
 * the whole list when no filter is set. Typing runs the filter, which does a case-insensitive
 * substring match on each province's text and then republishes the subset. Tapping a row passes
 * the province id and text to the registered listener. Calling addList replaces the data and drops
 * any active filter.
 */
package org.welvoria.school.mvvm.ui.fragment.shopPlus.address.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.R
import org.welvoria.school.databinding.ItemDropdownBinding
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddressProvince

class ShopAddressProvinceAdapter(
    context: Context,
    resource: Int,
) : ArrayAdapter<ShopAddressProvince>(context, resource) {

    /**
     * getItem and getCount read this list, or the filtered subset of it, not ArrayAdapter's own storage.
     */
    var list: List<ShopAddressProvince> = ArrayList()

    /**
     * Null means no filter is active, so the whole list is shown.
     */
    private var filtered: List<ShopAddressProvince>? = null

    private var onItemClicked: ((Int, String) -> Unit) = { _, _ -> }
    fun setOnClickListener(listener: ((Int, String) -> Unit)) {
        onItemClicked = listener
    }

    private class ProvinceVH(private val binding: ItemDropdownBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ShopAddressProvince) {
            binding.textView.text = item.text
        }
    }

    lateinit var binding: ItemDropdownBinding

    /**
     * Builds a holder only for a new view and stores it in the view's tag. A recycled view hands
     * back its holder from the tag, so nothing is inflated again.
     */
    override fun getView(position: Int, v: View?, parent: ViewGroup): View {
        val viewHolder: ProvinceVH

        if (v == null) {
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(super.getContext()),
                    R.layout.item_dropdown,
                    parent,
                    false
                )
            viewHolder = ProvinceVH(binding)
            viewHolder.itemView.tag = viewHolder
        } else {
            viewHolder = v.tag as ProvinceVH
        }


        val item = getItem(position)
        if (item != null) {
            viewHolder.bind(item)
            // The listener is set again on every bind, so a reused view reports the province it
            // shows now, not the one it showed before.
            viewHolder.itemView.setOnClickListener {
                onItemClicked(item.id, item.text)
            }
        }
        return viewHolder.itemView
    }

    override fun getItem(position: Int): ShopAddressProvince? {
        return (filtered ?: list)[position]
    }

    override fun getCount(): Int {
        return (filtered ?: list).size
    }

    /**
     * Clears the filter so that positions index into the new data and not into a subset of the old
     * list.
     */
    fun addList(data: List<ShopAddressProvince>) {
        list = data
        filtered = null
        notifyDataSetChanged()
    }

    private val filter: Filter = object : Filter() {
        // Gives the province text as the string a text field shows for a chosen suggestion.
        override fun convertResultToString(value: Any?): CharSequence {
            return (value as ShopAddressProvince).text
        }

        // Lowercases both the query and each province's text before the substring check, so "ab"
        // matches "Cab". A null query adds no values and leaves the count at zero.
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()
            val suggestions: MutableList<ShopAddressProvince> = ArrayList()

            if (charSequence != null) {
                suggestions.clear()
                val checkLower = charSequence.toString().lowercase()

                for (temp in list) {
                    val checkDatabase = temp.text.lowercase()
                    if (checkDatabase.contains(checkLower)) {
                        suggestions.add(temp)
                    }
                }
                results.values = suggestions
                results.count = suggestions.size
            }
            return results
        }

        // A count of zero, from a null query or from no match, clears filtered, so getItem and
        // getCount fall back to the whole list.
        override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
            if (results != null && results.count > 0) {
                filtered = results.values as MutableList<ShopAddressProvince>
            } else {
                filtered = null
            }
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

}
