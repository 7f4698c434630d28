/*
 * Lists exercise program entries with a date and title per row. The delete icon gives way to a
 * progress indicator and reports the entry and its position to onDeleteSelected. A row tap opens
 * ProgramShowDialog carrying the entry's title, description and exercise date. The list is only
 * read here.
 */
package org.welvoria.school.controller.adapter.painandgainstudent.adpter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.ExerciseplanItemviewBinding
import org.welvoria.school.model.painandgain.remote.ExerciseProgramResult
import org.welvoria.school.v2.ui.program.ProgramShowDialog

class ExercisePlanAdapter(
    val list: List<ExerciseProgramResult>,
    private val cfm : FragmentManager,
    private val onDeleteSelected : ((ExerciseProgramResult,Int) -> Unit)? = null
): RecyclerView.Adapter<ExercisePlanAdapter.ExercisePlanViewHolder>() {


    inner class ExercisePlanViewHolder(val binding: ExerciseplanItemviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExercisePlanViewHolder {
        return ExercisePlanViewHolder(ExerciseplanItemviewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ExercisePlanViewHolder, position: Int) {
        holder.binding.apply {
            exerciseDate.text = list[position].exerciseDate
            tvExercisePlanName.text = list[position].title
            // Each bind resets icon and progress, since a recycled row may still show the progress
            // state from a click on another entry.
            ivExerciseDelete.visibility = View.VISIBLE
            exerciseDeleteProgress.visibility = View.GONE
            ivExerciseDelete.setOnClickListener {
                ivExerciseDelete.visibility = View.GONE
                exerciseDeleteProgress.visibility = View.VISIBLE
                // Nothing is removed here; the caller gets the entry and the position captured
                // when the row was bound.
                onDeleteSelected?.invoke(list[position],position)
            }
        }
        holder.binding.root.setOnClickListener {
            ProgramShowDialog().also {
                // The argument keys match the diet list, with exerciseDate supplied under date.
                it.arguments = Bundle().apply {
                    putString("title",list[position].title)
                    putString("description",list[position].description)
                    putString("date",list[position].exerciseDate)
                }
            }.show(cfm, "ProgramDialog")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
