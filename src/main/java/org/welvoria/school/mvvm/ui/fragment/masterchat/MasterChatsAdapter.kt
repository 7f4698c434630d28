/*
 * Binds chat-list rows from a list held in an AsyncListDiffer. Each row shows the picture, title,
 * last message with a media-type icon, time and unread badge, and hands clicks back to the
 * caller's lambdas. New lists go in through differ.submitList, and onBindViewHolder and
 * getItemCount both read differ.currentList, so the adapter keeps no list of its own. The
 * top-level getMessageType picks the icon by looking for file extensions in the message text.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat

import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.R
import org.welvoria.school.controller.utils.getTimeFormDateTime
import org.welvoria.school.databinding.ItemMchatEntryViewBinding
import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.other.enums.MessageType

/**
 * The chat list. A tap opens the chat, a tap on the picture asks for the member's mini profile;
 * a last message that is a link goes to linkHandler instead.
 */
class MasterChatsAdapter(
    val onForumClicked: (MChatEntry) -> Unit,
    val onProfileImageClicked: (MChatEntry) -> Unit = {},
    val onItemLongClick: (MChatEntry) -> Unit = {},
    val linkHandler: (String) -> Unit = {}
) : RecyclerView.Adapter<MasterChatsAdapter.ViewHolder>() {

    // Rows are matched by id and rebound only when the entry itself differs, so a new last message
    // or unread count on the same id updates that row in place.
    private val differCallback = object : DiffUtil.ItemCallback<MChatEntry>() {
        override fun areItemsTheSame(oldItem: MChatEntry, newItem: MChatEntry): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MChatEntry, newItem: MChatEntry): Boolean {
            // Relies on MChatEntry's equals, so what counts as a content change depends on how
            // that class defines equality.
            return oldItem == newItem
        }
    }

    // Diffing runs off the main thread and the results are dispatched to this adapter; currentList
    // is replaced on each submit, so read it fresh rather than caching it.
    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemMchatEntryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entry = differ.currentList[position]
        val context = holder.itemView.context

        holder.binding.apply {
            imvChatPic.loadImage(
                context,
                entry.chatPic,
                ContextCompat.getDrawable(context, R.drawable.ic_avatar_filled_grey),
                true
            )
            tvChatTitle.text = entry.title
            tvLastMessage.text = entry.lastMessage
            // Media messages are told apart by the file extension in their content.
            val lastMessageIcon = when (getMessageType(entry.lastMessage)) {
                MessageType.PHOTO -> R.drawable.ic_photo_filled
                MessageType.AUDIO -> R.drawable.ic_audio
                MessageType.VIDEO -> R.drawable.ic_movie_filled
                else -> null
            }
            // Both branches set visibility because views are recycled; without the GONE branch a
            // text message could show a previous row's media icon.
            if (lastMessageIcon == null) ivLastMessageType.visibility = View.GONE
            else {
                ivLastMessageType.visibility = View.VISIBLE
                ivLastMessageType.setImageResource(lastMessageIcon)
            }
            tvLastMessageDate.text = getTimeFormDateTime(entry.lastMessageDate)
            tvUnreadCount.text = entry.unReadCount.toString()
            // A count of 0 hides the badge, though its text is still set to "0".
            tvUnreadCount.visibility = if (entry.unReadCount > 0) View.VISIBLE else View.GONE

            root.setOnClickListener { onForumClicked(entry) }
            // Returning true consumes the long press, so the plain click handler does not also
            // fire.
            root.setOnLongClickListener {
                onItemLongClick(entry)
                true
            }
            imvChatPic.setOnClickListener { onProfileImageClicked(entry) }
            // matches() needs the whole message to be a web address, so an address inside a
            // sentence does not qualify. Clearing the listener otherwise stops a recycled view
            // from keeping an earlier row's link.
            if (Patterns.WEB_URL.matcher(entry.lastMessage).matches())
                tvLastMessage.setOnClickListener { linkHandler(entry.lastMessage) }
            else tvLastMessage.setOnClickListener(null)
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: ItemMchatEntryViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}

/**
 * Case-sensitive substring checks run in order and the first match wins. "a.png and b.mp4" is
 * PHOTO, "clip.MP4" is TEXT, and an extension counts anywhere in the text, not only at the end.
 */
fun getMessageType(message: String): MessageType {
    return when {
        message.contains(".png") || message.contains(".jpg") || message.contains(".jpeg") -> {
            MessageType.PHOTO
        }
        message.contains(".aac") -> {
            MessageType.AUDIO
        }
        message.contains(".mpeg") || message.contains(".mp4") -> {
            MessageType.VIDEO
        }
        else -> MessageType.TEXT
    }
}
