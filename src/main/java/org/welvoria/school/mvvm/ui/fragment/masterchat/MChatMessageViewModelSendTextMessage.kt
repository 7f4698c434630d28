/*
 * Stores an outgoing text message locally as pending, including any reply details, then sends all
 * stored local messages in one batch. This is the same insert-then-send sequence that
 * deleteMessageRequest uses.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat

import org.welvoria.school.mvvm.data.models.db.chat.MChatMessage
import org.welvoria.school.mvvm.data.models.requests.chat.Reply
import org.welvoria.school.mvvm.data.models.requests.chat.SendChatMessage
import org.welvoria.school.mvvm.util.Utils
import org.joda.time.DateTime

suspend fun MChatMessageViewModel.sendTextMessageRequest(sendChatMessage: SendChatMessage, replyInfo: Reply?) {
    val localMessage = MChatMessage()
    localMessage.chatId = sendChatMessage.chatId
    localMessage.messageType = sendChatMessage.type

    localMessage.content = sendChatMessage.content
    // A missing Reply, or one whose content is null or empty, is stored as "". For example,
    // Reply(content = null) gives "".
    localMessage.replayText = if (replyInfo == null || replyInfo.content.isNullOrEmpty()) {
        ""
    } else replyInfo.content
    // A replyId of 0 stands for no reply.
    localMessage.replyId = replyInfo?.messageId ?: 0
    localMessage.replyName = if (replyInfo == null || replyInfo.name.isNullOrEmpty()) {
        ""
    } else replyInfo.name
    localMessage.senderId = baseProfile.value?.appUserId ?: 0
    localMessage.sendDate = DateTime.now().toString()
    localMessage.sendStatus = "pending"

    //insert local message and send all pending messages
    repository.insertLocalMessage(localMessage, Utils.getInstance().deviceID)


    val pendingMessages = repository.getLocalMessages()
    val messages = ArrayList<SendChatMessage>()

    for (message in pendingMessages) {
        val sendingMessage = SendChatMessage()
        // This throws if any stored message lacks a local key, and then nothing in the batch is
        // sent.
        sendingMessage.localKey = message.localKey!!
        // Only the reply id is sent to the repository; the reply text and name stay in the local
        // record.
        sendingMessage.reply = message.replyId
        sendingMessage.type = message.messageType
        sendingMessage.content = message.content
        sendingMessage.chatId = message.chatId
        messages.add(sendingMessage)
    }

    repository.sendMessage(messages)
}
