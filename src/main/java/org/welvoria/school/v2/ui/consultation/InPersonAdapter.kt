/*
 * Renders ConsultationRequest items in a RecyclerView and forwards reminder and decline actions to
 * the two callbacks the caller supplies. ListAdapter diffs submitted lists using DiffCallback.
 * Each ViewHolder sets button listeners once when it is created, and bind pushes the request into
 * the data binding.
 */
package org.welvoria.school.v2.ui.consultation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.ItemInPersonConsultationBinding
import org.welvoria.school.v2.data.model.db.consultation.ConsultationRequest

internal class InPersonAdapter(
        private val onReminderClicked: (request: ConsultationRequest) -> Unit,
        private val onDeclineClicked: (request: ConsultationRequest) -> Unit
) : ListAdapter<ConsultationRequest, InPersonAdapter.ViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInPersonConsultationBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.itemView.tag = item
        // This replaces the decline listener set in ViewHolder's init, so a click reports the item
        // captured at bind time.
        holder.mBinding.btnDecline.setOnClickListener {
            onDeclineClicked(item)
        }
        // Tapping anywhere on the row also calls the reminder callback.
        holder.itemView.setOnClickListener {
            onReminderClicked(item)
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ConsultationRequest>() {
        /**
         * Rows are matched by id; equality then decides whether the row must be rebound.
         */
        override fun areItemsTheSame(oldItem: ConsultationRequest, newItem: ConsultationRequest): Boolean =
                oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ConsultationRequest, newItem: ConsultationRequest): Boolean =
                oldItem == newItem
    }

    inner class ViewHolder(
            val mBinding: ItemInPersonConsultationBinding
    ) : RecyclerView.ViewHolder(mBinding.root) {
        init {
            mBinding.btnReminder.setOnClickListener {
                // adapterPosition is NO_POSITION while an item is being removed or is not yet laid
                // out, and the check ignores clicks in that state.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onReminderClicked(getItem(position))
            }
            mBinding.btnDecline.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onDeclineClicked(getItem(position))
            }
        }

        fun bind(consultationRequest: ConsultationRequest) {
            mBinding.request = consultationRequest
            // This applies the binding immediately, so a recycled row shows the new request before
            // it is drawn.
            mBinding.executePendingBindings()
        }
    }
}
