package org.welvoria.school.mvvm.ui.fragment.masterchat

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.downloader.Error
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.OnProgressListener
import com.downloader.OnStartOrResumeListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.welvoria.school.R
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.appUtils.getFullUrl
import org.welvoria.school.mvvm.data.models.constants.downloadAudioFolderPath
import org.welvoria.school.mvvm.data.models.constants.downloadDocFolderPath
import org.welvoria.school.mvvm.data.models.constants.downloadImageFolderPath
import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.chat.MChatMessage
import org.welvoria.school.mvvm.data.models.db.chat.VChatMessages
import org.welvoria.school.mvvm.data.models.db.webrtc.CallHistory
import org.welvoria.school.mvvm.data.models.local.masterchat.ChatExtraData
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses
import org.welvoria.school.mvvm.data.models.remote.response.chat.ChatMembersResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.ChatMessagesResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.DeliveryChatMessageResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.GroupChatCreationResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.PrivateChatCreationResponse
import org.welvoria.school.mvvm.data.models.requests.chat.CreatePrivateChatReq
import org.welvoria.school.mvvm.data.models.requests.chat.GetChatMessage
import org.welvoria.school.mvvm.data.models.requests.chat.Reply
import org.welvoria.school.mvvm.data.models.requests.chat.SendChatMessage
import org.welvoria.school.mvvm.other.enums.MessageType
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.ui.fragment.discuss.GroupChatEventData
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource

import retrofit2.Response

