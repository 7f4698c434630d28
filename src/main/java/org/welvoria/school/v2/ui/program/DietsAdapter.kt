/*
 * Displays a list of FoodProgramResult rows using ListAdapter, with DiffUtil matching items by id.
 * Each row is filled through data binding. Clicks on the row, its share button and its delete
 * button go to the three constructor callbacks. The delete callback also receives the row's
 * position and binding, so the caller can switch that row into its deleting state.
 */
package org.welvoria.school.v2.ui.program

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import org.welvoria.school.databinding.ItemDietProgramBinding
import org.welvoria.school.model.painandgain.remote.FoodProgramResult

class DietsAdapter(
    private val onDeleteClicked: (FoodProgramResult, Int, ItemDietProgramBinding) -> Unit,
    private val onShareClicked: (FoodProgramResult) -> Unit,
    private val onItemClicked: (FoodProgramResult) -> Unit

) :
    ListAdapter<FoodProgramResult, DietsAdapter.ViewHolder>(DiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ItemDietProgramBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val food = getItem(position)
        holder.bind(food)
        // Reset on every bind because a recycled row may still show the delete progress a caller
        // turned on for another item.
        holder.mBinding.btnDelete.visibility = View.VISIBLE
        holder.mBinding.deleteProgress.visibility = View.GONE
        // Lets code that holds only the row view read the item bound to it.
        holder.itemView.tag = food

        holder.mBinding.btnShare.setOnClickListener {
            onShareClicked(food)
        }
        holder.itemView.setOnClickListener {
            onItemClicked(food)
        }

        holder.mBinding.btnDelete.setOnClickListener {
            // The position is the index at bind time, and the binding gives the caller access to
            // btnDelete and deleteProgress for this row.
            onDeleteClicked(food, position, holder.mBinding)
        }

    }

    inner class ViewHolder(val mBinding: ItemDietProgramBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        init {
            mBinding.btnShare.setOnClickListener {
                onShareClicked(getItem(adapterPosition))
            }
        }

        fun bind(program: FoodProgramResult) {
            mBinding.program = program
            // Applies the binding immediately, so a recycled row does not briefly show the
            // previous item.
            mBinding.executePendingBindings()
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<FoodProgramResult>() {
        override fun areItemsTheSame(
            oldItem: FoodProgramResult,
            newItem: FoodProgramResult
        ): Boolean {
            // Items with the same id count as one row, so DiffUtil animates a change instead of a
            // remove and insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: FoodProgramResult,
            newItem: FoodProgramResult
        ): Boolean {
            // Relies on FoodProgramResult's equals to decide whether the row must be rebound.
            return oldItem == newItem
        }
    }

}
