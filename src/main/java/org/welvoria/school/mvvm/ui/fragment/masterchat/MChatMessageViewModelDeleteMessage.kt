/*
 * Saves the request as a locally stored chat message marked pending, then sends every stored local
 * message to the repository in one batch. The sender id is taken from the loaded profile, falling
 * back to 0 when there is none.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat

import org.welvoria.school.mvvm.data.models.db.chat.MChatMessage
import org.welvoria.school.mvvm.data.models.requests.chat.SendChatMessage
import org.welvoria.school.mvvm.util.Utils
import org.joda.time.DateTime

suspend fun MChatMessageViewModel.deleteMessageRequest(sendChatMessage: SendChatMessage) {
    val localMessage = MChatMessage()
    localMessage.chatId = sendChatMessage.chatId
    localMessage.messageType = sendChatMessage.type
    localMessage.content = sendChatMessage.content
    localMessage.senderId = baseProfile.value?.appUserId ?: 0
    localMessage.sendDate = DateTime.now().toString()
    localMessage.sendStatus = "pending"

    //insert local message and send all pending messages
    repository.insertLocalMessage(localMessage, Utils.getInstance().deviceID)


    // This list includes the message just inserted, so it goes out together with any other stored
    // entries.
    val pendingMessages = repository.getLocalMessages()
    val messages = ArrayList<SendChatMessage>()

    for (message in pendingMessages) {
        val sendingMessage = SendChatMessage()
        // The key is expected to exist once a message is stored; a null key throws here and aborts
        // the whole batch.
        sendingMessage.localKey = message.localKey!!
        sendingMessage.reply = message.replyId
        sendingMessage.type = message.messageType
        sendingMessage.content = message.content
        sendingMessage.chatId = message.chatId
        messages.add(sendingMessage)
    }

    repository.sendMessage(messages)
}
