package org.welvoria.school.mvvm.ui.fragment.masterchat

import org.welvoria.school.mvvm.data.models.requests.chat.SendChatMessage
import org.welvoria.school.mvvm.other.enums.MessageType
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickType
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickerData
import org.welvoria.school.mvvm.util.FilePicker

/**
 * Receives the files picked in the chat and uploads each one to the open chat as a message of
 * its kind, as a reply when one is pending.
 */
class ChatFilePickerRel(private val fragment: MChatMessageFragment) : FilePicker.FilePickerRel {
    override fun sendSelectedFiles(fileList: List<FilePickerData>) {
        fileList.forEach { filePickerData ->
            val messageType = when (filePickerData.filePickType) {
                FilePickType.IMAGE_FILE -> MessageType.PHOTO.value
                FilePickType.VIDEO_FILE -> MessageType.VIDEO.value
                FilePickType.VOICE_FILE -> MessageType.AUDIO.value
                FilePickType.DOCUMENT_FILE -> MessageType.FILE.value
            }
            val sendChatMessage = SendChatMessage()
            sendChatMessage.chatId = fragment.getChatMessage.id
            sendChatMessage.content = filePickerData.file.path
            sendChatMessage.type = messageType
            sendChatMessage.reply = fragment.reply?.messageId ?: 0
            // A picked voice file has no recorded sample levels.
            fragment.viewModel.uploadFile(
                sendChatMessage,
                filePickerData.file,
                fragment.reply,
                if (messageType == MessageType.AUDIO.value) emptyList() else null,
                messageType
            )
        }
    }
}