class MChatMessageViewModel(
    app: Application,
    val repository: MChatMessageRepository
) : BaseViewModel(app, repository) {

    /**
     * The voice message now playing; every voice row stops its own playback when another one
     * starts.
     */
    val playingVoiceMessage: MutableLiveData<VChatMessages> = MutableLiveData()

    // Upload progress in percent and the running upload, both keyed by the message's localKey.
    val fileUploadingProcess: HashMap<String, MutableLiveData<Int>> = HashMap()
    val uploadJob: HashMap<String?, Job> = HashMap()

    // Download state ("onStartOrResume", "onProgress", "onDownloadComplete", "onError", "onCancel")
    // and percent, keyed by message id. The rows register the LiveData before they observe it.
    val downloadState: HashMap<Int, MutableLiveData<String>> = HashMap()
    val downloadProgress: HashMap<Int, MutableLiveData<Int>> = HashMap()

    val chatId: MutableLiveData<MChatMember?> = MutableLiveData()
    val minChatId: MutableLiveData<Int?> = MutableLiveData()
    val groupChatId: MutableLiveData<MChatEntry?> = MutableLiveData()
    val userChatId: MutableLiveData<MChatMember?> = MutableLiveData()
    val lastChatMessage: MutableLiveData<MChatMessage?> = MutableLiveData()
    private val privateChatMemberStatus: MutableLiveData<MChatMember?> = MutableLiveData()

    val createPrivateChat: MutableLiveData<Resource<PrivateChatCreationResponse>> = MutableLiveData()
    val createGroupChat: MutableLiveData<Resource<GroupChatCreationResponse>> = MutableLiveData()
    val chatMessagesResponse: MutableLiveData<Resource<ChatMessagesResponse>> = MutableLiveData()
    val chatMembersResponse: MutableLiveData<Resource<ChatMembersResponse>> = MutableLiveData()

    /**
     * The type of what the message box sends; it only writes text.
     */
    fun getMessageType(): Int = MessageType.TEXT.value

    //    region sending
    fun sendTextMessage(sendChatMessage: SendChatMessage, replyInfo: Reply?) = viewModelScope.launch {
        sendTextMessageRequest(sendChatMessage, replyInfo)
    }

    fun deleteMessage(sendChatMessage: SendChatMessage) = viewModelScope.launch {
        deleteMessageRequest(sendChatMessage)
    }

    /**
     * voiceSampleRate is needed for AUDIO only; fileType is stored as the extra data's contentType.
     */
    fun uploadFile(
        sendChatMessage: SendChatMessage,
        file: File,
        replyInfo: Reply?,
        voiceSampleRate: List<Int>?,
        fileType: Int
    ) = viewModelScope.launch {
        uploadFile(viewModelScope, this@MChatMessageViewModel, file, sendChatMessage, replyInfo, voiceSampleRate, fileType)
    }

    /**
     * Uploads a failed file message again. On success the extra data gets the server's file name
     * and the message is sent; otherwise the row stays "failed".
     */
    fun resendUploadFile(sendChatMessage: SendChatMessage, file: File, extraData: ChatExtraData?): Job =
        viewModelScope.launch {
            repository.updateFileMessageContent(sendChatMessage.content, "uploading", sendChatMessage.localKey)
            if (fileUploadingProcess[sendChatMessage.localKey] == null)
                fileUploadingProcess[sendChatMessage.localKey] = MutableLiveData()
            val response = repository.sendFile(file, ResendFileUploadCallback(this@MChatMessageViewModel, sendChatMessage))
            if (response.isSuccessful && response.body() != null) {
                if (extraData != null) {
                    extraData.fileName = response.body()!!.file.serverFileName
                    sendChatMessage.content = Gson().toJson(extraData)
                } else sendChatMessage.content = response.body()!!.file.serverFileName
                repository.updateFileMessageContent(sendChatMessage.content, "pending", sendChatMessage.localKey)
                repository.sendMessage(listOf(sendChatMessage))
            } else {
                repository.updateFileMessageContent(sendChatMessage.content, "failed", sendChatMessage.localKey)
            }
        }

    fun setUploadPercentage(localMessage: MChatMessage, percentage: Int) {
        fileUploadingProcess[localMessage.localKey!!]?.postValue(percentage)
    }

    fun sendPendingMessages() = viewModelScope.launch {
        val localMessages = repository.getLocalMessages()
        val pendingMessages = arrayListOf<SendChatMessage>()
        for (localMessage in localMessages) {
            val message = SendChatMessage()
            message.localKey = localMessage.localKey!!
            message.reply = localMessage.replyId
            message.type = localMessage.messageType
            message.content = localMessage.content
            message.chatId = localMessage.chatId
            pendingMessages.add(message)
        }
        repository.sendMessage(pendingMessages)
    }
//    endregion

    //    region local messages
    /**
     * The chat's messages with a DateMark row (content yyyy-MM-dd) before the first message of each
     * day.
     */
    fun getChatMessages(chatId: Int): LiveData<List<VChatMessages>> =
        repository.getChatMessages(chatId).map { messages ->
            val withDateMarks = ArrayList<VChatMessages>()
            var lastDate = ""
            messages.forEach { message ->
                val date = if (message.sendDate.length >= 10) message.sendDate.substring(0, 10) else message.sendDate
                if (date.isNotEmpty() && date != lastDate) {
                    lastDate = date
                    withDateMarks.add(
                        VChatMessages(
                            id = -(date.replace("-", "").toIntOrNull() ?: (date.hashCode() and Int.MAX_VALUE)),
                            chatId = chatId,
                            content = date,
                            sendDate = message.sendDate,
                            messageType = MessageType.DateMark.value
                        )
                    )
                }
                withDateMarks.add(message)
            }
            withDateMarks
        }

    fun getAllDeletedMessages(chatId: Int): LiveData<List<MChatMessage>> = repository.getAllDeletedMessages(chatId)

    fun deleteMessages(messages: List<MChatMessage>) = viewModelScope.launch {
        repository.deleteMessages(messages)
    }

    /**
     * Removes a message that was never sent, e.g. a failed upload.
     */
    fun dismissMessage(id: Int) = viewModelScope.launch {
        repository.deleteChatMessageById(id)
    }

    fun updateMessage(id: Int, content: String) = viewModelScope.launch {
        repository.updateChatContentMessage(id, content)
    }

    fun getLastMessageByChatId(chatId: Int) = viewModelScope.launch {
        lastChatMessage.postValue(repository.getLastMessage(chatId))
    }

    fun getDiffChatMessages(getChatMessage: GetChatMessage) = viewModelScope.launch {
        chatMessagesResponse.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            chatMessagesResponse.postValue(handleResponse(repository.getDiffMessages(getChatMessage)))
        } else {
            chatMessagesResponse.postValue(
                Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
            )
        }
    }

    fun insertDiffChatMessages(chatMessages: List<MChatMessage>, appUserId: Int) = viewModelScope.launch {
        repository.insertChatMessages(chatMessages, appUserId)
    }

    fun updatePendingChatMessages(userId: Int, newId: Int) = viewModelScope.launch {
        repository.updatePendingChatMessages(userId, newId)
    }

    fun updatePendingChatMessagesGroupChat(groupChatId: String, newId: Int) = viewModelScope.launch {
        repository.updatePendingChatMessagesGroupChat(groupChatId, newId)
    }

    fun updateDeliveryMessages(deliveryMessages: List<DeliveryChatMessageResponse>) = viewModelScope.launch {
        repository.updateDeliveryMessages(deliveryMessages)
    }
