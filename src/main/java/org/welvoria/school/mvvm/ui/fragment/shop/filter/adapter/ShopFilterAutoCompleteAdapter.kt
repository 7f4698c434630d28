/*
 * Gives an auto-complete field its suggestions from a fixed list of filter items, matched on
 * title. The Filter takes the typed text in performFiltering, and publishResults then replaces
 * `filtered`, which getCount, getItem and getView read; `data` is only read. Until the first
 * result is published, `filtered` is empty and the adapter reports no items. When the user picks a
 * suggestion, convertResultToString puts that item's title into the text field.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import java.util.Locale
import org.welvoria.school.R
import org.welvoria.school.databinding.ItemShopFilterAutoCompleteViewBinding
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.FilterItemsShopCategory

class ShopFilterAutoCompleteAdapter(
    context: Context, val data: List<FilterItemsShopCategory>
) : ArrayAdapter<FilterItemsShopCategory>(context, 0, data.toMutableList()) {
    var filtered: MutableList<FilterItemsShopCategory> = ArrayList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused as it is and only its title is rewritten. A new view comes
        // from createView, so its title is set twice.
        val item = convertView ?: createView(position, parent)
        item.findViewById<TextView>(R.id.title)?.text = filtered[position].title
        return item
    }

    private fun createView(position: Int, parent: ViewGroup): View {
        val binding: ItemShopFilterAutoCompleteViewBinding =
            ItemShopFilterAutoCompleteViewBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.title.text = filtered[position].title
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (convertView == null) {
            ItemShopFilterAutoCompleteViewBinding
                .inflate(LayoutInflater.from(context), parent, false)
        }
        convertView?.findViewById<TextView>(R.id.title)?.text = filtered[position].title
        return super.getDropDownView(position, convertView, parent)
    }

    override fun getCount(): Int {
        return filtered.size
    }

    override fun getItem(position: Int): FilterItemsShopCategory {
        return filtered[position]
    }

    override fun getFilter(): Filter {
        return dataFilter
    }

    val dataFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val matches: MutableList<FilterItemsShopCategory> = ArrayList()
            // Null or empty text returns every item, in the order of data.
            if (constraint == null || constraint.isEmpty()) {
                matches.addAll(data)
            } else {
                for (location in data) {
                    // Both sides are lowercased in the default locale, and only the typed text is
                    // trimmed. So " Red " matches the title "Dark red", because "red" is contained
                    // in it.
                    if (location.title.lowercase(Locale.getDefault())
                            .contains(constraint.toString().lowercase(Locale.getDefault()).trim())
                    ) {
                        matches.add(location)
                    }
                }
            }
            // results.values is a new list on each run; it becomes `filtered` when published.
            results.values = matches
            results.count = matches.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // clear() empties ArrayAdapter's own copy of data, which the overridden getters here
            // do not read.
            clear()
            // performFiltering always stores a MutableList in values, so this cast holds for
            // results it produced.
            filtered = results?.values as MutableList<FilterItemsShopCategory>
            notifyDataSetInvalidated()
        }

        // The picked suggestion's title is what the auto-complete field shows after selection.
        override fun convertResultToString(resultValue: Any?): CharSequence {
            return (resultValue as FilterItemsShopCategory).title
        }
    }
}
