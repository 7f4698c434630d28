/*
 * Shows member search results in a RecyclerView, one row per MembersSearch, with an avatar, a full
 * name and an online indicator. Callers hand new lists to the public differ, which works out the
 * changes away from the main thread and then updates the adapter. Both onBindViewHolder and
 * getItemCount read differ.currentList, so that list is the only source of rows. Tapping a name
 * passes the member and its row binding to onMessengerClicked.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.ItemMemberSearchRowBinding
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch

class MembersSearchAdapter(
    val onMessengerClicked: (MembersSearch, binding: ItemMemberSearchRowBinding) -> Unit = { _, _ -> },
    val onCallClicked: (MembersSearch) -> Unit = {},
) : RecyclerView.Adapter<MembersSearchAdapter.ViewHolder>() {

    // Two entries count as the same item only when equals holds, and their contents count as
    // unchanged when appUserId matches; these two checks decide which rows the differ moves,
    // rebinds or leaves alone.
    private val differCallback = object : DiffUtil.ItemCallback<MembersSearch>() {
        override fun areItemsTheSame(oldItem: MembersSearch, newItem: MembersSearch): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MembersSearch, newItem: MembersSearch): Boolean {
            return oldItem.appUserId == newItem.appUserId
        }
    }


    // Passing this lets the differ send insert, remove, move and change events straight to the
    // adapter once a submitted list has been diffed.
    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemMemberSearchRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = differ.currentList[position]

        holder.binding.apply {
            // With no picture URL the grey avatar is set directly; otherwise the same drawable is
            // passed to loadImage as its placeholder.
            member.pic?.let {
                MApp.appUtils().apply {
                    imvMessageAvatar.loadImage(
                        holder.itemView.context,
                        it,
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.ic_avatar_filled_grey
                        ),
                        true
                    )
                }
            } ?: imvMessageAvatar.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.ic_avatar_filled_grey
                )
            )

            tvOnlineMemberName.text = "${member.firstName}" + " " + member.lastName

            // GONE rather than INVISIBLE, so the indicator takes up no space for offline members.
            viewOnlineState.visibility = if (member.isOnline) View.VISIBLE else View.GONE

            // The listener is set again on every bind so that it captures the member now at this
            // position; the binding is passed too so the caller can reach this row's views.
            tvOnlineMemberName.setOnClickListener {
                onMessengerClicked.invoke(member, this)
            }
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: ItemMemberSearchRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
