/*
 * Starts a media message. It builds a local MChatMessage in the "uploading" state with reply and
 * sender details, stores it through the repository, reads the stored row back, and launches
 * sendUploadedFile for it in the given scope. The view model's fileUploadingProcess and uploadJob
 * maps get entries keyed by the stored row's localKey. The function returns once the job is
 * launched, not when the upload ends.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.welvoria.school.mvvm.data.models.db.chat.MChatMessage
import org.welvoria.school.mvvm.data.models.local.masterchat.PhotoExtraData
import org.welvoria.school.mvvm.data.models.local.masterchat.VideoExtraData
import org.welvoria.school.mvvm.data.models.local.masterchat.VoiceExtraData
import org.welvoria.school.mvvm.data.models.requests.chat.Reply
import org.welvoria.school.mvvm.data.models.requests.chat.SendChatMessage
import org.welvoria.school.mvvm.other.enums.MessageType
import org.welvoria.school.mvvm.util.Utils
import org.joda.time.DateTime

/**
 * Photos are resized and the resized file is what sendUploadedFile receives; other types pass the
 * given file unchanged. For audio, voiceSampleRate must be non-null.
 */
suspend fun uploadFile(scope: CoroutineScope, viewModel: MChatMessageViewModel, filelocation: File, sendChatMessage: SendChatMessage,
                       replyInfo: Reply?, voiceSampleRate: List<Int>? = null, fileType: Int) {
    var fileLocation = filelocation
    val localMessage = MChatMessage()
    localMessage.chatId = sendChatMessage.chatId
    localMessage.messageType = sendChatMessage.type
    localMessage.localPath = fileLocation.path
    // Missing or empty reply text and name become "", and a missing reply id becomes 0, so these
    // fields are never null on the row.
    if (replyInfo!=null && !replyInfo.content.isNullOrEmpty())
        localMessage.replayText = replyInfo.content
    else localMessage.replayText = ""
    localMessage.replyId = replyInfo?.messageId ?: 0
    if (replyInfo!=null && !replyInfo.name.isNullOrEmpty())
        localMessage.replyName = replyInfo.name
    else localMessage.replyName = ""
    // The sender id is 0 when no profile is loaded.
    localMessage.senderId = viewModel.baseProfile.value?.appUserId ?: 0
    localMessage.sendDate = DateTime.now().toString()
    localMessage.sendStatus = "uploading"
    if (localMessage.messageType == MessageType.AUDIO.value) {
        val voiceExtraData = VoiceExtraData()
        voiceExtraData.voiceSampleRate = voiceSampleRate!!.toMutableList()
        voiceExtraData.contentType = fileType
        voiceExtraData.duration = viewModel.getMediaDuration(fileLocation.path)
        // The JSON has no fileName yet; sendUploadedFile adds it when it rebuilds the content.
        localMessage.content = Gson().toJson(voiceExtraData)
    } else if (localMessage.messageType == MessageType.VIDEO.value) {
        val videoExtraData = VideoExtraData()
        videoExtraData.size = fileLocation.length().toInt()
        videoExtraData.contentType = fileType
        localMessage.content = Gson().toJson(videoExtraData)
    } else if (localMessage.messageType == MessageType.FILE.value) {
        val videoExtraData = VideoExtraData()
        videoExtraData.size = fileLocation.length().toInt()
        videoExtraData.contentType = fileType
        localMessage.content = Gson().toJson(videoExtraData)
    } else if (localMessage.messageType == MessageType.PHOTO.value) {
        // The resized image is uploaded; the stored size is that of the original file
        fileLocation=viewModel.getResizedBitmap(fileLocation)
        val photoExtraData = PhotoExtraData()
        photoExtraData.size = filelocation.length().toInt()
        photoExtraData.contentType = fileType
        localMessage.content = Gson().toJson(photoExtraData)
    } else localMessage.content = fileLocation.path
    viewModel.repository.insertLocalMessage(localMessage,Utils.getInstance().deviceID)
    // The stored row is read back by message type to get its localKey. The job and the progress
    // entry both use that row, not the object built above.
    val messageInserted = viewModel.repository.getLocalFileMessage(sendChatMessage.type)
    // Progress LiveData is keyed by the Int localKey, while uploadJob below uses its String form.
    viewModel.fileUploadingProcess[messageInserted.localKey!!] = MutableLiveData<Int>()
    val job = scope.launch {
        sendUploadedFile(viewModel, fileLocation, messageInserted, voiceSampleRate, fileType)
    }
    // The Job is kept under the key so the upload can be looked up or cancelled later.
    viewModel.uploadJob[messageInserted.localKey!!.toString()] = job
}
