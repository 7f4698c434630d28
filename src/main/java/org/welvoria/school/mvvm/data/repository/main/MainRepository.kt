/*
 * Central data access for the app's screens, combining local database reads and writes through the
 * shared db (inherited from BaseRepository) with network calls through RetrofitInstance.api,
 * appOnAPI and the SignalR socket. Most methods are one-line pass-throughs, but a few mix both
 * sides: like toggles update the stored copy and notify the server, and the chat sync methods read
 * pending or deleted entries from the database and turn them into server requests. The LiveData
 * properties re-query their DAO on every read, so callers should keep the returned instance rather
 * than reading the property repeatedly.
 */
package org.welvoria.school.mvvm.data.repository.main

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.RequestBody

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.model.Drawer
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.mvvm.data.api.AppOnAPI
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.chat.MChatMessage
import org.welvoria.school.mvvm.data.models.db.events.AppEvents
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.db.template.DynamicApiResult
import org.welvoria.school.mvvm.data.models.local.discusscomment.GroupChatIDs
import org.welvoria.school.mvvm.data.models.local.enums.ApiMethod
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses
import org.welvoria.school.mvvm.data.models.remote.response.chat.ChatDeletionResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.DeliveryChatMessageResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.GroupChatCreationResponse
import org.welvoria.school.mvvm.data.models.requests.chat.CreatePrivateChatReq
import org.welvoria.school.mvvm.data.models.requests.chat.SendChatMessage
import org.welvoria.school.mvvm.data.repository.BaseRepository
import org.welvoria.school.mvvm.data.repository.discuss.ChatCreationResponse
import org.welvoria.school.mvvm.data.repository.discuss.ChatListCreationResponse
import org.welvoria.school.mvvm.other.enums.ForumType
import org.welvoria.school.mvvm.ui.fragment.chat.ChatEntry
import org.welvoria.school.mvvm.ui.fragment.chat.ChatEntryResponse
import org.welvoria.school.mvvm.ui.fragment.discuss.GroupChatEventData

import retrofit2.Response

/**
 * db is handed straight to BaseRepository, and all database access below goes through it; appOnAPI
 * is injected but only used by sendLogForm, while every other network call uses the
 * RetrofitInstance.api singleton.
 */
