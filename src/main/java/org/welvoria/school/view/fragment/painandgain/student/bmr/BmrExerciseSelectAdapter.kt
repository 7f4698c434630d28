/*
 * Lists exercises as rows of titles; a tap on any row opens BmrAddExerciseDialogFragment with that
 * exercise and the adapter's date.
 */
package org.welvoria.school.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.BmrSelectExerciseItemviewBinding
import org.welvoria.school.model.painandgain.ExerciseInfo

class BmrExerciseSelectAdapter(val list: List<ExerciseInfo>, val cfm: FragmentManager, val date: String) :
    RecyclerView.Adapter<BmrExerciseSelectAdapter.BmtExerciseSelectViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BmtExerciseSelectViewHolder {
        val binding = BmrSelectExerciseItemviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BmtExerciseSelectViewHolder(binding)
    }

    /**
     * Binds only the title. The adapter never changes its list, so the item count and positions
     * always match the list given to the constructor.
     */
    override fun onBindViewHolder(holder: BmtExerciseSelectViewHolder, position: Int) {
        holder.binding.tvExerciseCategoryTitle.text = list[position].title
        holder.binding.root.setOnClickListener {
            val fragment = BmrAddExerciseDialogFragment()
            val bundle = Bundle()
            bundle.putString("date",date)
            // Passes the whole ExerciseInfo as a Parcelable under "exercise". The date here is
            // non-null, unlike the food adapters.
            bundle.putParcelable("exercise", list[position])
            fragment.arguments = bundle
            fragment.show(cfm, "exercise_dialog")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

   inner class BmtExerciseSelectViewHolder(val binding: BmrSelectExerciseItemviewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
