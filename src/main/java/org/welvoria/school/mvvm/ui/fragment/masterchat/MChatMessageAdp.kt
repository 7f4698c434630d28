package org.welvoria.school.mvvm.ui.fragment.masterchat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.RowChatMessageBinding
import org.welvoria.school.mvvm.data.models.db.chat.VChatMessages
import org.welvoria.school.mvvm.other.enums.MessageType
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements.CallHistoryChatElement
import org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements.ChatElementType
import org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements.DateMarkChatElement
import org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements.EmptyChatElement
import org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements.FileChatElement
import org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements.ImageChatElement
import org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements.ReceiveTextElement
import org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements.SendTextElement
import org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements.VideoChatElement
import org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements.VoiceChatElement

/**
 * One row a message. Each row is an empty frame that the chat element for the message's type
 * fills; messages whose senderId is appUserId are drawn as sent, the others as received.
 */
class MChatMessageAdp(
    private val appUserId: Int?,
    private val viewModel: MChatMessageViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val mNavigation: BaseFragment.FragmentNavigation
) : RecyclerView.Adapter<MChatMessageAdp.ViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<VChatMessages>() {
        override fun areItemsTheSame(oldItem: VChatMessages, newItem: VChatMessages): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: VChatMessages, newItem: VChatMessages): Boolean {
            return oldItem.content == newItem.content && oldItem.sendStatus == newItem.sendStatus &&
                    oldItem.localPath == newItem.localPath && oldItem.isOnline == newItem.isOnline
        }
    }

    private val differ = AsyncListDiffer(this, differCallback)

    // Rows come only from the differ; the fragment submits the lists through it.
    fun getDiffer() = differ

    /**
     * The ChatElementType value of the message: a send code for own messages, the receive code
     * (send code + 10) for the others.
     */
    override fun getItemViewType(position: Int): Int {
        val message = differ.currentList[position]
        return when (message.messageType) {
            MessageType.TEXT.value, MessageType.PHOTO.value, MessageType.AUDIO.value,
            MessageType.VIDEO.value, MessageType.FILE.value -> {
                if (message.senderId == appUserId) message.messageType else message.messageType + 10
            }
            MessageType.DateMark.value -> ChatElementType.DATE_MARK.value
            MessageType.CallHistory.value -> ChatElementType.CALL_HISTORY.value
            else -> ChatElementType.EMPTY_VIEW.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowChatMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = differ.currentList[position]
        val chatElementType = getItemViewType(position)
        val chatElementInterface = ChatElementImp(
            holder.itemView.context,
            holder.binding.root as FrameLayout,
            message,
            chatElementType,
            message.senderId == appUserId,
            viewModel,
            lifecycleOwner,
            mNavigation
        )
        when (chatElementType) {
            ChatElementType.SEND_TEXT.value -> SendTextElement(chatElementInterface)
            ChatElementType.RECEIVE_TEXT.value -> ReceiveTextElement(chatElementInterface)
            ChatElementType.SEND_PHOTO.value, ChatElementType.RECEIVE_PHOTO.value ->
                ImageChatElement(chatElementInterface, chatElementType)
            ChatElementType.SEND_AUDIO.value, ChatElementType.RECEIVE_AUDIO.value ->
                VoiceChatElement(chatElementInterface, chatElementType)
            ChatElementType.SEND_VIDEO.value, ChatElementType.RECEIVE_VIDEO.value ->
                VideoChatElement(chatElementInterface, chatElementType)
            ChatElementType.SEND_FILE.value, ChatElementType.RECEIVE_FILE.value ->
                FileChatElement(chatElementInterface, chatElementType)
            ChatElementType.DATE_MARK.value -> DateMarkChatElement(chatElementInterface)
            ChatElementType.CALL_HISTORY.value -> CallHistoryChatElement(chatElementInterface)
            else -> EmptyChatElement(chatElementInterface)
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: RowChatMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
