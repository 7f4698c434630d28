/*
 * Binds food program entries to rows that show the title and grams, each with a delete button. A
 * click hands the item, its position and the row binding to an optional callback, so the caller
 * can switch that row to its progress state. Without a callback nothing happens.
 */
package org.welvoria.school.view.fragment.painandgain.student.bmr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.welvoria.school.databinding.BmrstudentfoodprogramItemviewBinding
import org.welvoria.school.model.painandgain.FoodAndFoodProgram

class BmrStudentFoodAdapter(val list: List<FoodAndFoodProgram>, val onDeleteClicked: ((FoodAndFoodProgram, Int, BmrstudentfoodprogramItemviewBinding) -> Unit)? = null ) : RecyclerView.Adapter<BmrStudentFoodAdapter.BmrStudentFoodViewHolder>() {

    inner class BmrStudentFoodViewHolder(val binding : BmrstudentfoodprogramItemviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BmrStudentFoodViewHolder {
        val binding = BmrstudentfoodprogramItemviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BmrStudentFoodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BmrStudentFoodViewHolder, position: Int) {
        val binding = holder.binding
        // Each bind resets the delete controls, because a recycled row may still show a progress
        // state set by the callback.
        binding.bmrFoodBtnDelete.visibility = View.VISIBLE
        binding.bmrFoodDeleteProgress.visibility = View.GONE
        binding.tvBmrFoodName.text = list[position].title.toString()
        binding.tvFoodUnit.text = list[position].gram.toString()
        binding.bmrFoodBtnDelete.setOnClickListener {
            // The row binding lets the callback update only this row's views.
            onDeleteClicked?.invoke(
                list[position],
                position,
                holder.binding
            )
        }
    }
}
