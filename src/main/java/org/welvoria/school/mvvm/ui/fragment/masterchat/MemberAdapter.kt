package org.welvoria.school.mvvm.ui.fragment.masterchat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.R
import org.welvoria.school.databinding.AllMemberItemViewBinding
import org.welvoria.school.mvvm.extentions.loadImage

/**
 * The members shown while searching the chat list; a tap hands the member to itemSelected.
 */
class MemberAdapter(
    val itemSelected: (AllMember) -> Unit
) : RecyclerView.Adapter<MemberAdapter.ViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<AllMember>() {
        override fun areItemsTheSame(oldItem: AllMember, newItem: AllMember): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AllMember, newItem: AllMember): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AllMemberItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = differ.currentList[position]
        val context = holder.itemView.context

        holder.binding.apply {
            imvMemberPic.loadImage(
                context,
                member.pic,
                ContextCompat.getDrawable(context, R.drawable.ic_avatar_filled_grey),
                true
            )
            tvMemberName.text = "${member.firstName} ${member.lastName}"
            root.setOnClickListener { itemSelected(member) }
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: AllMemberItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
