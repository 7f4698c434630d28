/*
 * Displays ConsultationRequest items in a RecyclerView and forwards message and decline taps to
 * the two callbacks given at construction. ListAdapter diffs each submitted list using
 * DiffCallback, matching rows by id and then comparing whole objects to decide which rows to
 * rebind. Each ViewHolder keeps its item binding, and onBindViewHolder sets the row's item and
 * click handlers.
 */
package org.welvoria.school.v2.ui.consultation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import org.welvoria.school.databinding.ItemOnlineConsultationBinding
import org.welvoria.school.v2.data.model.db.consultation.ConsultationRequest

class OnlineAdapter(
    private val onMessageClicked: (ConsultationRequest) -> Unit,
    private val onDeclineClicked: (ConsultationRequest) -> Unit
) :
    ListAdapter<ConsultationRequest, OnlineAdapter.ViewHolder>(DiffCallback()) {

    private class DiffCallback : DiffUtil.ItemCallback<ConsultationRequest>() {
        override fun areItemsTheSame(
            oldItem: ConsultationRequest,
            newItem: ConsultationRequest
        ): Boolean {
            // Same id means the same row even if its fields changed, so DiffUtil updates that row
            // instead of removing and inserting it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ConsultationRequest,
            newItem: ConsultationRequest
        ): Boolean {
            // Relies on ConsultationRequest's equals; a true result skips rebinding the row.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOnlineConsultationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Stores the bound item on the row view so it can be read back from the view.
        holder.itemView.tag = item

        // These listeners replace the ones set in init and capture the item bound at this
        // position.
        holder.mBinding.btnDecline.setOnClickListener { onDeclineClicked(item) }
        holder.mBinding.btnMessage.setOnClickListener { onMessageClicked(item) }
    }

    inner class ViewHolder(val mBinding: ItemOnlineConsultationBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        init {
            mBinding.btnMessage.setOnClickListener {
                onMessageClicked(getItem(adapterPosition))
            }

            mBinding.btnDecline.setOnClickListener {
                onDeclineClicked(getItem(adapterPosition))
            }
        }

        fun bind(consultationRequest: ConsultationRequest) {
            mBinding.request = consultationRequest
            // Applies the new request at once so the row shows its data before layout, not a frame
            // later.
            mBinding.executePendingBindings()
        }
    }

}
