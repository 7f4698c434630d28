/*
 * Builds a received text message row. The constructor inflates the row layout and fills in the
 * text, sender name, send time, avatar and any reply preview from the message. When the view model
 * supplies a base bar color, it tints the name and the avatar drawable with it. It also wires
 * handlers: tapping the avatar calls profileImagePreview, and a long press on either the message
 * view or its layout calls onMoreActionDialogShow with the same arguments. Finally the row becomes
 * the container's only child.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.getTimeFormDateTime
import org.welvoria.school.databinding.RowChatMessageReciveBinding
import org.welvoria.school.mvvm.data.models.db.chat.VChatMessages
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.ui.fragment.masterchat.ChatElementInterface
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageViewModel

class ReceiveTextElement(chatElementInterface: ChatElementInterface) :
    ChatElement(chatElementInterface) {
    private var vChatMessages: VChatMessages = chatElementInterface.vChatMessage
    private lateinit var receiveTextLayout: RowChatMessageReciveBinding
    private var textMessage: TextView
    private var textMessageTime: TextView
    private var userName: TextView
    private var imageView: ImageView
    private var replyContent: TextView
    private var replyName: TextView
    private var viewModel: MChatMessageViewModel = chatElementInterface.viewModel
    private var context: Context = chatElementInterface.context

    init {
        // baseColor can be null. When it is set, it must be a color string that Color.parseColor
        // accepts, such as "#RRGGBB"; otherwise parseColor throws IllegalArgumentException.
        val baseColor = viewModel.getBaseBarColor()
        var drawable: Drawable? =
            ContextCompat.getDrawable(context,R.drawable.ic_avatar_circle_filled_color_blue)


        receiveTextLayout =
            RowChatMessageReciveBinding.inflate(
                LayoutInflater.from(chatElementInterface.context),
                chatElementInterface.parentView, false
            )

        textMessage = receiveTextLayout.textMessageBody
        textMessageTime = receiveTextLayout.textMessageTime
        userName = receiveTextLayout.tvUserName
        imageView = receiveTextLayout.imvMessageAvatar
        replyContent = receiveTextLayout.tvReplyText
        replyName = receiveTextLayout.tvReplyName

        if (baseColor != null) {
            userName.setTextColor(Color.parseColor(baseColor))
            // SRC_IN keeps the drawable's shape and replaces its colors with baseColor. This runs
            // before loadImage, so that call receives the tinted drawable.
            drawable!!.setColorFilter(
                Color.parseColor(baseColor),
                PorterDuff.Mode.SRC_IN
            )

        }

        textMessage.text = vChatMessages.content
        userName.text = vChatMessages.senderName
        textMessageTime.text = getTimeFormDateTime(vChatMessages.sendDate)

        imageView.loadImage(
            MApp.appUtils().context,
            vChatMessages.senderPic,
            drawable,
            true
        )
        imageView.setOnClickListener {
            profileImagePreview(vChatMessages, baseColor)
        }


        // A replyId of 0 marks a message with no reply, so the reply block is hidden. The reply
        // texts below are set either way.
        if (vChatMessages.replyId == 0) {
            receiveTextLayout.llReply.visibility = View.GONE
        } else {


            receiveTextLayout.llReply.visibility = View.VISIBLE


        }

        replyContent.text = vChatMessages.replayText
        replyName.text = vChatMessages.replyName


        receiveTextLayout.chatMessageView.setOnLongClickListener {
            onMoreActionDialogShow(
                false,
                receiveTextLayout.chatMessageView,
                vChatMessages,baseColor,
                receiveTextLayout.messageLayout
            )
            // Returning true consumes the long press, so it does not also fire as a regular click.
            true
        }

        // The same handler is set on messageLayout too, so a long press on either view gives the
        // same result.
        receiveTextLayout.messageLayout.setOnLongClickListener {
            onMoreActionDialogShow(
                false,
                receiveTextLayout.chatMessageView,
                vChatMessages,baseColor,
                receiveTextLayout.messageLayout
            )
            true
        }


        chatElementInterface.parentView.removeAllViews()
        chatElementInterface.parentView.addView(receiveTextLayout.root)
        chatElementInterface.parentView.invalidate()
        chatElementInterface.parentView.requestLayout()
    }


}
