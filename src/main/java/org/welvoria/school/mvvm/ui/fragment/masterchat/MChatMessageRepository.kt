package org.welvoria.school.mvvm.ui.fragment.masterchat

import androidx.lifecycle.LiveData

import java.io.File
import java.net.URLEncoder

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.myclasses.UploadRequestBody
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.chat.MChatMessage
import org.welvoria.school.mvvm.data.models.db.chat.MChatMessageAndMember
import org.welvoria.school.mvvm.data.models.db.chat.MembersInChat
import org.welvoria.school.mvvm.data.models.db.chat.VChatMessages
import org.welvoria.school.mvvm.data.models.db.webrtc.CallHistory
import org.welvoria.school.mvvm.data.models.remote.response.chat.ChatMembersResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.ChatMessagesResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.DeliveryChatMessageResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.GroupChatCreationResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.PrivateChatCreationResponse
import org.welvoria.school.mvvm.data.models.requests.chat.CreatePrivateChatReq
import org.welvoria.school.mvvm.data.models.requests.chat.GetChatMessage
import org.welvoria.school.mvvm.data.models.requests.chat.SendChatMessage
import org.welvoria.school.mvvm.data.repository.BaseRepository
import org.welvoria.school.mvvm.ui.fragment.discuss.GroupChatEventData
import org.welvoria.school.v2.data.model.remote.response.comment.MediaFileResponse

import retrofit2.Response

/**
 * The messages of one chat: local rows through mChatDao, the server through RetrofitInstance.api,
 * and sending over the shared SignalR connection.
 */
class MChatMessageRepository @Inject constructor(db: AppDatabase) : BaseRepository(db) {

    //    region members
    /**
     * An online/offline update of a member: the row is replaced, keeping the member's private chat
     * and mobile already stored.
     */
    suspend fun insertMember(member: MChatMember) {
        db.mChatDao.getMemberById(member.id.toString())?.let {
            member.mChatId = it.mChatId
            member.mMobile = it.mMobile
        }
        db.mChatDao.insertMChatMember(member)
    }

    suspend fun insertMemberToChat(membersInChat: MembersInChat) = db.mChatDao.insertMemberInChat(membersInChat)

    suspend fun upsertMChatMember(mChatMember: MChatMember) = db.mChatDao.upsertMChatMemberTr(mChatMember)

    suspend fun insertMChatMember(mChatMember: MChatMember) = db.mChatDao.insertMChatMemberTr(mChatMember)

    /**
     * The server's list also becomes the chat's membership rows, which the member list and count
     * read.
     */
    suspend fun insertChatMembers(chatMembers: List<MChatMember>, chatId: Int, chatType: Int, mobile: String?) {
        db.mChatDao.insertChatMembersTr(chatMembers, chatId, chatType, mobile)
        db.mChatDao.deleteMemberInChatByChatId(chatId)
        db.mChatDao.insertMemberInChat(chatMembers.map { MembersInChat(chatId = chatId, memberId = it.id) })
    }

    suspend fun getChatMembers(chatId: Int): Response<ChatMembersResponse> = RetrofitInstance.api.getChatMembers(chatId)

    fun getMembersInChat(chatId: Int): LiveData<List<MChatMember>> = db.mChatDao.getMembersInChat(chatId)

    fun getChatMembersCount(chatId: Int): LiveData<Int> = db.mChatDao.getChatMembersCount(chatId)

    suspend fun getChatId(userId: String): MChatMember? = db.mChatDao.getMemberById(userId)

    suspend fun getChatUserId(chatId: Int): MChatMember? = db.mChatDao.getChatUserId(chatId)

    suspend fun getMemberOnlineStatus(memberId: Int): MChatMember? = db.mChatDao.getMemberOnlineStatus(memberId)

    suspend fun getExistenceMemberByMobile(mobile: String): MChatMember? = db.mChatDao.getExistenceMemberByMobile(mobile)

    suspend fun deletePendingChatMembers(chatId: Int) = db.mChatDao.deletePendingMembers(chatId)
//    endregion

    //    region chat entries
    suspend fun upsertChatEntry(mChatEntry: MChatEntry) = db.mChatDao.upsertChatEntry(mChatEntry)

    suspend fun insertChatEntry(mChatEntry: MChatEntry) = db.mChatDao.insertChatEntry(mChatEntry)

    suspend fun getMinChatEntryId(): Int? = db.mChatDao.getSmallestChatEntryId()

    suspend fun getGroupChatIdChatEntry(groupChatId: String): MChatEntry? = db.mChatDao.getGroupChatIdChatEntry(groupChatId)

    suspend fun updateChatEntryRow(userId: Int, newId: Int) = db.mChatDao.updateChatEntryRow(userId, newId)

