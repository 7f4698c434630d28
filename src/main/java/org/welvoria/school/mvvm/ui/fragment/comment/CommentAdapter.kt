/*
 * Renders a list of chat comments in a RecyclerView, choosing a row layout from each comment's
 * owner flag and content type. The list lives in an AsyncListDiffer, so callers hand new lists to
 * differ rather than changing items in place, and every adapter callback reads differ.currentList.
 * getItemViewType picks a view-type constant, onCreateViewHolder inflates the matching binding
 * inside a dedicated holder class, and onBindViewHolder dispatches on that holder class to fill
 * the views. Sent rows show a pending state for comments with a negative id, received rows load
 * the sender's avatar, and all rows forward touches to a shared callback.
 */
package org.welvoria.school.mvvm.ui.fragment.comment

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import org.welvoria.school.R
import org.welvoria.school.controller.extention.AppUtils
import org.welvoria.school.databinding.RowCommentReceiveImageViewBinding
import org.welvoria.school.databinding.RowCommentReceiveVideoBinding
import org.welvoria.school.databinding.RowCommentRecieveFileViewBinding
import org.welvoria.school.databinding.RowCommentRecieveVoiceMessageBinding
import org.welvoria.school.databinding.RowCommentReciveBinding
import org.welvoria.school.databinding.RowCommentSendBinding
import org.welvoria.school.databinding.RowCommentSendFileViewBinding
import org.welvoria.school.databinding.RowCommentSendImageViewBinding
import org.welvoria.school.databinding.RowCommentSendVideoViewBinding
import org.welvoria.school.databinding.RowCommentSendVoiceMessageBinding
import org.welvoria.school.databinding.RowCommentSystemMessageBinding
import org.welvoria.school.mvvm.data.models.local.commnet.Comments
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.ui.fragment.discuss.CommentType

/**
 * Both callbacks are nullable and are only reached through ?.invoke, so passing null turns off the
 * touch forwarding or the avatar click forwarding without any other change to binding.
 */
