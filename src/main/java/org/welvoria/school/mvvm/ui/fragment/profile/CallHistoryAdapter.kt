package org.welvoria.school.mvvm.ui.fragment.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.R
import org.welvoria.school.databinding.ItemCallHistoryBinding
import org.welvoria.school.mvvm.data.models.db.webrtc.CallHistory
import org.welvoria.school.mvvm.other.enums.CallTypeStatus

/**
 * The call log; the call button of a row calls that person again through onCallClicked.
 */
class CallHistoryAdapter(
    val onCallClicked: (CallHistory) -> Unit
) : RecyclerView.Adapter<CallHistoryAdapter.ViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<CallHistory>() {
        override fun areItemsTheSame(oldItem: CallHistory, newItem: CallHistory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CallHistory, newItem: CallHistory): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCallHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val callHistory = differ.currentList[position]

        holder.binding.apply {
            tvCallName.text = callHistory.fullName
            tvCallDate.text = "${callHistory.callDate} ${callHistory.callTime}"
            ivCallType.setImageResource(
                when (callHistory.status) {
                    CallTypeStatus.MissedCall.value -> R.drawable.ic_call_missed
                    CallTypeStatus.IncomingCall.value -> R.drawable.ic_arrow_bottom_left
                    else -> R.drawable.ic_arrow_top_right
                }
            )
            ivCall.setOnClickListener { onCallClicked(callHistory) }
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: ItemCallHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
