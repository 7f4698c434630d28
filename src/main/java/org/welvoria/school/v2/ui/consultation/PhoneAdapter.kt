/*
 * Binds ConsultationRequest items into rows of a RecyclerView and reports dial and decline taps
 * through the two callbacks passed to the constructor. When a new list is submitted, ListAdapter
 * uses DiffCallback to compute updates: rows are matched by id and redrawn only when the old and
 * new items are unequal. Click listeners are set in the ViewHolder's init and again in each bind.
 */
package org.welvoria.school.v2.ui.consultation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.ItemPhoneConsultationBinding
import org.welvoria.school.v2.data.model.db.consultation.ConsultationRequest

class PhoneAdapter(
        private val onDialClicked: (ConsultationRequest) -> Unit,
        private val onDeclineClicked: (ConsultationRequest) -> Unit)
    : ListAdapter<ConsultationRequest, PhoneAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemPhoneConsultationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))
    }

    /**
     * Each bind tags the row with its item, replaces the init decline listener with one tied to
     * this item, and makes a tap on the whole row call onDialClicked.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.itemView.tag = item
        holder.mBinding.btnDecline.setOnClickListener {
            onDeclineClicked(item)
        }
        holder.itemView.setOnClickListener {
            onDialClicked(item)
        }

    }

    /**
     * It is inner so its listeners can call getItem; the dial listener reads adapterPosition at
     * tap time and ignores taps while the row has no position.
     */
    inner class ViewHolder(val mBinding: ItemPhoneConsultationBinding) : RecyclerView.ViewHolder(mBinding.root) {
        init {
            mBinding.btnDial.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onDialClicked(getItem(position))
            }
            mBinding.btnDecline.setOnClickListener {
                onDeclineClicked(getItem(adapterPosition))
            }
        }

        fun bind(consultationRequest: ConsultationRequest) {
            mBinding.request = consultationRequest
            // Applying the bindings at once keeps a recycled row from briefly showing its previous
            // item.
            mBinding.executePendingBindings()
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ConsultationRequest>() {
        override fun areItemsTheSame(oldItem: ConsultationRequest, newItem: ConsultationRequest): Boolean {
            // The id decides which rows are the same request across lists; contents are compared
            // only for rows that match here.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ConsultationRequest, newItem: ConsultationRequest): Boolean {
            return oldItem == newItem
        }

    }

}
