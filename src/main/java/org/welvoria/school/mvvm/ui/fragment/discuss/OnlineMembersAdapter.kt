package org.welvoria.school.mvvm.ui.fragment.discuss

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.R
import org.welvoria.school.databinding.ItemViewOnlineMembersBinding
import org.welvoria.school.mvvm.data.models.local.discusscomment.OnlineMembers
import org.welvoria.school.mvvm.extentions.loadImage

/**
 * The members connected to a discussion; their names take the bar color set by setColor.
 */
class OnlineMembersAdapter : RecyclerView.Adapter<OnlineMembersAdapter.ViewHolder>() {

    private var color: String? = null

    private val differCallback = object : DiffUtil.ItemCallback<OnlineMembers>() {
        override fun areItemsTheSame(oldItem: OnlineMembers, newItem: OnlineMembers): Boolean {
            return oldItem.connectionId == newItem.connectionId
        }

        override fun areContentsTheSame(oldItem: OnlineMembers, newItem: OnlineMembers): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    fun setColor(color: String) {
        this.color = color
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemViewOnlineMembersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = differ.currentList[position]
        val context = holder.itemView.context

        holder.binding.apply {
            imvMemberPic.loadImage(
                context,
                member.pic,
                ContextCompat.getDrawable(context, R.drawable.ic_avatar_filled_grey)
            )
            tvMemberName.text = member.name
            color?.let { tvMemberName.setTextColor(Color.parseColor(it)) }
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: ItemViewOnlineMembersBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
