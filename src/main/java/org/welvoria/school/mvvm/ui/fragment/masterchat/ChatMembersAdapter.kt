package org.welvoria.school.mvvm.ui.fragment.masterchat

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.R
import org.welvoria.school.databinding.ItemViewChatMembersBinding
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.settings.SettingsExtraData
import org.welvoria.school.mvvm.extentions.loadImage

/**
 * The members of a group chat. Every member but the user (userId) gets a call button, shown only
 * when the settings allow video calls; a tap on it hands the member to onCallClicked.
 */
class ChatMembersAdapter(
    val onCallClicked: (MChatMember) -> Unit
) : RecyclerView.Adapter<ChatMembersAdapter.ViewHolder>() {

    var barColor: String? = null
    var userId: Int = 0
    var settingMoreOption: SettingsExtraData? = null

    private val differCallback = object : DiffUtil.ItemCallback<MChatMember>() {
        override fun areItemsTheSame(oldItem: MChatMember, newItem: MChatMember): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MChatMember, newItem: MChatMember): Boolean {
            return oldItem.name == newItem.name && oldItem.pic == newItem.pic &&
                    oldItem.isOnline == newItem.isOnline
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemViewChatMembersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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
            // Members read from the chat's member list carry name; stored contacts first and last
            // name.
            tvMemberName.text =
                if (!member.name.isNullOrEmpty()) member.name else "${member.firstName} ${member.lastName}"
            barColor?.let {
                ivMemberCall.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN)
            }
            ivMemberCall.visibility =
                if (member.id != userId && settingMoreOption?.videoCall == true) View.VISIBLE else View.GONE
            ivMemberCall.setOnClickListener { onCallClicked(member) }
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: ItemViewChatMembersBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
