/*
 * Lists exercise search results by title. Tapping a row opens BmrAddExerciseDialogFragment for
 * that exercise and the adapter's date, shown on the supplied FragmentManager.
 */
package org.welvoria.school.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.BmrExerciseSearchResultItemViewBinding
import org.welvoria.school.model.painandgain.ExerciseInfo

class BmrExerciseSearchResultAdapter(val list: List<ExerciseInfo>, val cfm: FragmentManager, val date: String): RecyclerView.Adapter<BmrExerciseSearchResultAdapter.BmrExerciseSearchResultViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BmrExerciseSearchResultViewHolder {
        val binding = BmrExerciseSearchResultItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BmrExerciseSearchResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BmrExerciseSearchResultViewHolder, position: Int) {
        holder.binding.tvExerciseSearchResult.text = list[position].title.toString()
        // The listener reads list[position] when tapped, using the position captured at bind time.
        // The exercise is passed as a Parcelable under "exercise" alongside "date".
        holder.binding.root.setOnClickListener {
            val fragment = BmrAddExerciseDialogFragment()
            val bundle = Bundle()
            bundle.putString("date",date)
            bundle.putParcelable("exercise", list[position])
            fragment.arguments = bundle
            // Shown under the tag "exercise_dialog", the same tag BmrExerciseSelectAdapter uses.
            fragment.show(cfm, "exercise_dialog")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

   inner class BmrExerciseSearchResultViewHolder(val binding: BmrExerciseSearchResultItemViewBinding) : RecyclerView.ViewHolder(binding.root)
}
