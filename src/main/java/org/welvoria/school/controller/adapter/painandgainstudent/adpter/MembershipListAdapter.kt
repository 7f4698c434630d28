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

    private val selectedPositions = mutableSetOf<Int>()

    inner class MembershipViewHolder(val binding: MembershiplistItemviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembershipViewHolder {
        return MembershipViewHolder(MembershiplistItemviewBinding.inflate(
            LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: MembershipViewHolder, position: Int) {
        holder.binding.apply {
            txtName.text = dataList[position].fullName
            // Rows are recycled, so the check is restored from the stored selection on every bind.
            val isPicked = position in selectedPositions
            checkBox.isChecked = isPicked
            checkBox.isSelected = isPicked
            // The reported state comes from isSelected, which is toggled here, not from isChecked.
            // It starts from the stored selection, so the first click reports its opposite.
            checkBox.setOnClickListener {
                checkBox.isSelected = !checkBox.isSelected
                if (checkBox.isSelected) selectedPositions.add(position) else selectedPositions.remove(position)
                onCheckBoxSelect?.invoke(checkBox.isSelected,dataList[position])
            }
        }
    }


    override fun getItemCount(): Int {
        return  dataList.size
    }
}
