/*
 * Shows a list of ExerciseProgramResult items in a RecyclerView, one data-bound row per item, and
 * passes delete, share and row taps to the three callbacks supplied by the owner. The list changes
 * only through ListAdapter submissions. DiffCallback matches items by id and redraws a row only
 * when equals reports a change. Every bind restores the delete button and hides the delete
 * progress view, so a reused row never carries another item's deletion state. The delete callback
 * receives the row's position and binding along with the item.
 */
package org.welvoria.school.v2.ui.program

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.ItemExerciseProgramBinding
import org.welvoria.school.model.painandgain.remote.ExerciseProgramResult

/**
 * The adapter itself never removes items, so a deleted entry disappears only after the owner
 * submits a new list.
 */
class ExercisesAdapter(private val onDeleteClicked: (programResult: ExerciseProgramResult,
                                                     position: Int,
                                                     viewBinding: ItemExerciseProgramBinding) -> Unit,
                       private val onShareClicked: (programResult: ExerciseProgramResult) -> Unit,
                       private val onItemClicked: (programResult: ExerciseProgramResult) -> Unit) :
    ListAdapter<ExerciseProgramResult, ExercisesAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemExerciseProgramBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val exercise = getItem(position)
        holder.bind(exercise)
        // ViewHolders are reused, so a row that showed the delete progress view for one item would
        // otherwise keep it when rebound to another.
        holder.mBinding.btnDelete.visibility = View.VISIBLE
        holder.mBinding.exerciseDeleteProgress.visibility = View.GONE
        // The tag is overwritten on every bind, so it always holds the item the row currently
        // shows.
        holder.mBinding.root.tag = exercise

        holder.mBinding.btnShare.setOnClickListener {
            onShareClicked(exercise)
        }

        holder.mBinding.btnDelete.setOnClickListener {
            // Passes the position from bind time and this row's binding, so the callback can
            // change the delete button and progress view of the same row.
            onDeleteClicked(exercise, position, holder.mBinding)
        }

        holder.mBinding.root.setOnClickListener {
            onItemClicked(exercise)
        }
    }

    /**
     * It is inner so that init can reach getItem and onShareClicked of the enclosing adapter.
     */
    inner class ViewHolder(val mBinding: ItemExerciseProgramBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        init {
            // A view holds one click listener, so the share listener set in onBindViewHolder
            // replaces this one whenever the row is bound.
            mBinding.btnShare.setOnClickListener {
                onShareClicked(getItem(adapterPosition))
            }
        }

        fun bind(program: ExerciseProgramResult) {
            mBinding.program = program
            // Applies the new program at once instead of on the next frame, so the row holds the
            // right data before it is measured and drawn.
            mBinding.executePendingBindings()
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ExerciseProgramResult>() {

        override fun areItemsTheSame(
            oldItem: ExerciseProgramResult,
            newItem: ExerciseProgramResult,
        ): Boolean {
            // For example, two results with id 7 count as the same row even if other fields
            // differ; areContentsTheSame then decides whether that row is redrawn.
            return oldItem.id == newItem.id
        }

        /**
         * Compares with ExerciseProgramResult.equals, and the lint warning about this comparison
         * is suppressed.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: ExerciseProgramResult,
            newItem: ExerciseProgramResult,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
