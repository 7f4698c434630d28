/*
 * Shows food search results as title rows. BmrAddFoodFragment builds one on load with every food
 * and a new one for each search query. Tapping a row opens BmrAddFoodDialogFragment for that food.
 */
package org.welvoria.school.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.BmrFoodSearchResultItemViewBinding
import org.welvoria.school.model.painandgain.FoodInfo

class BmrFoodSearchResultAdapter(val list: List<FoodInfo>, val cfm: FragmentManager, val date: String?): RecyclerView.Adapter<BmrFoodSearchResultAdapter.BmrFoodSearchResultViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BmrFoodSearchResultViewHolder {
        val binding = BmrFoodSearchResultItemViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return BmrFoodSearchResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BmrFoodSearchResultViewHolder, position: Int) {
        holder.binding.tvFoodSearchResult.text = list[position].title.toString()
        holder.binding.root.setOnClickListener {
            val fragment = BmrAddFoodDialogFragment()
            val bundle = Bundle()
            // The date is nullable here; a null date is stored as a null "date" argument for the
            // dialog.
            bundle.putString("date",date)
            bundle.putParcelable("food", list[position])
            fragment.arguments = bundle
            // Shown on cfm under the tag "food_dialog"; BmrAddFoodFragment passes its
            // childFragmentManager as cfm.
            fragment.show(cfm, "food_dialog")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

   inner class BmrFoodSearchResultViewHolder(val binding: BmrFoodSearchResultItemViewBinding): RecyclerView.ViewHolder(binding.root)
}