    suspend fun updateGroupChatEntryRow(groupChatId: String, newId: Int) = db.mChatDao.updateGroupChatEntryRow(groupChatId, newId)

    suspend fun createPrivateChat(createPrivateChatReq: CreatePrivateChatReq): Response<PrivateChatCreationResponse> =
        RetrofitInstance.api.createPrivateChat(createPrivateChatReq)

    suspend fun createMGroupChat(eventData: GroupChatEventData): Response<GroupChatCreationResponse> =
        RetrofitInstance.api.createMGroupChat(eventData)
//    endregion

    //    region messages
    fun getChatMessages(chatId: Int): LiveData<List<VChatMessages>> = db.mChatDao.getChatMessages(chatId)

    fun getAllDeletedMessages(chatId: Int): LiveData<List<MChatMessage>> = db.mChatDao.getAllDeletedMessages(chatId)

    suspend fun getLastMessage(chatId: Int): MChatMessage? = db.mChatDao.getLastMessage(chatId)

    suspend fun getDiffMessages(getChatMessage: GetChatMessage): Response<ChatMessagesResponse> =
        RetrofitInstance.api.getDiffMessages(getChatMessage)

    suspend fun insertChatMessages(chatMessages: List<MChatMessage>, appUserId: Int) =
        db.mChatDao.insertListChatMessages(chatMessages, appUserId)

    /**
     * Stores a message written here: it gets a local id and a localKey made of the chat id, the
     * time and deviceId.
     */
    suspend fun insertLocalMessage(mChatMessage: MChatMessage, deviceId: String) =
        db.mChatDao.insertLocalChatMessage(mChatMessage, deviceId)

    suspend fun getLocalMessages(): List<MChatMessage> = db.mChatDao.getLocalMessages()

    /**
     * The file message still being uploaded; the one uploadFile has just stored.
     */
    suspend fun getLocalFileMessage(messageType: Int): MChatMessage = db.mChatDao.getLocalFileMessage()!!

    suspend fun updateFileMessageContent(content: String, sendStatus: String, localKey: String) =
        db.mChatDao.updateFileMessageContent(content, sendStatus, localKey)

    suspend fun getChatMessageByLocalKey(localKey: String): MChatMessage? = db.mChatDao.getChatMessageByLocalKey(localKey)

    suspend fun updateChatContentMessage(id: Int, content: String) = db.mChatDao.updateChatContentMessage(id, content)

    suspend fun deleteChatMessageById(id: Int) = db.mChatDao.deleteChatMessageById(id)

    suspend fun deleteMessages(messages: List<MChatMessage>) = db.mChatDao.deleteMessages(messages)

    suspend fun updatePendingChatMessages(userId: Int, newId: Int) = db.mChatDao.updatePendingChatMessages(userId, newId)

    suspend fun updatePendingChatMessagesGroupChat(groupChatId: String, newId: Int) =
        db.mChatDao.updatePendingChatMessagesGroupChat(groupChatId, newId)

    suspend fun updateDeliveryMessages(deliveryMessages: List<DeliveryChatMessageResponse>) =
        db.mChatDao.updateDeliveryMessages(deliveryMessages)

    suspend fun updateToSeenAllChatMessageStatus(chatId: Int) = db.mChatDao.updateToSeenAllChatMessageStatus(chatId)

    suspend fun getNotSeenMessages(userId: Int): List<MChatMessageAndMember> = db.mChatDao.getNotSeenMessages(userId)

    /**
     * Fire-and-forget over the SignalR socket; the server answers with deliveryChatMessage.
     */
    fun sendMessage(sendChatMessages: List<SendChatMessage>) {
        SignalRWebSocket.instance(MApp.applicationContext())
            .invokeMethod(SignalMethods.SEND_CHAT_MESSAGE.value, sendChatMessages)
    }

    /**
     * Uploads the file as multipart, reporting progress through uploadCallback. The body's file
     * holds the name the server stored it under.
     */
    suspend fun sendFile(file: File, uploadCallback: UploadRequestBody.UploadCallback): Response<MediaFileResponse> {
        val fileTitle = "ChatFileData_${file.name}"
        val txtTitle = RequestBody.create(MediaType.parse("text/plain"), fileTitle)
        val txtBody = UploadRequestBody(file, "multipart/form-data", uploadCallback)
        return RetrofitInstance.setCallOutTime(true).api.uploadFile(
            txtTitle,
            MultipartBody.Part.createFormData("file", URLEncoder.encode(fileTitle, "utf-8"), txtBody)
        )
    }
//    endregion

    suspend fun insertCallHistory(callHistory: CallHistory) = db.callHistoryDao.insertCallHistory(callHistory)
}