class CommentAdapter(
    val onTouch: (() -> Unit?)?,
    val onProfileImageClicked: ((Drawable) -> Unit?)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Identity is the comment id alone, and equality of contents uses the equals of Comments. A
     * comment whose id changes, for example a pending -1 that comes back as 42, is seen as one
     * item removed and another inserted, not as one item updated.
     */
    private val differCallBack = object : DiffUtil.ItemCallback<Comments>() {
        override fun areItemsTheSame(oldItem: Comments, newItem: Comments): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Comments, newItem: Comments): Boolean {
            return oldItem == newItem
        }
    }
    /**
     * Holds the list the adapter shows. getItemViewType, onBindViewHolder and getItemCount all
     * index into differ.currentList, so positions stay consistent with whatever list the differ
     * last applied and announced to this adapter.
     */
    val differ = AsyncListDiffer(this, differCallBack)
    /**
     * Maps a position to one of the companion constants. The owner flag picks the send or receive
     * family, and commentType, converted with toInt, picks the member within it by comparing
     * against CommentType values. For example, own = false with the PHOTO value gives
     * PHOTO_RECEIVE (1), and own = true with the VIDEO value gives VIDEO_SEND (14).
     */
    override fun getItemViewType(position: Int): Int {
        val comment = differ.currentList[position]
        // own is treated as three-valued: true for the user's own comments, false for other
        // people's, null for system messages. Because a Boolean? is matched on all three values,
        // there is no else branch here.
        when(comment.own){
            true->{
                when(comment.commentType?.toInt()){
                    CommentType.TEXT.value ->{
                        return TEXT_SEND
                    }
                    CommentType.PHOTO.value->{
                        return PHOTO_SEND
                    }
                    CommentType.AUDIO.value ->{
                        return AUDIO_SEND
                    }
                    CommentType.FILE.value->{
                        return FILE_SEND
                    }
                    CommentType.VIDEO.value->{
                        return VIDEO_SEND
                    }
                }
            }
            false->{
                when(comment.commentType?.toInt()){
                    CommentType.TEXT.value ->{
                        return TEXT_RECEIVE
                    }
                    CommentType.PHOTO.value->{
                        return PHOTO_RECEIVE
                    }
                    CommentType.AUDIO.value ->{
                        return AUDIO_RECEIVE
                    }
                    CommentType.FILE.value->{
                        return FILE_RECEIVE
                    }
                    CommentType.VIDEO.value->{
                        return VIDEO_RECEIVE
                    }
                }
            }
            // Comments without an owner are system messages
            null->{
                return SYSTEM_MESSAGE
            }

        }
        // Reached when own is true or false but commentType is null or matches none of the five
        // CommentType values. For example, own = true with a null commentType lands here and is
        // drawn with the plain received-text layout, not a sent layout.
        return TEXT_RECEIVE
    }
    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder. RecyclerView keeps recycled
     * holders per id, so every layout needs its own distinct value. Sent types are the received
     * type plus 10, so PHOTO is 1 received and 11 sent, and system messages use -1.
     */
    companion object {
        const val TEXT_RECEIVE = 0
        const val PHOTO_RECEIVE = 1
        const val AUDIO_RECEIVE = 2
        const val FILE_RECEIVE = 3
        const val VIDEO_RECEIVE = 4
        const val TEXT_SEND = 10
        const val PHOTO_SEND =11
        const val AUDIO_SEND = 12
        const val FILE_SEND = 13
        const val VIDEO_SEND = 14
        const val SYSTEM_MESSAGE = -1
    }

    /**
     * Builds one holder per view type, each wrapping its own generated binding. Every value
     * getItemViewType can return has a branch here, and onBindViewHolder later tells the rows
     * apart by the holder's class.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every inflate call passes parent with attachToParent false, so the row gets the
        // RecyclerView's layout params while the RecyclerView stays in charge of adding and
        // removing the row itself.
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            SYSTEM_MESSAGE -> {
                return CommentSystemMessageViewHolder(RowCommentSystemMessageBinding.inflate(layoutInflater,parent,false))
            }
            TEXT_RECEIVE -> {
                return CommentReciveViewHolder(RowCommentReciveBinding.inflate(layoutInflater,parent,false))
            }
            TEXT_SEND -> {
                return CommentSendViewHolder(RowCommentSendBinding.inflate(layoutInflater,parent,false))
            }
            PHOTO_RECEIVE->{
                return CommentImageReciveViewHolder(RowCommentReceiveImageViewBinding.inflate(layoutInflater,parent,false))
            }
            PHOTO_SEND->{
                return CommentSendImageViewHolder(RowCommentSendImageViewBinding.inflate(layoutInflater,parent,false))
            }
            AUDIO_RECEIVE->{
                return CommentVoiceReciveViewHolder(RowCommentRecieveVoiceMessageBinding.inflate(layoutInflater,parent,false))
            }
            AUDIO_SEND->{
                return CommentVoiceSendViewHolder(RowCommentSendVoiceMessageBinding.inflate(layoutInflater,parent,false))
            }
            FILE_RECEIVE->{
                return CommentFileReciveViewHolder(RowCommentRecieveFileViewBinding.inflate(layoutInflater,parent,false))
            }
            FILE_SEND->{
                return CommentFileSendViewHolder(RowCommentSendFileViewBinding.inflate(layoutInflater,parent,false))
            }
            VIDEO_RECEIVE->{
                return CommentVideoReceiveViewHolder(RowCommentReceiveVideoBinding.inflate(layoutInflater,parent,false))
            }
            VIDEO_SEND->{
                return CommentVideoSendViewHolder(RowCommentSendVideoViewBinding.inflate(layoutInflater,parent,false))
            }
            else -> {
                // Any id not listed above falls back to the received-text row, the same layout
                // that getItemViewType uses for unknown types.
                return CommentReciveViewHolder(RowCommentReciveBinding.inflate(layoutInflater,parent,false))
            }
        }
    }


    /**
     * Dispatches on the holder's class, which onCreateViewHolder chose from the view type of the
     * same position, so each branch can use the binding fields of its own layout. Each of the
     * eleven holder classes has a branch. Because holders are recycled, every branch sets each
     * view it controls on both outcomes of a check, so nothing shown for an earlier comment
     * remains.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val comment = differ.currentList[position]
        val utils = AppUtils(holder.itemView.context)
        when(holder){
            is CommentSystemMessageViewHolder ->{
                val binding = holder.binding
             // The text is set only when own is null, which is also the only case in which
             // getItemViewType returns SYSTEM_MESSAGE, so for these rows the elvis branch always
             // runs.
             comment.own?:kotlin.run {
                 binding.tvSystemMessageTxt.text = comment.comment
             }
            }
            is CommentSendViewHolder->{
                val binding = holder.binding
                // A negative id marks a comment that has no server id yet. For example, id = -2
                // shows pbPendingSend and hides textMessageTime, while id = 57 does the reverse.
                if (comment.id < 0) {
                    // Still being sent: show the progress instead of the time
                    binding.pbPendingSend?.visibility = View.VISIBLE
                    binding.textMessageTime?.visibility = View.GONE
                } else {
                    // Both views are set again in this branch because a recycled row may still
                    // carry the pending state left by an earlier comment.
                    binding.pbPendingSend?.visibility = View.GONE
                    binding.textMessageTime?.visibility = View.VISIBLE
                }
                binding.textMessageBody?.text = comment.comment
                binding.textMessageTime?.text = comment.date
                // The reply strip appears only when reply exists and its txt is neither null nor
                // empty. A reply object with an empty txt hides the strip just as a missing reply
                // does.
                if (comment.reply != null) {
                    if (!comment.reply?.txt.isNullOrEmpty() && comment.reply?.txt != "") {
                        binding.llReciveMessageReply.visibility = View.VISIBLE
                        binding.textReciveMessageReply.text = comment.reply?.txt
                    } else {
                        binding.llReciveMessageReply?.visibility = View.GONE
                    }

                } else {
                    binding.llReciveMessageReply?.visibility = View.GONE
                }
                // The lambda ignores the view and event arguments and returns true, which tells
                // Android each touch event on the row has been handled. The listener is set again
                // on every bind, replacing the one from the row's previous comment.
                binding.root.setOnTouchListener { p0, p1 ->
                    onTouch?.invoke()
                    true
                }


            }
            is CommentImageReciveViewHolder->{
                val binding = holder.binding
                // comment.pic is passed to loadImage together with a failure callback, and that
                // callback sets ic_placeholder on the same avatar view.
                binding.imvMessageAvatar?.let { imageView->
                    imageView.loadImage(holder.itemView.context,comment.pic,onLoadFailed = {
                        binding.imvMessageAvatar?.setImageResource(R.drawable.ic_placeholder)
                    })
                }
                binding.textMessageTime?.text = comment?.date
                binding.tvUserName?.text = comment?.name
                // The drawable is read when the click happens, not at bind time, so the callback
                // receives whatever the avatar shows at that moment: the loaded image or the
                // placeholder.
                binding.imvMessageAvatar?.setOnClickListener {
                    onProfileImageClicked?.invoke(binding.imvMessageAvatar?.drawable!!)
                }
                if (comment?.reply != null) {
                    if (!comment.reply?.txt.isNullOrEmpty() && comment.reply?.txt != "") {
                        binding.llReciveMessageReply.visibility = View.VISIBLE
                        binding.textReciveMessageReply.text = comment.reply?.txt
                    } else {
                        binding.llReciveMessageReply?.visibility = View.GONE
                    }

                } else {
                    binding.llReciveMessageReply?.visibility = View.GONE
                }
                holder.binding.root.setOnTouchListener { p0, p1 ->
                    onTouch?.invoke()
                    true
                }
            }
            is CommentSendImageViewHolder->{
                val binding = holder.binding
                // This sent-image branch sets only the pending state, the time and the reply
                // strip, following the same negative-id rule as sent text.
                if (comment.id < 0) {
                    // Still being sent: show the progress instead of the time
                    binding.pbPendingSend?.visibility = View.VISIBLE
                    binding.textMessageTime?.visibility = View.GONE
                } else {
                    binding.pbPendingSend?.visibility = View.GONE
                    binding.textMessageTime?.visibility = View.VISIBLE
                }

                binding.textMessageTime?.text = comment.date
                if (comment.reply != null) {
                    if (!comment.reply?.txt.isNullOrEmpty() && comment.reply?.txt != "") {
                        binding.llReciveMessageReply.visibility = View.VISIBLE
                        binding.textReciveMessageReply.text = comment.reply?.txt
                    } else {
                        binding.llReciveMessageReply?.visibility = View.GONE
                    }
                } else {
                    binding.llReciveMessageReply?.visibility = View.GONE
                }
                // This listener sits outside the reply check, so it is attached on every bind.
                holder.binding.root.setOnTouchListener { p0, p1 ->
                    onTouch?.invoke()
                    true
                }
            }
            is CommentFileSendViewHolder->{
                val binding = holder.binding
                // Sent files use the same negative-id pending rule and the same reply-strip rule
                // as sent text.
                if (comment.id < 0) {
                    // Still being sent: show the progress instead of the time
                    binding.pbPendingSend?.visibility = View.VISIBLE
                    binding.textMessageTime?.visibility = View.GONE
                } else {
                    binding.pbPendingSend?.visibility = View.GONE
                    binding.textMessageTime?.visibility = View.VISIBLE
                }

                binding.textMessageTime?.text = comment.date
                if (comment.reply != null) {
                    if (!comment.reply?.txt.isNullOrEmpty() && comment.reply?.txt != "") {
                        binding.llReciveMessageReply.visibility = View.VISIBLE
                        binding.textReciveMessageReply.text = comment.reply?.txt
                    } else {
                        binding.llReciveMessageReply?.visibility = View.GONE
                    }
                } else {
                    binding.llReciveMessageReply?.visibility = View.GONE
                }
                // As with the image row, the touch listener is attached on every bind.
                holder.binding.root.setOnTouchListener { p0, p1 ->
                    onTouch?.invoke()
                    true
                }
            }
            is CommentVoiceSendViewHolder->{
                val binding = holder.binding
                // Sent voice messages set only the pending state, the time and the reply strip,
                // with the same rules as the other sent rows.
                if (comment.id < 0) {
                    // Still being sent: show the progress instead of the time
                    binding.pbPendingSend?.visibility = View.VISIBLE
                    binding.textMessageTime?.visibility = View.GONE
                } else {
                    binding.pbPendingSend?.visibility = View.GONE
                    binding.textMessageTime?.visibility = View.VISIBLE
                }

                binding.textMessageTime?.text = comment.date
                if (comment.reply != null) {
                    if (!comment.reply?.txt.isNullOrEmpty() && comment.reply?.txt != "") {
                        binding.llReciveMessageReply.visibility = View.VISIBLE
                        binding.textReciveMessageReply.text = comment.reply?.txt
                    } else {
                        binding.llReciveMessageReply?.visibility = View.GONE
                    }
                } else {
                    binding.llReciveMessageReply?.visibility = View.GONE
                }
                // As with the image row, the touch listener is attached on every bind.
                holder.binding.root.setOnTouchListener { p0, p1 ->
                    onTouch?.invoke()
                    true
                }
            }
            is CommentVideoSendViewHolder->{
                val binding = holder.binding
                // Sent video rows use the same pending rule and the same reply-strip rule as the
                // other sent rows.
                if (comment.id < 0) {
                    // Still being sent: show the progress instead of the time
                    binding.pbPendingSend?.visibility = View.VISIBLE
                    binding.textMessageTime?.visibility = View.GONE
                } else {
                    binding.pbPendingSend?.visibility = View.GONE
                    binding.textMessageTime?.visibility = View.VISIBLE
                }

                binding.textMessageTime?.text = comment.date
                if (comment.reply != null) {
                    if (!comment.reply?.txt.isNullOrEmpty() && comment.reply?.txt != "") {
                        binding.llReciveMessageReply.visibility = View.VISIBLE
                        binding.textReciveMessageReply.text = comment.reply?.txt
                    } else {
                        binding.llReciveMessageReply?.visibility = View.GONE
                    }
                } else {
                    binding.llReciveMessageReply?.visibility = View.GONE
                }
                // As with the image row, the touch listener is attached on every bind.
                holder.binding.root.setOnTouchListener { p0, p1 ->
                    onTouch?.invoke()
                    true
                }
            }

            is CommentReciveViewHolder ->{
                val binding = holder.binding
                // Received text rows fill the avatar, body, time and sender name, in addition to
                // the shared reply and touch handling.
                binding.imvMessageAvatar?.let { imageView->
                    imageView.loadImage(holder.itemView.context,comment.pic,onLoadFailed = {
                        binding.imvMessageAvatar?.setImageResource(R.drawable.ic_placeholder)
                    })
                }
                binding.textMessageBody?.text = comment.comment
                binding.textMessageTime?.text = comment.date
                binding.tvUserName?.text = comment.name
                binding.imvMessageAvatar?.setOnClickListener {
                    onProfileImageClicked?.invoke(binding.imvMessageAvatar?.drawable!!)
                }
                if (comment.reply != null) {
                    if (!comment.reply?.txt.isNullOrEmpty() && comment.reply?.txt != "") {
                        binding.llReciveMessageReply.visibility = View.VISIBLE
                        binding.textReciveMessageReply.text = comment.reply?.txt
                    } else {
                        binding.llReciveMessageReply?.visibility = View.GONE
                    }

                } else {
                    binding.llReciveMessageReply?.visibility = View.GONE
                }
                holder.binding.root.setOnTouchListener { p0, p1 ->
                    onTouch?.invoke()
                    true
                }
            }

            is CommentFileReciveViewHolder ->{
                val binding = holder.binding
                // Received file rows bind the same fields as received text, including
                // textMessageBody from comment.comment.
                binding.imvMessageAvatar?.let { imageView->
                    imageView.loadImage(holder.itemView.context,comment.pic,onLoadFailed = {
                        binding.imvMessageAvatar?.setImageResource(R.drawable.ic_placeholder)
                    })
                }
                binding.textMessageBody?.text = comment.comment
                binding.textMessageTime?.text = comment.date
                binding.tvUserName?.text = comment.name
                binding.imvMessageAvatar?.setOnClickListener {
                    onProfileImageClicked?.invoke(binding.imvMessageAvatar?.drawable!!)
                }
                if (comment.reply != null) {
                    if (!comment.reply?.txt.isNullOrEmpty() && comment.reply?.txt != "") {
                        binding.llReciveMessageReply.visibility = View.VISIBLE
                        binding.textReciveMessageReply.text = comment.reply?.txt
                    } else {
                        binding.llReciveMessageReply?.visibility = View.GONE
                    }

                } else {
                    binding.llReciveMessageReply?.visibility = View.GONE
                }
                holder.binding.root.setOnTouchListener { p0, p1 ->
                    onTouch?.invoke()
                    true
                }
            }

            is CommentVoiceReciveViewHolder ->{
                val binding = holder.binding
                // Received voice rows set the avatar, time and name but no body text.
                binding.imvMessageAvatar?.let { imageView->
                    imageView.loadImage(holder.itemView.context,comment.pic,onLoadFailed = {
                        binding.imvMessageAvatar?.setImageResource(R.drawable.ic_placeholder)
                    })
                }
                binding.textMessageTime?.text = comment.date
                binding.tvUserName?.text = comment.name
                binding.imvMessageAvatar?.setOnClickListener {
                    onProfileImageClicked?.invoke(binding.imvMessageAvatar?.drawable!!)
                }
                if (comment.reply != null) {
                    if (!comment.reply?.txt.isNullOrEmpty() && comment.reply?.txt != "") {
                        binding.llReciveMessageReply.visibility = View.VISIBLE
                        binding.textReciveMessageReply.text = comment.reply?.txt
                    } else {
                        binding.llReciveMessageReply?.visibility = View.GONE
                    }

                } else {
                    binding.llReciveMessageReply?.visibility = View.GONE
                }
                holder.binding.root.setOnTouchListener { p0, p1 ->
                    onTouch?.invoke()
                    true
                }
            }

            is CommentVideoReceiveViewHolder ->{
                val binding = holder.binding
                // Received video rows bind the avatar, body, time and name in the same way as
                // received text.
                binding.imvMessageAvatar?.let { imageView->
                    imageView.loadImage(holder.itemView.context,comment.pic,onLoadFailed = {
                        binding.imvMessageAvatar?.setImageResource(R.drawable.ic_placeholder)
                    })
                }
                binding.textMessageBody?.text = comment.comment
                binding.textMessageTime?.text = comment.date
                binding.tvUserName?.text = comment.name
                binding.imvMessageAvatar?.setOnClickListener {
                    onProfileImageClicked?.invoke(binding.imvMessageAvatar?.drawable!!)
                }
                if (comment.reply != null) {
                    if (!comment.reply?.txt.isNullOrEmpty() && comment.reply?.txt != "") {
                        binding.llReciveMessageReply.visibility = View.VISIBLE
                        binding.textReciveMessageReply.text = comment.reply?.txt
                    } else {
                        binding.llReciveMessageReply?.visibility = View.GONE
                    }

                } else {
                    binding.llReciveMessageReply?.visibility = View.GONE
                }
                holder.binding.root.setOnTouchListener { p0, p1 ->
                    onTouch?.invoke()
                    true
                }
            }
        }

    }

    /**
     * Each holder only exposes its generated binding, so onBindViewHolder can reach the row's
     * views after matching on the holder's class.
     */
    inner class CommentReciveViewHolder(val binding: RowCommentReciveBinding): RecyclerView.ViewHolder(binding.root){

    }

    inner class CommentSendViewHolder(val binding:RowCommentSendBinding): RecyclerView.ViewHolder(binding.root)
    inner class CommentImageReciveViewHolder(val binding: RowCommentReceiveImageViewBinding): RecyclerView.ViewHolder(binding.root)
    inner class CommentSendImageViewHolder(val binding:RowCommentSendImageViewBinding): RecyclerView.ViewHolder(binding.root)
    inner class CommentVoiceReciveViewHolder(val binding: RowCommentRecieveVoiceMessageBinding): RecyclerView.ViewHolder(binding.root)
    inner class CommentVoiceSendViewHolder(val binding: RowCommentSendVoiceMessageBinding): RecyclerView.ViewHolder(binding.root)
    inner class CommentFileReciveViewHolder(val binding: RowCommentRecieveFileViewBinding): RecyclerView.ViewHolder(binding.root)
    inner class CommentFileSendViewHolder(val binding: RowCommentSendFileViewBinding): RecyclerView.ViewHolder(binding.root)
    inner class CommentVideoReceiveViewHolder(val binding: RowCommentReceiveVideoBinding): RecyclerView.ViewHolder(binding.root)
    inner class CommentVideoSendViewHolder(val binding: RowCommentSendVideoViewBinding): RecyclerView.ViewHolder(binding.root)
    inner class CommentSystemMessageViewHolder(val binding: RowCommentSystemMessageBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * The count comes from the differ's current list, matching the list used for view types and
     * binding.
     */
    override fun getItemCount() = differ.currentList.size
}
