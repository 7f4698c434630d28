/*
 * Collects the data access behind a discussion and chat screen: SignalR hub calls through the
 * shared SignalRWebSocket instance, multipart Retrofit requests through RetrofitInstance, DAO
 * calls on the injected AppDatabase, and MediaStore queries for local image and video paths.
 * Discussion comments and chat messages share one DiscussComments table in discussDao, online
 * members live in onlineMembersDao, and chat list rows in chatDao. The repository keeps no state
 * of its own beyond db, so each method stands alone and callers decide the order, for example
 * sending over the socket or network and then upserting the result locally.
 */
package org.welvoria.school.mvvm.data.repository.discuss

import android.provider.MediaStore
import android.util.Log

import androidx.lifecycle.LiveData

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.model.signalr.SignalRPositions
import org.welvoria.school.model.signalr.SignalRSetPosition
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments
import org.welvoria.school.mvvm.data.models.local.discusscomment.OnlineMembers
import org.welvoria.school.mvvm.data.models.local.discusscomment.SignalRSendComment
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.remote.response.discusscomment.DiscussCommentResponse
import org.welvoria.school.mvvm.ui.fragment.chat.ChatEntry
import org.welvoria.school.mvvm.ui.fragment.discuss.GetDiffMessages
import org.welvoria.school.v2.data.model.remote.response.comment.MediaFileResponse

import retrofit2.Response

