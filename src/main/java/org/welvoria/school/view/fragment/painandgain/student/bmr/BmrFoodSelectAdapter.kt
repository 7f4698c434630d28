/*
 * Lists foods as title rows; a tap opens BmrAddFoodDialogFragment with that FoodInfo under "food"
 * and the adapter's date.
 */
package org.welvoria.school.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.BmrSelectFoodItemviewBinding
import org.welvoria.school.model.painandgain.FoodInfo

class BmrFoodSelectAdapter(val list: List<FoodInfo>, val cfm: FragmentManager, val date: String?) :
    RecyclerView.Adapter<BmrFoodSelectAdapter.BmrFoodSelectViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BmrFoodSelectViewHolder {
        val binding =
            BmrSelectFoodItemviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BmrFoodSelectViewHolder(binding)
    }

    /**
     * Each bind sets a fresh click listener, so a recycled row opens the food at its current
     * position.
     */
    override fun onBindViewHolder(holder: BmrFoodSelectViewHolder, position: Int) {
        holder.binding.tvFoodCategoryTitle.text = list[position].title
        holder.binding.root.setOnClickListener {
            val fragment = BmrAddFoodDialogFragment()
            val bundle = Bundle()
            bundle.putString("date",date)
            bundle.putParcelable("food", list[position])
            fragment.arguments = bundle
            // Uses the same "food_dialog" tag as BmrFoodSearchResultAdapter.
            fragment.show(cfm, "food_dialog")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

   inner class BmrFoodSelectViewHolder(val binding: BmrSelectFoodItemviewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
