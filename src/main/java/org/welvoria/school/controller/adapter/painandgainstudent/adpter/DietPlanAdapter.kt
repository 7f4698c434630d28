/*
 * Lists food program entries, each row showing its date and title. Tapping the delete icon hides
 * it, shows a progress indicator and passes the entry and its position to onDeleteClicked. Tapping
 * the row opens ProgramShowDialog with the entry's title, description and date. The adapter never
 * changes list itself.
 */
package org.welvoria.school.controller.adapter.painandgainstudent.adpter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.DietplanItemviewBinding
import org.welvoria.school.model.painandgain.remote.FoodProgramResult
import org.welvoria.school.v2.ui.program.ProgramShowDialog

class DietPlanAdapter(
    val list: List<FoodProgramResult>,
    val cfm : FragmentManager,
    val onDeleteClicked : ((FoodProgramResult,Int) -> Unit )? = null,
    private val getList : ( (List<FoodProgramResult>) -> Unit)? = null
): RecyclerView.Adapter<DietPlanAdapter.DietPlanViewHolder>() {

    inner class DietPlanViewHolder(val binding: DietplanItemviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DietPlanViewHolder {
        return DietPlanViewHolder(DietplanItemviewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: DietPlanViewHolder, position: Int) {
        holder.binding.apply {
            dietPlanDate.text = list[position].foodDate.toString()
            dietPlanName.text = list[position].title.toString()
            // Rows are recycled, so each bind restores the icon and hides any progress indicator
            // an earlier click on this row left visible.
            ivDietDelete.visibility = View.VISIBLE
            dietDeleteProgress.visibility = View.GONE
            ivDietDelete.setOnClickListener {
                ivDietDelete.visibility=View.GONE
                dietDeleteProgress.visibility = View.VISIBLE
                // The position is the one captured at bind time, and with no callback set the row
                // stays in its progress state.
                onDeleteClicked?.invoke(list[position],position)
            }
        }
        holder.binding.root.setOnClickListener {
            ProgramShowDialog().also {
                // The dialog receives these three values as string arguments under the keys title,
                // description and date.
                it.arguments = Bundle().apply {
                    putString("title",list[position].title)
                    putString("description",list[position].description)
                    putString("date",list[position].foodDate)
                }
            }.show(cfm, "ProgramDialog")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun invokeGetList(){
        getList?.invoke(list)
    }

}