class DiscussRepository(
    val db: AppDatabase
) {

    /**
     * Sends the DISCUSS position paired with cId to the socket, so the hub is told which
     * discussion this client is on.
     */
    fun discussSetPosition(cId: Int) {
        SignalRWebSocket.instance(MApp.applicationContext()).setSignalPosition(
            SignalRSetPosition(SignalRPositions.DISCUSS.value, cId)
        )
    }

    /**
     * Passes the whole GetDiffMessages object as the argument of the GET_DIFF_MESSAGES hub method.
     */
    fun discussReconnectSignalR(param: GetDiffMessages) {
        SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod(
            SignalMethods.GET_DIFF_MESSAGES.value,
            param
        )
    }

    /**
     * id must be numeric: toInt() throws NumberFormatException otherwise, and the hub receives an
     * Int, e.g. "42" becomes 42.
     */
    fun getOnlineMembersInvoke(id: String) {
        SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod(
            SignalMethods.ASK_ONLINE_MEMBERS.value,
            id.toInt()
        )
    }

    /**
     * Uses DELETE_MESSAGE, which is a different hub method from REQUEST_DELETE_MESSAGE below even
     * though both take the same message id.
     */
    fun deleteMessageInvoke(id: Int) {
        SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod(
            SignalMethods.DELETE_MESSAGE.value,
            id
        )
    }

    fun requestDeleteMessageInvoke(id: Int) {
        SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod(
            SignalMethods.REQUEST_DELETE_MESSAGE.value,
            id
        )
    }

    fun sendMessageInvoke(param: SignalRSendComment) {
        SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod(
            SignalMethods.SEND_MESSAGE.value,
            param
        )
    }


    /**
     * Not a suspend function; the DAO query runs on whatever thread calls it.
     */
    fun getPendingMessages(cId: String): List<DiscussComments> {
        return db.discussDao.getPendingMessages(cId)
    }

    /**
     * Turns each form field into a text/plain body, so Retrofit sends every value as a plain text
     * multipart part.
     */
    private fun String.toRequestBody(): RequestBody {
        return RequestBody.create(MediaType.parse("text/plain"), this)
    }


    /**
     * The comment id goes first and the paging cursor second, in the same order the API method
     * takes them; e.g. lastItemId 120 is sent as the text "120".
     */
    suspend fun getForums(lastItemId: Int, commentId: String): Response<DiscussCommentResponse> {
        return RetrofitInstance.api.getForums(
            commentId.toRequestBody(),
            lastItemId.toString().toRequestBody()
        )
    }

    suspend fun addComment(
        comment: String,
        commentId: String,
        lastId: Int,
        reply: Int,
        localId: Int
    ): Response<DiscussCommentResponse> {
        Log.e("localId", localId.toString())
        // All five fields go as text parts; the Int values are stringified first, so reply 0 is
        // sent as "0" and localId as its decimal text.
        return RetrofitInstance.api.sendMessageForum(
            comment.toRequestBody(),
            commentId.toRequestBody(),
            lastId.toString().toRequestBody(),
            reply.toString().toRequestBody(),
            localId.toString().toRequestBody()
        )

    }

    suspend fun updateLocalComment(newId: Int, oldId: Int, date: String) {
        db.discussDao.updateLocalComment(newId, oldId, date)
    }

    /**
     * Calls the same DAO method with the same arguments as updateLocalComment, so both methods
     * have an identical effect.
     */
    suspend fun deliveryLocalComment(newId: Int, oldId: Int, date: String) {
        db.discussDao.updateLocalComment(newId, oldId, date)
    }

    /**
     * The caller builds every RequestBody and the target url; this method forwards them without
     * change.
     */
    suspend fun addCommentDynamically(
        url: String,
        text: RequestBody,
        tileId: RequestBody,
        lastId: RequestBody,
        reply: RequestBody,
        queryParams: RequestBody
    ): Response<DiscussCommentResponse> {
        return RetrofitInstance.api.addForumDetailsDynamic(
            url,
            text,
            tileId,
            lastId,
            reply,
            queryParams
        )
    }

    /**
     * Upsert: the comment is inserted, or replaces a stored row with the same key.
     */
    suspend fun addCommentLocally(comment: DiscussComments) {
        db.discussDao.upsertComment(comment)
    }

    suspend fun addCommentsLocally(comments: List<DiscussComments>) {
        db.discussDao.upsertListOfComments(comments)
    }

    //delete system messages
    suspend fun deleteSystemMessage() {
        db.discussDao.deleteSystemMessage()
    }

    //delete from local database
    suspend fun deleteCommentLocally(comment: DiscussComments) {
        db.discussDao.deleteComment(comment)
    }

    suspend fun deleteCommentsLocally(comments: List<DiscussComments>) {
        db.discussDao.deleteListOfComments(comments)
    }

    //----------------------------------------------------end request functions


    /*------------------------discuss messages/comments-----------------------*/
    suspend fun localUpsertComment(comment: DiscussComments): Int {
        // Returns whatever Int the DAO's localUpsertComment produces.
        return db.discussDao.localUpsertComment(comment)
    }

    fun getAllComments(): LiveData<List<DiscussComments>> {
        return db.discussDao.getAllComments()
    }

    /**
     * The LiveData re-emits when the underlying rows for sId change, so observers see socket and
     * network updates once they are upserted.
     */
    fun getCurrentComments(sId: String): LiveData<List<DiscussComments>> {
        return db.discussDao.getCurrentComments(sId)
    }

    /**
     * Like getLastSubmittedId, this is a blocking query and is not a suspend function.
     */
    fun getSmallestId(id: String): Int {
        return db.discussDao.getSmallestId(id)
    }

    fun getLastSubmittedId(id: String): Int {
        return db.discussDao.getLastSubmittedId(id)
    }

    //delete messages that are not synced with server yet
    suspend fun deleteNotSyncedComments(): Void? {
        return db.discussDao.deleteNotSyncedComments()
    }

    suspend fun getForumsCount(cId: String): Int {
        return db.discussDao.getForumsCount(cId)
    }



    /*--------------------online members---------------*/
    suspend fun addOnlineMember(member: OnlineMembers) {
        db.onlineMembersDao.upsertMember(member)
    }

    suspend fun addListOfMembers(members: List<OnlineMembers>, cId: String) {
        // The member list is written in the scope of cId through the DAO's updateListOfUser.
        db.onlineMembersDao.updateListOfUser(members, cId)
    }

    suspend fun deleteOnlineMember(member: OnlineMembers) {
        db.onlineMembersDao.deleteMember(member)
    }

    suspend fun deleteOnlineMemberByConnection(cId: String, id: String) {
        // Removes a member matched by both cId and id, not by the whole entity as
        // deleteOnlineMember does.
        db.onlineMembersDao.deleteOnlineMemberByConnection(cId, id)
    }

    fun getOnlineMembers(cId: String): LiveData<List<OnlineMembers>> {
        return db.onlineMembersDao.getAllOnlineMembers(cId)
    }

    suspend fun deleteAllOnlineMembers(cId: String) {
        db.onlineMembersDao.deleteAllOnlineMembers(cId)
    }
    /*-------------------------end online members------------------*/


    suspend fun deleteCommentById(cId: String, id: Int) {
        db.discussDao.deleteCommentById(cId, id)
    }

    /*------------------get files and upload -----------------*/
    fun getImageFile(): ArrayList<String> {

        // Starts with zero capacity and grows per row; a null cursor leaves the list empty.
        val paths = ArrayList<String>(0)
        val columns = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN)
        // Ordered by _ID descending, so the most recently inserted images come first; the video
        // query below sorts by DATE_TAKEN instead.
        val cursor = MApp.applicationContext()
            .contentResolver?.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media._ID + " DESC"
            )

        cursor?.let {
            while (it.moveToNext()) {
                // Reads the DATA column, which holds the file path of each row.
                val path = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
                paths.add(path)
            }
        }

        // Closed only after the loop has read every row.
        cursor?.close()
        return paths
    }

    fun getVideoFiles(): ArrayList<String> {
        val paths = ArrayList<String>(0)
        val columns = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_TAKEN)
        val cursor = MApp.applicationContext()
            .contentResolver?.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Video.Media.DATE_TAKEN + " DESC"
            )
        // Same flow as getImageFile: read every row's path in cursor order, then close.
        cursor?.let {
            while (it.moveToNext()) {
                val path = it.getString(it.getColumnIndex(MediaStore.Video.Media.DATA))
                paths.add(path)
            }
        }
        cursor?.close()
        return paths
    }


    suspend fun getProfileInfo(): Profile {
        return db.profileDao.getProfile()
    }

    /**
     * The stored chat contact with this app user id, if any.
     */
    suspend fun getMember(userId: Int): MChatMember? {
        // The DAO is keyed by a String id, so the Int user id is converted first; the result is
        // null when no contact matches.
        return db.mChatDao.getMemberById(userId.toString())
    }

    /*---------------------------------chatting---------------------------------*/
    suspend fun uploadFile(
        path: RequestBody,
        file: MultipartBody.Part?
    ): Response<MediaFileResponse> {
        // Goes through the instance returned by setCallOutTime(true) instead of the plain
        // RetrofitInstance.api used by the other calls.
        return RetrofitInstance.setCallOutTime(true).api.uploadFile(path, file)
    }

    suspend fun createChat(title: String, userId: Int): Response<ChatCreationResponse> {
        // Local copy of the private extension above, with the same text/plain encoding.
        fun String.toRequestBody(): RequestBody {
            return RequestBody.create(MediaType.parse("text/plain"), this)
        }

        val chatTitle = title.toRequestBody()
        val personIdRequestBody = userId.toString().toRequestBody()

        // The member list holds a single entry, userId, so the chat is created with that one
        // person; the title is sent as a text part.
        val members = ArrayList<Int>()
        members.add(userId)

        return RetrofitInstance.api.createChat(chatTitle, members)
    }


    suspend fun upsertChatEntry(chatEntry: ChatEntry) {
        db.chatDao.upsertChatEntry(chatEntry)
    }

    suspend fun getChatState(id:String):ChatEntry?{
        return db.chatDao.getChatState(id)
    }

    suspend fun updateChatEntry(chatId: Int) {
        db.chatDao.updateChatEntry(chatId)
    }

    suspend fun removeUnreadMsg(chatId: String) {
        db.chatDao.removeUnreadMsg(chatId)
    }

    suspend fun updateChatEntryLastMsg(chatMsgId: String, chatId: String) {
        // Looks up the stored comment by chatMsgId; if none is found, the chat entry is left
        // unchanged.
        val lastMsg = db.discussDao.getComment(chatMsgId)
        lastMsg?.let {
            db.chatDao.updateChatEntryLastMsg(it, chatId)
        }
    }

    /**
     * Overload for callers that already hold the comment, which skips the lookup by id.
     */
    suspend fun updateChatEntryLastMsg(comment: DiscussComments, chatId: String){
        db.chatDao.updateChatEntryLastMsg(comment, chatId)
    }

    /**
     * Reads the stored app Settings from appDao.
     */
    suspend fun getSetting(): Settings {
        return db.appDao.getSettings()
    }

}
