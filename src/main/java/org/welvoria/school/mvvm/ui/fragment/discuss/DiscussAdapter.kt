/*
 * Shows a discussion's comments in a RecyclerView, one of eleven row layouts per comment: sent or
 * received text, photo, audio, file or video, plus a system-message row. Callers submit lists
 * through an AsyncListDiffer. getItemViewType turns each comment's ownership and type into a
 * numeric code, onCreateViewHolder turns that code into a binding and holder, and onBindViewHolder
 * fills the holder from the same position. A colour string stored by setColor is read on every
 * bind to tint avatars, names, icons and sent bubbles. Taps and touches are not handled here but
 * passed to the constructor callbacks.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Environment
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.io.File

import org.welvoria.school.R
import org.welvoria.school.controller.extention.AppUtils
import org.welvoria.school.controller.extention.dip2px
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
import org.welvoria.school.mvvm.appUtils.getFullUrl
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.extentions.loadImagePb

/**
 * onTouch, onVoiceMessageClicked and onFileDownload have no default and must be passed, though
 * null is accepted; the rest default to empty lambdas. Every callback is called through ?.invoke,
 * so a null callback turns the matching action into a no-op rather than an exception.
 */
class DiscussAdapter(
    val onTouch: (() -> Unit)?,
    val onImageMessageClicked: ((Drawable) -> Unit)? = { },
    val onProfileImageClicked: ((DiscussComments) -> Unit)? = { },
    val onVoiceMessageClicked: ((String, String, RowCommentSendVoiceMessageBinding?, RowCommentRecieveVoiceMessageBinding?) -> Unit)?,
    val onVideoPlayClicked: ((String) -> Unit)? = { },
    val onFileShowClicked: ((DiscussComments) -> Unit)? = { },
    val onFileDownload: ((DiscussComments, RowCommentRecieveFileViewBinding?) -> Unit)?,
    val onReplyClicked: ((Int) -> Unit)? = { },

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // The differ uses these checks on every submitted list. Two comments are the same row when
    // their ids match, and a matched row is rebound only when DiscussComments.equals says they
    // differ. Identity is the id, and the bind code treats a negative id as pending. So a pending
    // comment that comes back with its real id counts as a removal plus an insertion, not an
    // in-place change.
    private val differCallBack = object : DiffUtil.ItemCallback<DiscussComments>() {
        override fun areItemsTheSame(oldItem: DiscussComments, newItem: DiscussComments): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DiscussComments, newItem: DiscussComments): Boolean {
            return oldItem == newItem
        }
    }
    // Holds the displayed list. Callers replace it with differ.submitList, which computes the diff
    // off the main thread and then sends insert, remove, move and change notifications to this
    // adapter. Every read below goes through differ.currentList, so view types, bound data and
    // item count follow the list the differ last dispatched.
    val differ = AsyncListDiffer(this, differCallBack)
    // Null until setColor is called. While it is null, no placeholder tint, name colour, icon tint
    // or bubble fill is applied.
    private var color: String? = null

    /**
     * Get the type of message based on it position in the list**/
    override fun getItemViewType(position: Int): Int {

        // position is always below getItemCount, because RecyclerView only asks for positions
        // inside the current list.
        val discussComment = differ.currentList[position]

        // Own messages map to 10..14, others to 0..4; unknown ownership is a system message
        return if (discussComment.own == true) {
            // Example: own = true with the photo type gives 11, which becomes a SendImage row. An
            // own comment whose type matches none of the five values gives 0, so it is drawn with
            // the received-text layout.
            when (discussComment.commentType) {
                CommentType.TEXT.value -> 10
                CommentType.PHOTO.value -> 11
                CommentType.AUDIO.value -> 12
                CommentType.FILE.value -> 13
                CommentType.VIDEO.value -> 14
                else -> 0
            }
        } else {
            // Reached when own is not true. false picks 0..4 by type. Any other value, such as
            // null, gives -1, the system-message row, whatever the commentType.
            when (discussComment.own) {
                false -> {
                    when (discussComment.commentType) {
                        CommentType.TEXT.value -> 0
                        CommentType.PHOTO.value -> 1
                        CommentType.AUDIO.value -> 2
                        CommentType.FILE.value -> 3
                        CommentType.VIDEO.value -> 4
                        else -> 0
                    }
                }
                else -> -1
            }
        }
    }


    /**
     * Determines witch layout to inflate baed on the type**/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, so row layouts resolve their resources and
        // theme attributes against the list's context.
        val inflater = LayoutInflater.from(parent.context)
        // Each code maps to exactly one binding class and one holder class. onBindViewHolder
        // switches on the holder class chosen here, so a new comment kind needs a code in
        // getItemViewType, a branch here, a holder class and a bind branch.
        return when (viewType) {
            0 -> {
                val textMessageViewReceive =
                    RowCommentReciveBinding.inflate(inflater, parent, false)
                ReceiveText(textMessageViewReceive)
            }
            1 -> {
                val imageMessage =
                    RowCommentReceiveImageViewBinding.inflate(inflater, parent, false)
                ReceiveImage(imageMessage)
            }
            2 -> {
                val audioMessage =
                    RowCommentRecieveVoiceMessageBinding.inflate(inflater, parent, false)
                ReceiveVoice(audioMessage)
            }
            3 -> {
                val fileMessage =
                    RowCommentRecieveFileViewBinding.inflate(inflater, parent, false)
                ReceiveFile(fileMessage)
            }

            4 -> {
                val videoMessage = RowCommentReceiveVideoBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                ReceiveVideo(videoMessage)
            }


            // Codes 10..14 are the sent layouts. They pair one-to-one with received codes 0..4 for
            // the same comment type.
            10 -> {
                val textMessageView = RowCommentSendBinding.inflate(inflater, parent, false)
                SendText(textMessageView)
            }
            11 -> {
                val imageMessage =
                    RowCommentSendImageViewBinding.inflate(inflater, parent, false)
                SendImage(imageMessage)
            }
            12 -> {
                val audioMessage =
                    RowCommentSendVoiceMessageBinding.inflate(inflater, parent, false)
                SendVoice(audioMessage)
            }
            13 -> {
                val fileMessage = RowCommentSendFileViewBinding.inflate(inflater, parent, false)
                SendFile(fileMessage)
            }
            14 -> {
                val videoMessage = RowCommentSendVideoViewBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                SendVideo(videoMessage)
            }
            -1 -> {
                val systemMessage = RowCommentSystemMessageBinding.inflate(inflater, parent, false)
                SystemMessages(systemMessage)
            }
            else -> {
                val textMessageViewReceive =
                    RowCommentReciveBinding.inflate(inflater, parent, false)
                ReceiveText(textMessageViewReceive)
            }
        }
    }

    // Runs each time a row comes on screen or its content changes. Holders are recycled across
    // positions, so each visibility, text and listener set below must be set on every path.
    // Otherwise a row could show the state of an earlier comment. Shared styling objects are built
    // first, then the branch for the holder's class fills the row.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Created from the row's context on every bind. It is used below only through isShow, for
        // the reply preview.
        val utils = AppUtils(holder.itemView.context)
        // A placeholder is fetched per bind and passed to loadImage for received avatars. It is
        // tinted below when a colour is set.
        val avatarPlaceholder = ContextCompat.getDrawable(
            holder.itemView.context,
            R.drawable.ic_avatar_circle_filled_color_blue
        )
        // A new bubble background is made per bind, so rows never share one drawable instance.
        // Without a usable colour it is still set on sent rows, just with no shape or colour
        // assigned.
        val smallGradientDrawable = GradientDrawable()

        // SRC_IN keeps the placeholder's alpha and replaces its colour, so the avatar shape is
        // drawn in the set colour.
        color?.let { c ->
            avatarPlaceholder!!.setColorFilter(Color.parseColor(c), PorterDuff.Mode.SRC_IN)
            // The bubble is filled only for a non-empty value that starts with "#" and does not
            // contain "trans". For example, "#3F51B5" gets a filled bubble, while a value that
            // fails any check leaves the background unfilled.
            if (c.isNotEmpty() && !c.contains("trans") && c.startsWith("#")) {
                smallGradientDrawable.shape = GradientDrawable.RECTANGLE
                // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
                // bottom-left. Every corner gets 15 passed through dip2px except bottom-right,
                // which gets 0, so the sent bubble has one square corner.
                smallGradientDrawable.cornerRadii = floatArrayOf(
                    holder.itemView.context.dip2px(15f),
                    holder.itemView.context.dip2px(15f),
                    holder.itemView.context.dip2px(15f),
                    holder.itemView.context.dip2px(15f),
                    holder.itemView.context.dip2px(0f),
                    holder.itemView.context.dip2px(0f),
                    holder.itemView.context.dip2px(15f),
                    holder.itemView.context.dip2px(15f)
                )
                smallGradientDrawable.setColor(Color.parseColor(c))
            }
        }



        // The comment's kind already matches the holder. RecyclerView reuses a holder only for
        // rows of the view type it was created for.
        val discussComment = differ.currentList[position]
        // Branches are picked by holder class, not by commentType. So each branch touches only
        // fields of the binding its holder was built with.
        when (holder) {
            is SendText -> {
                // Sent rows take the bubble built above from the set colour.
                holder.binding.chatMessageView.background = smallGradientDrawable

                //pending
                if (discussComment.id < 0) {
                    // Example: id -1 shows the progress bar and hides the time, while id 42 hides
                    // the bar and shows the date. The row flips only when a list carrying the
                    // non-negative id is submitted.
                    holder.binding.pbPendingSend?.visibility = View.VISIBLE
                    holder.binding.textMessageTime?.visibility = View.GONE
                } else {
                    holder.binding.pbPendingSend?.visibility = View.GONE
                    holder.binding.textMessageTime?.visibility = View.VISIBLE
                }

                holder.binding.textMessageBody?.text = discussComment.comment

                holder.binding.textMessageTime?.text = discussComment.date

                // The listener always passes reply.id, even 0. In practice it can only be tapped
                // when the block below has made the preview visible, which needs reply.id > 0.
                holder.binding.textReciveMessageReply?.setOnClickListener {
                    onReplyClicked?.invoke(discussComment.reply.id)
                }

                // There are three outcomes. reply.id > 0 with non-empty txt passes true to
                // utils.isShow and fills the preview text. reply.id > 0 with null or empty txt
                // passes false. reply.id of 0 or less sets GONE directly. Example: reply.id 7 with
                // txt "" takes the false path.
                if (discussComment.reply.id > 0) {
                    if (discussComment.reply.txt != null && discussComment.reply.txt != ""){
                        utils.isShow(true, holder.binding.llReciveMessageReply)
                        holder.binding.textReciveMessageReply.text = discussComment.reply.txt
                    }else{
                        holder.binding.llReciveMessageReply?.let {
                            utils.isShow(false, it)
                        }
                    }
                } else {
                    holder.binding.llReciveMessageReply?.visibility = View.GONE
                }


            }
            is SendImage -> {
                holder.binding.chatMessageView.background = smallGradientDrawable

                //pending
                if (discussComment.id < 0) {
                    holder.binding.pbPendingSend?.visibility = View.VISIBLE
                    holder.binding.textMessageTime?.visibility = View.GONE
                } else {
                    holder.binding.pbPendingSend?.visibility = View.GONE
                    holder.binding.textMessageTime?.visibility = View.VISIBLE
                }

                holder.binding.textMessageTime?.text = discussComment.date
                val path = Environment.getExternalStoragePublicDirectory(discussComment.eventData.localPath)
                val context = holder.itemView.context
                // Sent photos load from the comment's localPath, not a server URL. AUTOMATIC lets
                // Glide decide which forms of the image to keep in its disk cache.
                Glide.with(context)
                    .load(discussComment.eventData.localPath)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.binding.ivImageMessage)

                // A tap is dropped while the ImageView has no drawable yet, for instance before
                // Glide has finished. So onImageMessageClicked never receives null.
                holder.binding.ivImageMessage?.setOnClickListener {
                    holder.binding.ivImageMessage.drawable ?: return@setOnClickListener
                    onImageMessageClicked?.invoke(holder.binding.ivImageMessage.drawable)
                }

                holder.binding.textReciveMessageReply?.setOnClickListener {
                    onReplyClicked?.invoke(discussComment.reply.id)
                }

                if (discussComment.reply.id > 0) {
                    if (discussComment.reply.txt != null && discussComment.reply.txt != ""){
                        utils.isShow(true, holder.binding.llReciveMessageReply)
                        holder.binding.textReciveMessageReply.text = discussComment.reply.txt
                    }else{
                        holder.binding.llReciveMessageReply?.let {
                            utils.isShow(false, it)
                        }
                    }
                } else {
                    holder.binding.llReciveMessageReply?.visibility = View.GONE
                }

                // Touches that reach the row's root, ones no clickable child has taken, call
                // onTouch. This happens for every event of a gesture, so down, move and up each
                // call it once.
                holder.binding.root.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(view: View, event: MotionEvent): Boolean {
                        onTouch?.invoke()
                        // Returning true consumes the event, so the root's own click or long-click
                        // handling never runs for these touches.
                        return true
                    }
                })
            }
            is SendFile -> {
                holder.binding.chatMessageView.background = smallGradientDrawable

                //pending
                if (discussComment.id < 0) {
                    holder.binding.pbPendingSend?.visibility = View.VISIBLE
                    holder.binding.textMessageTime?.visibility = View.GONE
                } else {
                    holder.binding.pbPendingSend?.visibility = View.GONE
                    holder.binding.textMessageTime?.visibility = View.VISIBLE
                }

                // File rows show the server file name as their body instead of the comment text.
                holder.binding.textMessageBody?.text = discussComment.eventData.serverFileName

                holder.binding.textMessageTime?.text = discussComment.date

                // Sent file rows wire only the show action. The download action and the
                // Downloads-folder check exist only on received file rows.
                holder.binding.ivFileShow?.setOnClickListener {
                    onFileShowClicked?.invoke(discussComment)
                }


                holder.binding.textReciveMessageReply?.setOnClickListener {
                    onReplyClicked?.invoke(discussComment.reply.id)
                }

                if (discussComment.reply.id > 0) {
                    if (discussComment.reply.txt != null && discussComment.reply.txt != ""){
                        utils.isShow(true, holder.binding.llReciveMessageReply)
                        holder.binding.textReciveMessageReply.text = discussComment.reply.txt
                    }else{
                        holder.binding.llReciveMessageReply?.let {
                            utils.isShow(false, it)
                        }
                    }
                } else {
                    holder.binding.llReciveMessageReply?.visibility = View.GONE
                }

                holder.binding.root.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(view: View, event: MotionEvent): Boolean {
                        onTouch?.invoke()
                        return true
                    }
                })

            }
            is SendVoice -> {
                // Sent voice, video and file rows use the same root touch handling. Sent text rows
                // set no touch listener.
                holder.binding.root.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(view: View, event: MotionEvent): Boolean {
                        onTouch?.invoke()
                        return true
                    }
                })
                holder.binding.chatMessageView.background = smallGradientDrawable

                //pending
                if (discussComment.id < 0) {
                    holder.binding.pbPendingSend?.visibility = View.VISIBLE
                    holder.binding.textMessageTime?.visibility = View.GONE
                } else {
                    holder.binding.pbPendingSend?.visibility = View.GONE
                    holder.binding.textMessageTime?.visibility = View.VISIBLE
                }

                holder.binding.textMessageTime?.text = discussComment.date


                // Play and pause first swap the two buttons' visibility, then report the sent
                // file's localPath with the action "play" or "pause". The send binding goes in the
                // third argument and null in the fourth, which lets the callback tell a sent voice
                // row from a received one.
                holder.binding.btnVoicePlay?.setOnClickListener {
                    holder.binding.btnVoicePause?.visibility = View.VISIBLE
                    holder.binding.btnVoicePlay?.visibility = View.GONE
                    onVoiceMessageClicked?.invoke(
                        discussComment.eventData.localPath,
                        "play",
                        holder.binding,
                        null
                    )
                }

                // Mirrors play. The buttons are toggled here, not by the player, so they stay as
                // set until the callback changes the binding it receives or the row is rebound.
                holder.binding.btnVoicePause?.setOnClickListener {
                    holder.binding.btnVoicePause?.visibility = View.GONE
                    holder.binding.btnVoicePlay?.visibility = View.VISIBLE
                    onVoiceMessageClicked?.invoke(
                        discussComment.eventData.localPath,
                        "pause",
                        holder.binding,
                        null
                    )
                }

                holder.binding.textReciveMessageReply?.setOnClickListener {
                    onReplyClicked?.invoke(discussComment.reply.id)
                }

                if (discussComment.reply.id > 0) {
                    if (discussComment.reply.txt != null && discussComment.reply.txt != ""){
                        utils.isShow(true, holder.binding.llReciveMessageReply)
                        holder.binding.textReciveMessageReply.text = discussComment.reply.txt
                    }else{
                        holder.binding.llReciveMessageReply?.let {
                            utils.isShow(false, it)
                        }
                    }
                } else {
                    holder.binding.llReciveMessageReply?.visibility = View.GONE
                }

            }
            is SendVideo -> {
                holder.binding.root.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(view: View, event: MotionEvent): Boolean {
                        onTouch?.invoke()
                        return true
                    }
                })
                holder.binding.chatMessageView.background = smallGradientDrawable

                //pending
                if (discussComment.id < 0) {
                    holder.binding.pbPendingSend?.visibility = View.VISIBLE
                    holder.binding.textMessageTime?.visibility = View.GONE
                } else {
                    holder.binding.pbPendingSend?.visibility = View.GONE
                    holder.binding.textMessageTime?.visibility = View.VISIBLE
                }

                holder.binding.textMessageBody?.text = discussComment.eventData.serverFileName
                holder.binding.textMessageTime?.text = discussComment.date

                // Sent videos play from localPath. The received branch instead passes a value
                // built by getFullUrl from serverFileName.
                holder.binding.ivPlayVideo?.setOnClickListener {
                    onVideoPlayClicked?.invoke(discussComment.eventData.localPath)
                }

                holder.binding.textReciveMessageReply?.setOnClickListener {
                    onReplyClicked?.invoke(discussComment.reply.id)
                }

                if (discussComment.reply.id > 0) {
                    if (discussComment.reply.txt != null && discussComment.reply.txt != ""){
                        utils.isShow(true, holder.binding.llReciveMessageReply)
                        holder.binding.textReciveMessageReply.text = discussComment.reply.txt
                    }else{
                        holder.binding.llReciveMessageReply?.let {
                            utils.isShow(false, it)
                        }
                    }
                } else {
                    holder.binding.llReciveMessageReply?.visibility = View.GONE
                }

            }
            is ReceiveText -> {
                holder.binding.root.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(view: View, event: MotionEvent): Boolean {
                        onTouch?.invoke()
                        return true
                    }
                })
                // Received rows add the sender's avatar, name and name colour. They get no bubble
                // background and no pending state.
                holder.binding.textMessageBody?.text = discussComment.comment
                // The avatar is loaded only for a non-null, non-empty pic. A doubled "api//" is
                // collapsed to "api/", ignoring case, so "x/api//y.png" becomes "x/api/y.png". The
                // tinted placeholder is passed along with an empty completion lambda.
                if (discussComment.pic.isNullOrEmpty() == false) {
                    val pic = discussComment.pic!!.replace("api//", "api/", true)
                    holder.binding.imvMessageAvatar.loadImage(
                        holder.itemView.context,
                        pic,
                        avatarPlaceholder
                    ) { }
                }

                holder.binding.textMessageTime?.text = discussComment.date
                holder.binding.tvUserName?.text = discussComment.name

                // The colour string goes straight to Color.parseColor, which throws
                // IllegalArgumentException for text it cannot parse. So setColor has to receive a
                // parseable colour.
                color?.let { c ->
                    holder.binding.tvUserName?.setTextColor(Color.parseColor(c))
                }

                holder.binding.textReciveMessageReply?.setOnClickListener {
                    onReplyClicked?.invoke(discussComment.reply.id)
                }

                if (discussComment.reply.id > 0) {
                    if (discussComment.reply.txt != null && discussComment.reply.txt != ""){
                        utils.isShow(true, holder.binding.llReciveMessageReply)
                        holder.binding.textReciveMessageReply.text = discussComment.reply.txt
                    }else{
                        holder.binding.llReciveMessageReply?.let {
                            utils.isShow(false, it)
                        }
                    }
                } else {
                    holder.binding.llReciveMessageReply?.visibility = View.GONE
                }
            }
            is ReceiveFile -> {

                // Both file icons are tinted before visibility is decided, so whichever one ends
                // up shown carries the colour.
                color?.let { c ->
                    holder.binding.ivFileDownload?.let {
                        holder.binding.ivFileDownload.setColorFilter(Color.parseColor(c))
                    }
                    holder.binding.ivFileShow?.let {
                        holder.binding.ivFileShow.setColorFilter(Color.parseColor(c))
                    }
                }

                holder.binding.root.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(view: View, event: MotionEvent): Boolean {
                        onTouch?.invoke()
                        return true
                    }
                })
                holder.binding.textMessageBody?.text = discussComment.eventData.serverFileName

                if (discussComment.pic.isNullOrEmpty() == false) {
                    val pic = discussComment.pic!!.replace("api//", "api/", true)
                    holder.binding.imvMessageAvatar.loadImage(
                        holder.itemView.context,
                        pic,
                        avatarPlaceholder
                    ) { }
                }

                holder.binding.textMessageTime?.text = discussComment.date
                holder.binding.tvUserName?.text = discussComment.name

                color?.let { c ->
                    holder.binding.tvUserName?.setTextColor(Color.parseColor(c))
                }

                 // The row's state depends on whether a file with the server name already exists
                 // in the public Downloads directory. Example: serverFileName "notes.pdf" is
                 // looked up as notes.pdf directly inside Downloads.
                 val filePath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    ).path + File.separator +
                            discussComment.eventData.serverFileName

                val f = File(filePath)

                // Exactly one icon is visible: show when the file exists, download when it does
                // not. The check runs only at bind time, so after a download the icons change only
                // when the row is rebound or the callback edits the binding it was given.
                if (f.exists()) {
                    holder.binding.ivFileDownload?.visibility = View.GONE
                    holder.binding.ivFileShow?.visibility = View.VISIBLE
                } else {
                    holder.binding.ivFileDownload?.visibility = View.VISIBLE
                    holder.binding.ivFileShow?.visibility = View.GONE
                }

                // The binding is passed along with the comment, so the download callback can
                // update this row's views.
                holder.binding.ivFileDownload?.setOnClickListener {
                    onFileDownload?.invoke(discussComment, holder.binding)
                }

                holder.binding.ivFileShow?.setOnClickListener {
                    onFileShowClicked?.invoke(discussComment)
                }

                holder.binding.textReciveMessageReply?.setOnClickListener {
                    onReplyClicked?.invoke(discussComment.reply.id)
                }

                if (discussComment.reply.id > 0) {
                    if (discussComment.reply.txt != null && discussComment.reply.txt != ""){
                        utils.isShow(true, holder.binding.llReciveMessageReply)
                        holder.binding.textReciveMessageReply.text = discussComment.reply.txt
                    }else{
                        holder.binding.llReciveMessageReply?.let {
                            utils.isShow(false, it)
                        }
                    }
                } else {
                    holder.binding.llReciveMessageReply?.visibility = View.GONE
                }
            }
            is ReceiveVoice -> {

                // Received voice rows tint both buttons and the seek bar's progress drawable.
                // SRC_IN keeps the progress shape and swaps its colour.
                color?.let { c ->
                    holder.binding.btnVoicePause?.setColorFilter(Color.parseColor(c))
                    holder.binding.btnVoicePlay?.setColorFilter(Color.parseColor(c))
                    holder.binding.audioSeekBar?.let {
                        holder.binding.audioSeekBar.progressDrawable?.setColorFilter(
                            Color.parseColor(c),
                            PorterDuff.Mode.SRC_IN
                        )
                    }

                }
                holder.binding.root.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(view: View, event: MotionEvent): Boolean {
                        onTouch?.invoke()
                        return true
                    }
                })

                if (discussComment.pic.isNullOrEmpty() == false) {
                    val pic = discussComment.pic!!.replace("api//", "api/", true)
                    holder.binding.imvMessageAvatar.loadImage(
                        holder.itemView.context,
                        pic,
                        avatarPlaceholder
                    ) { }
                }

                holder.binding.textMessageTime?.text = discussComment.date
                holder.binding.tvUserName?.text = discussComment.name

                color?.let { c ->
                    holder.binding.tvUserName?.setTextColor(Color.parseColor(c))
                }

                // Received audio is addressed by getFullUrl(serverFileName) instead of a local
                // path. The receive binding goes in the fourth argument with the third null, the
                // reverse of sent voice rows.
                holder.binding.btnVoicePlay?.setOnClickListener {
                    holder.binding.btnVoicePause?.visibility = View.VISIBLE
                    holder.binding.btnVoicePlay?.visibility = View.GONE
                    onVoiceMessageClicked?.invoke(
                        getFullUrl(discussComment.eventData.serverFileName),
                        "play",
                        null,
                        holder.binding
                    )
                }

                holder.binding.btnVoicePause?.setOnClickListener {
                    holder.binding.btnVoicePause?.visibility = View.GONE
                    holder.binding.btnVoicePlay?.visibility = View.VISIBLE
                    onVoiceMessageClicked?.invoke(
                        getFullUrl(discussComment.eventData.serverFileName),
                        "pause",
                        null,
                        holder.binding
                    )
                }

                holder.binding.textReciveMessageReply?.setOnClickListener {
                    onReplyClicked?.invoke(discussComment.reply.id)
                }

                if (discussComment.reply.id > 0) {
                    if (discussComment.reply.txt != null && discussComment.reply.txt != ""){
                        utils.isShow(true, holder.binding.llReciveMessageReply)
                        holder.binding.textReciveMessageReply.text = discussComment.reply.txt
                    }else{
                        holder.binding.llReciveMessageReply?.let {
                            utils.isShow(false, it)
                        }
                    }
                } else {
                    holder.binding.llReciveMessageReply?.visibility = View.GONE
                }
            }
            is ReceiveVideo -> {
                holder.binding.root.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(view: View, event: MotionEvent): Boolean {
                        onTouch?.invoke()
                        return true
                    }
                })

                if (discussComment.pic.isNullOrEmpty() == false) {
                    val pic = discussComment.pic!!.replace("api//", "api/", true)
                    holder.binding.imvMessageAvatar.loadImage(
                        holder.itemView.context,
                        pic,
                        avatarPlaceholder
                    ) { }
                }

                holder.binding.textMessageBody?.text = discussComment.eventData.serverFileName
                holder.binding.textMessageTime?.text = discussComment.date
                holder.binding.tvUserName?.text = discussComment.name

                color?.let { c ->
                    holder.binding.tvUserName?.setTextColor(Color.parseColor(c))
                }

                // This value comes from serverFileName through getFullUrl, while sent videos pass
                // their localPath unchanged.
                holder.binding.ivPlayVideo?.setOnClickListener {
                    onVideoPlayClicked?.invoke(getFullUrl(discussComment.eventData.serverFileName))
                }

                holder.binding.textReciveMessageReply?.setOnClickListener {
                    onReplyClicked?.invoke(discussComment.reply.id)
                }

                if (discussComment.reply.id > 0) {
                    if (discussComment.reply.txt != null && discussComment.reply.txt != ""){
                        utils.isShow(true, holder.binding.llReciveMessageReply)
                        holder.binding.textReciveMessageReply.text = discussComment.reply.txt
                    }else{
                        holder.binding.llReciveMessageReply?.let {
                            utils.isShow(false, it)
                        }
                    }
                } else {
                    holder.binding.llReciveMessageReply?.visibility = View.GONE
                }

            }
            is ReceiveImage -> {
                holder.binding.root.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(view: View, event: MotionEvent): Boolean {
                        onTouch?.invoke()
                        return true
                    }
                })

                if (discussComment.pic.isNullOrEmpty() == false) {
                    val pic = discussComment.pic!!.replace("api//", "api/", true)
                    holder.binding.imvMessageAvatar.loadImage(
                        holder.itemView.context,
                        pic,
                        avatarPlaceholder
                    ) { }
                }

                holder.binding.textMessageTime?.text = discussComment.date
                holder.binding.tvUserName?.text = discussComment.name

                color?.let { c ->
                    holder.binding.tvUserName?.setTextColor(Color.parseColor(c))
                }

                // The image source falls back to the comment text only when serverFileName equals
                // "". Example: serverFileName "" with comment "a.png" loads "a.png".
                val imgPath = if (discussComment.eventData.serverFileName != "") {
                    discussComment.eventData.serverFileName
                } else {
                    discussComment.comment
                }

                // Received images go through loadImagePb with null and true as its last two
                // arguments. Sent images use Glide directly on localPath instead.
                holder.binding.ivImageMessage.loadImagePb(
                    holder.itemView.context,
                    imgPath,
                    null,
                    true,
                )

                // Same guard as for sent images: taps before the image has a drawable are ignored.
                holder.binding.ivImageMessage?.setOnClickListener {
                    holder.binding.ivImageMessage.drawable ?: return@setOnClickListener
                    onImageMessageClicked?.invoke(holder.binding.ivImageMessage.drawable)
                }

                holder.binding.textReciveMessageReply?.setOnClickListener {
                    onReplyClicked?.invoke(discussComment.reply.id)
                }

                if (discussComment.reply.id > 0) {
                    if (discussComment.reply.txt != null && discussComment.reply.txt != ""){
                        utils.isShow(true, holder.binding.llReciveMessageReply)
                        holder.binding.textReciveMessageReply.text = discussComment.reply.txt
                    }else{
                        holder.binding.llReciveMessageReply?.let {
                            utils.isShow(false, it)
                        }
                    }
                } else {
                    holder.binding.llReciveMessageReply?.visibility = View.GONE
                }
            }
            is SystemMessages -> {
                // System rows show only the comment text. They get no time, avatar, reply preview,
                // touch listener or colour.
                holder.binding.tvSystemMessageTxt.text = discussComment.comment

            }
        }
    }

    // Returns zero until a list has been submitted to the differ.
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    // The colour is read only on later binds. Rows already on screen keep their old styling until
    // something rebinds them, such as a list change or a dataset notification.
    fun setColor(color: String) {
        this.color = color
    }

    // There are eleven holders, one per layout, and each just keeps its generated binding so binds
    // can reach views without lookups. They are inner classes, so each one holds a reference to
    // this adapter.
    inner class SendText(val binding: RowCommentSendBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ReceiveText(val binding: RowCommentReciveBinding) : RecyclerView.ViewHolder(binding.root)
    inner class SendImage(val binding: RowCommentSendImageViewBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ReceiveImage(val binding: RowCommentReceiveImageViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SendVoice(val binding: RowCommentSendVoiceMessageBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ReceiveVoice(val binding: RowCommentRecieveVoiceMessageBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SendVideo(val binding: RowCommentSendVideoViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ReceiveVideo(val binding: RowCommentReceiveVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SystemMessages(val binding: RowCommentSystemMessageBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SendFile(val binding: RowCommentSendFileViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ReceiveFile(val binding: RowCommentRecieveFileViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
