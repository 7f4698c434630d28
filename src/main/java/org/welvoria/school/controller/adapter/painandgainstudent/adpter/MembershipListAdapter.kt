package org.welvoria.school.controller.adapter.painandgainstudent.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.MembershiplistItemviewBinding
import org.welvoria.school.model.painandgain.remote.Student

class MembershipListAdapter(
    val dataList : List<Student>,
    val onCheckBoxSelect : ((Boolean,Student) -> Unit)?  = null,
) : RecyclerView.Adapter<MembershipListAdapter.MembershipViewHolder>() {

    inner class MembershipViewHolder(val binding: MembershiplistItemviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembershipViewHolder {
        return MembershipViewHolder(MembershiplistItemviewBinding.inflate(
            LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: MembershipViewHolder, position: Int) {
        holder.binding.apply {
            txtName.text = dataList[position].fullName
            // Rows are recycled, so the check is cleared on every bind.
            checkBox.isChecked = false
            // The reported state comes from isSelected, which is toggled here, not from isChecked.
            // It starts false on a new view, so the first click reports true.
            checkBox.setOnClickListener {
                checkBox.isSelected = !checkBox.isSelected
                onCheckBoxSelect?.invoke(checkBox.isSelected,dataList[position])
            }
        }
    }


    override fun getItemCount(): Int {
        return  dataList.size
    }
}
