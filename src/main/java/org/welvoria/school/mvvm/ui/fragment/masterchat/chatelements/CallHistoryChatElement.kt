/*
 * Builds the chat row for a call history entry. It inflates the call layout without attaching it
 * to the row container, reads the message content as a numeric call status, and picks the matching
 * status text and icon. It then shows the message's localKey as the call time and makes the
 * inflated view the container's only child. All of this runs in the constructor, so the row is
 * ready as soon as the object exists.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.welvoria.school.R
import org.welvoria.school.databinding.ChatCallElementBinding
import org.welvoria.school.mvvm.data.models.db.chat.VChatMessages
import org.welvoria.school.mvvm.other.enums.CallTypeStatus
import org.welvoria.school.mvvm.ui.fragment.masterchat.ChatElementInterface
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageViewModel

class CallHistoryChatElement(chatElementInterface: ChatElementInterface) :
    ChatElement(chatElementInterface) {
    private var vChatMessages: VChatMessages = chatElementInterface.vChatMessage
    private var tvCallTime: TextView
    private var tvCallStatus: TextView
    private var icCallStatus: ImageView
    private val viewModel: MChatMessageViewModel = chatElementInterface.viewModel
    private val context: Context = chatElementInterface.context

    init {
        // attachToRoot is false so the view is not added at inflation time; it is added once,
        // explicitly, after every field is filled in.
        val mBinding = ChatCallElementBinding.inflate(
            LayoutInflater.from(chatElementInterface.context),
            chatElementInterface.parentView, false
        )
        tvCallTime = mBinding.tvCallTime
        tvCallStatus = mBinding.tvCallStatus
        icCallStatus = mBinding.icCallStatus

        // content must hold an integer string, because toInt throws NumberFormatException
        // otherwise. A number that matches none of the three statuses leaves the text and icon as
        // the layout defines them.
        when (vChatMessages.content.toInt()) {
            CallTypeStatus.MissedCall.value -> {
                tvCallStatus.text =
                    context.getString(R.string.missed_call_in)
                icCallStatus.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_call_missed)
                )
            }
            CallTypeStatus.IncomingCall.value -> {
                tvCallStatus.text =
                    context.getString(R.string.incoming_call_in)
                icCallStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_arrow_bottom_left
                    )
                )
            }
            CallTypeStatus.OutGoingCall.value -> {
                tvCallStatus.text =
                    context.getString(R.string.out_going_call_in)
                icCallStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_arrow_top_right
                    )
                )
            }
        }
        tvCallTime.text = vChatMessages.localKey

        // Clearing first leaves the container holding only this row, even if it was filled before.
        chatElementInterface.parentView.removeAllViews()
        chatElementInterface.parentView.addView(mBinding.root)
        chatElementInterface.parentView.invalidate()
        chatElementInterface.parentView.requestLayout()

    }

}
