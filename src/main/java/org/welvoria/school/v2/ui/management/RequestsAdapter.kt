package org.welvoria.school.v2.ui.management

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import org.welvoria.school.databinding.ItemRequestBinding
import org.welvoria.school.model.painandgain.remote.StudentRequest

/**
 * Students' requests to join. Accept or decline hides both buttons and shows that action's
 * spinner, then hands the request, its position and the row binding to the callback, so the
 * caller can put the row back.
 */
class RequestsAdapter(
    private val onAcceptClicked: (StudentRequest, Int, ItemRequestBinding) -> Unit,
    private val onDeclineClicked: (StudentRequest, Int, ItemRequestBinding) -> Unit
) :
    ListAdapter<StudentRequest, RequestsAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRequestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val request = getItem(position)
        holder.mBinding.apply {
            tvRequestMobile.text = request.studentMobile
            // Rows are recycled, so a row that showed a spinner is reset on every bind.
            btnAccept.visibility = View.VISIBLE
            btnDecline.visibility = View.VISIBLE
            loadingBtnAccept.visibility = View.GONE
            loadingBtnDecline.visibility = View.GONE

            btnAccept.setOnClickListener {
                btnAccept.visibility = View.GONE
                btnDecline.visibility = View.GONE
                loadingBtnAccept.visibility = View.VISIBLE
                onAcceptClicked(request, holder.bindingAdapterPosition, this)
            }
            btnDecline.setOnClickListener {
                btnAccept.visibility = View.GONE
                btnDecline.visibility = View.GONE
                loadingBtnDecline.visibility = View.VISIBLE
                onDeclineClicked(request, holder.bindingAdapterPosition, this)
            }
        }
    }

    inner class ViewHolder(val mBinding: ItemRequestBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    private class DiffCallback : DiffUtil.ItemCallback<StudentRequest>() {
        override fun areItemsTheSame(oldItem: StudentRequest, newItem: StudentRequest): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: StudentRequest, newItem: StudentRequest): Boolean {
            return oldItem == newItem
        }
    }

}
