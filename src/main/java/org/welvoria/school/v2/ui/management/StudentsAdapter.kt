package org.welvoria.school.v2.ui.management

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import org.welvoria.school.databinding.ItemStudentBinding
import org.welvoria.school.model.painandgain.remote.Student

/**
 * The coach's students; a tap hands the student to onItemClicked.
 */
class StudentsAdapter(
    private val onItemClicked: (Student) -> Unit
) :
    ListAdapter<Student, StudentsAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStudentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val student = getItem(position)
        holder.mBinding.tvStudentName.text = student.fullName
        holder.mBinding.tvStudentMobile.text = student.mobile
        holder.itemView.setOnClickListener {
            onItemClicked(student)
        }
    }

    inner class ViewHolder(val mBinding: ItemStudentBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    private class DiffCallback : DiffUtil.ItemCallback<Student>() {
        override fun areItemsTheSame(oldItem: Student, newItem: Student): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Student, newItem: Student): Boolean {
            return oldItem == newItem
        }
    }

}