//    endregion

    //    region chat entry and members
    /**
     * The private chat member for userId (mChatId 0 when no chat exists yet).
     */
    fun getChatId(userId: String) = viewModelScope.launch {
        chatId.postValue(repository.getChatId(userId))
    }

    fun getExistenceMemberByMobile(mobile: String) = viewModelScope.launch {
        chatId.postValue(repository.getExistenceMemberByMobile(mobile))
    }

    fun getGroupChatIdChatEntry(groupChatId: String) = viewModelScope.launch {
        this@MChatMessageViewModel.groupChatId.postValue(repository.getGroupChatIdChatEntry(groupChatId))
    }

    fun getChatUserId(chatId: Int) = viewModelScope.launch {
        userChatId.postValue(repository.getChatUserId(chatId))
    }

    fun getMinChatEntryId() = viewModelScope.launch {
        minChatId.postValue(repository.getMinChatEntryId())
    }

    fun insertChatEntry(mChatEntry: MChatEntry) = viewModelScope.launch {
        repository.insertChatEntry(mChatEntry)
    }

    fun insertMChatMember(mChatMember: MChatMember) = viewModelScope.launch {
        repository.insertMChatMember(mChatMember)
    }

    fun updateChatEntryRow(userId: Int, newId: Int) = viewModelScope.launch {
        repository.updateChatEntryRow(userId, newId)
    }

    fun updateGroupChatEntryRow(groupChatId: String, newId: Int) = viewModelScope.launch {
        repository.updateGroupChatEntryRow(groupChatId, newId)
    }

    fun deletePendingChatMembers(chatId: Int) = viewModelScope.launch {
        repository.deletePendingChatMembers(chatId)
    }

    fun getChatMembers(chatId: Int) = viewModelScope.launch {
        if (hasInternetConnection()) {
            chatMembersResponse.postValue(handleResponse(repository.getChatMembers(chatId)))
        } else {
            chatMembersResponse.postValue(
                Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
            )
        }
    }

    fun insertChatMembers(chatMembers: List<MChatMember>, chatId: Int, chatType: Int, mobile: String?) =
        viewModelScope.launch {
            repository.insertChatMembers(chatMembers, chatId, chatType, mobile)
        }

    fun getMembersInChat(chatId: Int): LiveData<List<MChatMember>> = repository.getMembersInChat(chatId)

    fun getChatMembersCount(chatId: Int): LiveData<Int> = repository.getChatMembersCount(chatId)

    /**
     * Looks up the member of the private chat chatId; getPrivateChatMemberStatus delivers it.
     */
    fun getMemberOnlineStatus(chatId: Int) = viewModelScope.launch {
        privateChatMemberStatus.postValue(repository.getChatUserId(chatId))
    }

    fun getPrivateChatMemberStatus(): LiveData<MChatMember?> = privateChatMemberStatus

    fun insertCallHistory(callHistory: CallHistory) = viewModelScope.launch {
        repository.insertCallHistory(callHistory)
    }

    /**
     * A "mobile" field of the tile's event data is sent along, for chats opened by phone number.
     */
    fun createPrivateChat(eventData: String?, tile: TileAdapterModel, userId: String) = viewModelScope.launch {
        createPrivateChat.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            createPrivateChat.postValue(
                Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
            )
            return@launch
        }
        val createPrivateChatReq = CreatePrivateChatReq(appUserId = userId.toInt())
        validateJson(eventData ?: "", JsonObject::class.java)?.let {
            if (it.has("mobile")) createPrivateChatReq.mobile = it["mobile"].asString
        }
        createPrivateChat.postValue(handleResponse(repository.createPrivateChat(createPrivateChatReq)))
    }

    /**
     * eventData is the group chat's event data as JSON; the response carries the tile that started
     * the chat.
     */
    fun createMGroupChat(eventData: String, groupChatId: String, tile: TileAdapterModel) = viewModelScope.launch {
        createGroupChat.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            createGroupChat.postValue(
                Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
            )
            return@launch
        }
        val groupChatEventData = Gson().fromJson(eventData, GroupChatEventData::class.java)
        val response = handleResponse(repository.createMGroupChat(groupChatEventData))
        response.data?.tileData = tile
        createGroupChat.postValue(response)
    }