class MainRepository @Inject constructor(
    db: AppDatabase,
    val appOnAPI: AppOnAPI
) : BaseRepository(db) {

    /**
     * The getter runs on each access and nothing is cached here, so each read asks the profile DAO
     * again.
     */
    val profileData: LiveData<Profile>
        get() = db.getProfileDao().liveProfileData


    /**
     * The local vals shadow the String parameters, so from the next line on appId and mobile mean
     * the text/plain RequestBody wrappers, not the raw strings.
     */
    suspend fun getDeviceId(appId: String, mobile: String): Response<BaseResponses> {
        val appId = RequestBody.create(MediaType.parse("text/plain"), appId)
        val mobile = RequestBody.create(MediaType.parse("text/plain"), mobile)
        return RetrofitInstance.api.getDeviceId(appId, mobile)
    }


    val liveDrawerData: LiveData<List<Drawer>>
        get() = db.getAppDao().liveDrawersData

    suspend fun getAllChatsApi() = RetrofitInstance.api.getChats()


    suspend fun upsertListChatEntry(chatEntry: List<ChatEntry>) = db.getChatDao().upsertListChatEntry(chatEntry)
    fun getTileInfo(serverId: Int): LiveData<FullTiles> {
        return db.getFullTilesDao().getTileInfo(serverId)
    }

    fun getAllUnreadMessageCount() = db.mChatDao.getAllUnreadChatMessage()
    suspend fun insertChatMessages(chatMessages: List<MChatMessage>, appUserId: Int) =
        db.mChatDao.insertListChatMessages(chatMessages, appUserId)


    /**
     * liked is the state before the tap: isLiked becomes its opposite, and the count goes down
     * when it was liked and up otherwise. For example, liked=true with likeCount 0 gives -1, which
     * is clamped to 0 and stored with isLiked false. A null likeCount throws at the !! operator.
     */
    suspend fun setLike(id: Int, liked: Boolean) {
        val tile = db.getFullTilesDao().getTile(id)
        tile.isLiked = !liked
        if (liked) {
            tile.likeCount = tile.likeCount!! - 1

        } else {
            tile.likeCount = tile.likeCount!! + 1

        }
        if (tile.likeCount!! < 0) {
            tile.likeCount = 0
        }

        // The local row is saved before the network call, so the UI reflects the change even if
        // the request later fails; nothing here rolls it back.
        db.getFullTilesDao().updateTileInfo(tile)
        // id and liked are shadowed by RequestBody values, so the server receives the previous
        // liked state as the text "true" or "false", not the new one.
        val id = RequestBody.create(MediaType.parse("text/plain"), id.toString())

        val liked = RequestBody.create(MediaType.parse("text/plain"), liked.toString())

        RetrofitInstance.api.setLike(id, liked)
    }

    /**
     * The socket call is made first and is not awaited for a result; the local update then runs on
     * the IO dispatcher, and if no record matches the link only the socket call happens.
     */
    suspend fun setExLike(link: String) {
        SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod(SignalMethods.SET_EX_FILE_LIKE.value,link)
        // toggle the like state of the local copy, never letting the count drop below zero
        withContext(Dispatchers.IO) {
            val exFileInfo = db.getExFileInfoDao().getExFileInfoByLink(link)
            if (exFileInfo != null) {
                // Example: isLiked true with likeCount 3 stores 2 and isLiked false; isLiked false
                // with likeCount 0 stores 1 and isLiked true. Any of the !! fields being null
                // throws before the update.
                val likeCount =
                    if (exFileInfo.isLiked!!) exFileInfo.likeCount!! - 1 else exFileInfo.likeCount!! + 1
                db.getExFileInfoDao().updateExFileInfoByLink(
                    exFileInfo.commentCount!!,
                    exFileInfo.viewedCount!!,
                    if (likeCount < 0) 0 else likeCount,
                    !exFileInfo.isLiked!!,
                    link
                )
            }
        }
    }


    /**
     * Only an exact match with ApiMethod.POST.value posts; every other method string, including
     * unexpected ones, is sent as a GET with mapData.
     */
    suspend fun sendRequest(
        apiAddress: String,
        method: String,
        mapData: Map<String, String>
    ): Response<JsonObject> {
        return if (method == ApiMethod.POST.value) {
            RetrofitInstance.api.sendDynamicPostApi(apiAddress, mapData)
        } else {
            RetrofitInstance.api.sendDynamicGetApi(apiAddress, mapData)
        }
    }

    suspend fun createMobileChat(mobile: String): Response<ChatCreationResponse> {
        val mobile = RequestBody.create(MediaType.parse("text/plain"), mobile)

        return RetrofitInstance.api.createMobileChat(mobile)
    }

    suspend fun insertToApiResult(apiResult: DynamicApiResult) =
        db.templateBuilderDao.insertResult(apiResult)


    /**
     * The return type is non-null, so the DAO is relied on to return a row for apiAddress.
     */
    suspend fun checkApiResult(apiAddress: String): DynamicApiResult =
        db.templateBuilderDao.getTemplateResultById(apiAddress)


    suspend fun getGroupChatId(groupChatId: String): GroupChatIDs =
        db.getDiscussDao().getGroupChatId(groupChatId)

    suspend fun insertGroupChatId(groupChatIds: GroupChatIDs) =
        db.getDiscussDao().insertGroupChatId(groupChatIds)


    suspend fun createGroupChat(eventData: GroupChatEventData) =
        RetrofitInstance.api.createGroupChat(eventData)

    suspend fun createMGroupChat(eventData: GroupChatEventData) =
        RetrofitInstance.api.createMGroupChat(eventData)

    suspend fun getLocalMessages(): List<MChatMessage> = db.mChatDao.getLocalMessages()

    /**
     * Not suspending: the whole list goes out as one "SendChatMessage" socket invocation and
     * nothing is returned to confirm delivery.
     */
    fun sendMessage(sendChatMessage: List<SendChatMessage>) {
        SignalRWebSocket.instance(MApp.applicationContext())
            .invokeMethod("SendChatMessage", sendChatMessage)
    }

    suspend fun findTileById(serverId: Int): FullTiles = db.getFullTilesDao().getTile(serverId)

    suspend fun getSetting(): Settings? = db.getAppDao().getSettings()

    suspend fun updateDeliveryMessages(deliveryChatMessageResponse: List<DeliveryChatMessageResponse>) =
        db.mChatDao.updateDeliveryMessages(deliveryChatMessageResponse)

    suspend fun insertChatEntry(mChatEntry: MChatEntry) = db.mChatDao.insertChatEntry(mChatEntry)

    suspend fun getChatUserId(id: Int): MChatMember? = db.mChatDao.getChatUserId(id)

    suspend fun getMemberId(id: String): MChatMember? = db.mChatDao.getMemberById(id)

    suspend fun insertMChatMember(mChatMember: MChatMember) =
        db.mChatDao.insertMChatMemberTr(mChatMember)


    /**
     * Builds one batch from all pending entries: PRIVATE entries send the member's id as
     * appUserId, PRIVATE_MOBILE entries send "09" followed by the member id as mobile (member id
     * 123456789 becomes "09123456789"). Entries of any other chat type, or whose member lookup
     * returns null, are skipped, and the request is sent even when the batch is empty.
     */
    suspend fun sendPendingChatEntries(): Response<ChatListCreationResponse> {
        val createChatReq: MutableList<CreatePrivateChatReq> = ArrayList()
        val pendingChatEntries: MutableList<MChatEntry> =
            db.mChatDao.getAllPendingChatEntries().toMutableList()
        if (pendingChatEntries.isNotEmpty()) {
            for (entry in pendingChatEntries) {
                if (entry.chatType == ForumType.PRIVATE.value) {
                    val appUserId = entry.id
                    val user: MChatMember = db.mChatDao.getChatUserId(appUserId) ?: continue
                    val chatUser = CreatePrivateChatReq()
                    chatUser.appUserId = user.id
                    createChatReq.add(chatUser)
                } else if (entry.chatType == ForumType.PRIVATE_MOBILE.value) {
                    val appUserId = entry.id
                    val user: MChatMember = db.mChatDao.getChatUserId(appUserId) ?: continue
                    val chatUser = CreatePrivateChatReq()
                    chatUser.mobile = "09" + user.id
                    createChatReq.add(chatUser)
                }
            }
        }
        return RetrofitInstance.api.createChatList(createChatReq)
    }


    /**
     * Splits deleted entries by id sign: positive ids go to the server, zero or negative ids are
     * only removed locally. Example: ids [5, -2, 0] send [5] to deleteChatBox and delete [-2, 0]
     * locally.
     */
    suspend fun sendDeletedChatEntries(): Response<ChatDeletionResponse> {
        val deletedChat: MutableList<MChatEntry> =
            db.mChatDao.getAllDeletedChatEntries().toMutableList()
        val chatID: MutableList<Int> = mutableListOf()
        val chatDeletions: ArrayList<Int> = arrayListOf()
        if (deletedChat.isNotEmpty()) {
            for (deletions in deletedChat) {
                if (deletions.id > 0) chatID.add(deletions.id)
                else chatDeletions.add(deletions.id)
            }
        }
        // The local removal runs before the network call, so it happens even when the server
        // request fails or throws.
        deletePendingRemovedChats(chatDeletions)
        return RetrofitInstance.api.deleteChatBox(chatID)
    }

    suspend fun getAllPendingChatEntries(): List<MChatEntry> = db.mChatDao.getAllPendingChatEntries()

    suspend fun updateChatEntryRow(userId: Int, newId: Int) = db.mChatDao.updateChatEntryRow(userId, newId)


    suspend fun updatePendingChatMessages(userId: Int, newId: Int) = db.mChatDao.updatePendingChatMessages(userId, newId)

    /**
     * Returns null when the DAO finds no chat entries.
     */
    suspend fun getMinChatEntryId(): Int? {
        return db.mChatDao.getSmallestChatEntryId()
    }

    suspend fun getGroupChatIdChatEntry(cId: String): MChatEntry? =
        db.mChatDao.getGroupChatIdChatEntry(cId)

    suspend fun mobileMemberExistanceCheck(mobile: String): MChatMember? =
        db.mChatDao.mobileMemberExistanceCheck(mobile)

    suspend fun clearSplashAppEvent(eventName: String) =
        db.appEventsDao.clearAppEventTable(eventName)

    suspend fun deletePendingRemovedChats(ids: List<Int>) {
        db.mChatDao.deletePendingRemoveChat(ids)
    }

    suspend fun deleteChatEntry(ids: MutableList<Int>) = RetrofitInstance.api.deleteChatBox(ids)

    /**
     * The term is wrapped in percent signs before reaching the DAO, so "math" is passed as
     * "%math%".
     */
    suspend fun filterSearch(search:String) = db.getFullTilesDao().filter("%" + search + "%")


    suspend fun setLockTime(appEvents: AppEvents) = db.appEventsDao.insertEventTr(appEvents)

    /**
     * getAuthenticationStatus and isSecurityActive read the same "authenticate_setting" key, and
     * getLastExitTime reads the app event stored under that same name.
     */
    suspend fun getAuthenticationStatus() = db.keyValueDataDao.getKeyValueData("authenticate_setting")

 suspend fun getLastExitTime() = db.appEventsDao.getAppEvent("authenticate_setting")

    suspend fun isSecurityActive() = db.keyValueDataDao.getKeyValueData("authenticate_setting")

    /**
     * Observes the "CHANGE_BASE_URL" key-value row; like the other LiveData properties, each read
     * asks the DAO again.
     */
    val changedBaseUrl: LiveData<KeyValueData>
        get() = db.keyValueDataDao.getLiveKeyValueData("CHANGE_BASE_URL")

    suspend fun getAccessGroups() = db.accessGroupsDao.getAccessGroups()

    /**
     * The response from saveFormData is discarded, so callers only learn of failure through a
     * thrown exception.
     */
    suspend fun sendLogForm(formId:Int,formMapData:Map<String,String>) {
        appOnAPI.saveFormData(formId,formMapData)
    }


}
