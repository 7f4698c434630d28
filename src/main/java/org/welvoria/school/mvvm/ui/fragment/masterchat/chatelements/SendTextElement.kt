/*
 * Builds the row for a chat message the user sent. All the work happens in init, so creating the
 * object is what puts the row on screen. It inflates the binding, then fills the text, time,
 * pending indicator and reply preview from the interface's message. It wires long-press on two
 * views to the more-actions dialog. Last, it replaces whatever the parent view holds with this
 * row.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.controller.utils.getTimeFormDateTime
import org.welvoria.school.databinding.RowChatMessageSendBinding
import org.welvoria.school.mvvm.data.models.db.chat.VChatMessages
import org.welvoria.school.mvvm.ui.fragment.masterchat.ChatElementInterface
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageViewModel

class SendTextElement(chatElementInterface: ChatElementInterface) :
    ChatElement(chatElementInterface) {


    private var vChatMessages: VChatMessages = chatElementInterface.vChatMessage
    private val viewModel: MChatMessageViewModel = chatElementInterface.viewModel
    private val context = chatElementInterface.context
    /**
     * Inflated with attachToParent false, so the row is attached by hand only after the parent is
     * cleared at the end of init.
     */
    private val sendTextLayout: RowChatMessageSendBinding =
        RowChatMessageSendBinding.inflate(
            LayoutInflater.from(chatElementInterface.context),
            chatElementInterface.parentView,
            false
        )

    private val textMessage: TextView = sendTextLayout.textMessageBody
    private val pbPendingSend: LottieAnimationView = sendTextLayout.pbPendingSend
    private val textMessageTime: TextView = sendTextLayout.textMessageTime
    private val replyContent: TextView = sendTextLayout.tvReplyText
    private val replyName: TextView = sendTextLayout.tvReplyName


    init {
        val baseBarColor = viewModel.getBaseBarColor()

        // With no bar colour from the view model, the layout keeps its own background.
        if (baseBarColor != null) {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the bottom-right corner is square while the others round by 15 dp.
            shape.cornerRadii = floatArrayOf(
                context.dip2px(15f), context.dip2px(15f),
                context.dip2px(15f), context.dip2px(15f),
                context.dip2px(0f), context.dip2px(0f),
                context.dip2px(15f), context.dip2px(15f)
            )
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // would stop the row from being built.
            shape.setColor(Color.parseColor(baseBarColor))
            sendTextLayout.chatMessageView.background = shape
        }

        textMessage.text = vChatMessages.content
        // Only the exact status "pending" shows the animation, and any other value hides it.
        if (vChatMessages.sendStatus == "pending")
            pbPendingSend.visibility = View.VISIBLE
        else
            pbPendingSend.visibility = View.GONE
        textMessageTime.text = getTimeFormDateTime(vChatMessages.sendDate)

        // The bubble and its outer layout open the same dialog, and returning true consumes the
        // long press.
        sendTextLayout.chatMessageView.setOnLongClickListener {
            onMoreActionDialogShow(
                true,
                sendTextLayout.chatMessageView,
                vChatMessages,
                baseBarColor,
                sendTextLayout.messageLayout
            )
            true
        }
        sendTextLayout.messageLayout.setOnLongClickListener {
            onMoreActionDialogShow(
                true,
                sendTextLayout.chatMessageView,
                vChatMessages,
                baseBarColor,
                sendTextLayout.messageLayout
            )
            true
        }


        // A replyId of 0 hides the reply preview, but the reply texts below are set either way.
        if (vChatMessages.replyId == 0)
            sendTextLayout.llReply.visibility = View.GONE
        else
            sendTextLayout.llReply.visibility = View.VISIBLE

        replyContent.text = vChatMessages.replayText
        replyName.text = vChatMessages.replyName

        // Clearing first leaves the parent holding only this row, even if it held an earlier one.
        chatElementInterface.parentView.removeAllViews()
        chatElementInterface.parentView.addView(sendTextLayout.root)
        chatElementInterface.parentView.invalidate()
        chatElementInterface.parentView.requestLayout()

    }
}
