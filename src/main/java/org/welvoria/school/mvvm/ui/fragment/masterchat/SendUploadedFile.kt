/*
 * Finishes a media message whose local row already exists. It uploads the file while forwarding
 * progress to the view model, then builds the message for the server. On success the content
 * carries the server's file name, the local row is updated to "pending", and a one-element list is
 * sent through the repository. On failure the content is rebuilt from the local message and the
 * row is marked "failed" without sending. Audio, video, file and photo types carry their extra
 * data as Gson JSON, and any other type carries only the file name.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat

import com.google.gson.Gson
import java.io.File
import org.welvoria.school.controller.myclasses.UploadRequestBody
import org.welvoria.school.mvvm.data.models.db.chat.MChatMessage
import org.welvoria.school.mvvm.data.models.local.masterchat.PhotoExtraData
import org.welvoria.school.mvvm.data.models.local.masterchat.VideoExtraData
import org.welvoria.school.mvvm.data.models.local.masterchat.VoiceExtraData
import org.welvoria.school.mvvm.data.models.requests.chat.SendChatMessage
import org.welvoria.school.mvvm.other.enums.MessageType

/**
 * Preconditions: localMessage.localKey must be set and, for audio messages, voiceSampleRate must
 * be non-null, or the !! operators throw. fileType is stored as contentType and is separate from
 * the message type.
 */
suspend fun sendUploadedFile(viewModel: MChatMessageViewModel, filelocation: File, localMessage: MChatMessage,
                             voiceSampleRate: List<Int>? = null, fileType: Int) {
    val listOfMessage = ArrayList<SendChatMessage>()
    // Each progress percentage is reported against localMessage, so the view model can tie it to
    // that message; the completion callback does nothing here.
    val response = viewModel.repository.sendFile(filelocation,
            object : UploadRequestBody.UploadCallback {
                override fun onProgressUpdate(percentage: Int) {
                    viewModel.setUploadPercentage(localMessage, percentage)
                }

                override fun onUploadComplete() {}

            })
    // A successful HTTP status alone is not enough; a null body takes the failure path.
    if (response.isSuccessful && response.body() != null) {
        val sendChatMessage = SendChatMessage()
        sendChatMessage.localKey = localMessage.localKey!!
        sendChatMessage.reply = localMessage.replyId
        sendChatMessage.type = localMessage.messageType
        if (sendChatMessage.type == MessageType.AUDIO.value) {
            val voiceExtraData = VoiceExtraData()
            voiceExtraData.fileName = response.body()!!.file.serverFileName
            voiceExtraData.voiceSampleRate = voiceSampleRate!!.toMutableList()
            // Duration is measured from the local file that was uploaded.
            voiceExtraData.duration = viewModel.getMediaDuration(filelocation.path)
            voiceExtraData.contentType = fileType
            sendChatMessage.content = Gson().toJson(voiceExtraData)
            sendChatMessage.content = Gson().toJson(voiceExtraData)
        } else if (sendChatMessage.type == MessageType.VIDEO.value) {
            val videoExtraData = VideoExtraData()
            videoExtraData.fileName = response.body()!!.file.serverFileName
            videoExtraData.contentType = MessageType.VIDEO.value
            // Size in bytes is narrowed from Long to Int, so it is exact only for files under 2^31
            // bytes.
            videoExtraData.size = filelocation.length().toInt()
            videoExtraData.contentType = fileType
            sendChatMessage.content = Gson().toJson(videoExtraData)
        } else if (sendChatMessage.type == MessageType.FILE.value) {
            val videoExtraData = VideoExtraData()
            videoExtraData.fileName = response.body()!!.file.serverFileName
            videoExtraData.size = filelocation.length().toInt()
            videoExtraData.contentType = fileType
            sendChatMessage.content = Gson().toJson(videoExtraData)
        } else if (sendChatMessage.type == MessageType.PHOTO.value) {
            val photoExtraData = PhotoExtraData()
            photoExtraData.fileName = response.body()!!.file.serverFileName
            photoExtraData.contentType = fileType
            photoExtraData.size = filelocation.length().toInt()
            sendChatMessage.content = Gson().toJson(photoExtraData)
        } else sendChatMessage.content = response.body()!!.file.serverFileName
        sendChatMessage.chatId = localMessage.chatId
        listOfMessage.add(sendChatMessage)
        // The local row, found by the same localKey, takes the final content and moves from
        // "uploading" to "pending" before the send.
        viewModel.repository.updateFileMessageContent(sendChatMessage.content,
                "pending", sendChatMessage.localKey)
        viewModel.repository.sendMessage(listOfMessage)
    } else {
        // The failure path fills the same fields as success, but because no server name exists the
        // file name falls back to localMessage.content.
        val sendChatMessage = SendChatMessage()
        sendChatMessage.localKey = localMessage.localKey!!
        sendChatMessage.reply = localMessage.replyId
        sendChatMessage.type = localMessage.messageType
        sendChatMessage.chatId = localMessage.chatId
        when (sendChatMessage.type) {
            MessageType.AUDIO.value -> {
                val voiceExtraData = VoiceExtraData()

                voiceExtraData.fileName = localMessage.content
                voiceExtraData.voiceSampleRate = voiceSampleRate!!.toMutableList()
                voiceExtraData.duration = viewModel.getMediaDuration(filelocation.path)
                voiceExtraData.contentType = fileType
                sendChatMessage.content = Gson().toJson(voiceExtraData)
            }
            MessageType.VIDEO.value -> {
                val videoExtraData = VideoExtraData()
                videoExtraData.fileName = localMessage.content
                videoExtraData.contentType = fileType

                videoExtraData.size = filelocation.length().toInt()
                sendChatMessage.content = Gson().toJson(videoExtraData)
            }
            MessageType.FILE.value -> {
                val videoExtraData = VideoExtraData()
                videoExtraData.fileName = localMessage.content
                videoExtraData.size = filelocation.length().toInt()
                videoExtraData.contentType = fileType

                sendChatMessage.content = Gson().toJson(videoExtraData)
            }
            MessageType.PHOTO.value -> {
                val photoExtraData = PhotoExtraData()
                photoExtraData.fileName = localMessage.content
                photoExtraData.contentType = fileType
                photoExtraData.size = filelocation.length().toInt()
                sendChatMessage.content = Gson().toJson(photoExtraData)
            }
            else -> sendChatMessage.content = localMessage.content
        }
        listOfMessage.add(sendChatMessage)
        // The row keeps the rebuilt content and is marked "failed"; nothing is sent to the server
        // on this path.
        viewModel.repository.updateFileMessageContent(sendChatMessage.content, "failed",sendChatMessage.localKey)
    }
}