//    endregion

    //    region media
    /**
     * Duration of an audio or video file in milliseconds, 0 when it can't be read.
     */
    fun getMediaDuration(path: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
    }

    /**
     * A JPEG copy of the photo in the cache folder, no side longer than 1280 px; the file itself
     * when it can't be decoded.
     */
    fun getResizedBitmap(file: File): File {
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return file
        val scale = 1280f / maxOf(bitmap.width, bitmap.height)
        val resized = if (scale < 1f)
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        else bitmap
        val resizedFile = File(app.cacheDir, file.nameWithoutExtension + ".jpg")
        FileOutputStream(resizedFile).use {
            resized.compress(Bitmap.CompressFormat.JPEG, 80, it)
        }
        return resizedFile
    }

    /**
     * Downloads a message's file into the download folder of its type, under its server name, where
     * ChatElement.checkFile looks for it.
     */
    fun downlaodMedia(id: Int, url: String, messageType: Int) {
        val folderPath = when (messageType) {
            MessageType.PHOTO.value, MessageType.VIDEO.value -> downloadImageFolderPath.path
            MessageType.AUDIO.value -> downloadAudioFolderPath.path
            else -> downloadDocFolderPath.path
        }
        PRDownloader.download(getFullUrl(url), folderPath, url.substringAfterLast("/"))
            .build()
            .setOnStartOrResumeListener(object : OnStartOrResumeListener {
                override fun onStartOrResume() {
                    downloadState[id]?.postValue("onStartOrResume")
                }
            })
            .setOnPauseListener(MediaDownloadPauseListener())
            .setOnCancelListener(object : OnCancelListener {
                override fun onCancel() {
                    downloadState[id]?.postValue("onCancel")
                }
            })
            .setOnProgressListener(object : OnProgressListener {
                override fun onProgress(progress: Progress?) {
                    if (progress != null && progress.totalBytes > 0) {
                        downloadState[id]?.postValue("onProgress")
                        downloadProgress[id]?.postValue((progress.currentBytes * 100 / progress.totalBytes).toInt())
                    }
                }
            })
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    downloadState[id]?.postValue("onDownloadComplete")
                }

                override fun onError(error: Error?) {
                    downloadState[id]?.postValue("onError")
                }
            })
    }
//    endregion

    private fun <T : BaseResponses> handleResponse(response: Response<T>): Resource<T> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(getMessage(response), errorType = ErrorType.SERVER_ERROR)
    }
}
