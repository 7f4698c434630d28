/*
 * Binds exercise program entries to rows that show the title and duration, each with a delete
 * button. A click passes the item, its position and the row binding to an optional callback, which
 * can then change that row's button and progress views. With no callback the click does nothing.
 */
package org.welvoria.school.view.fragment.painandgain.student.bmr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.welvoria.school.databinding.BmrstudentexerciseItemviewBinding
import org.welvoria.school.model.painandgain.ExerciseAndExerciseProgram

class BmrStudentExerciseAdapter(val list: List<ExerciseAndExerciseProgram>, private val onDeleteClicked: ((ExerciseAndExerciseProgram, Int, BmrstudentexerciseItemviewBinding) -> Unit)? = null ) : RecyclerView.Adapter<BmrStudentExerciseAdapter.BmrStudentExerciseViewHolder>() {

    inner class BmrStudentExerciseViewHolder(val binding : BmrstudentexerciseItemviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BmrStudentExerciseViewHolder {
        val binding = BmrstudentexerciseItemviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BmrStudentExerciseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BmrStudentExerciseViewHolder, position: Int) {
        val binding = holder.binding
        binding.tvBmrAddExerciseName.text = list[position].title.toString()
        binding.tvExerciseUnit.text = list[position].duration.toString()
        // Rows are recycled, so each bind resets the delete button and hides the progress
        // indicator, clearing any state a callback left on a reused row.
        binding.bmrExerciseBtnDelete.visibility = View.VISIBLE
        binding.bmrExerciseDeleteProgress.visibility = View.GONE
        binding.bmrExerciseBtnDelete.setOnClickListener {
            // The position and the holder's binding are those captured in this bind call.
            onDeleteClicked?.invoke(
                list[position],
                position,
                holder.binding
            )
        }
    }
}
