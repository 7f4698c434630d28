package org.welvoria.school.mvvm.ui.fragment.discuss

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments
import org.welvoria.school.mvvm.data.models.local.discusscomment.OnlineMembers
import org.welvoria.school.mvvm.data.models.local.discusscomment.SignalRSendComment
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.remote.response.discusscomment.DiscussCommentResponse
import org.welvoria.school.mvvm.data.repository.discuss.ChatCreationResponse
import org.welvoria.school.mvvm.data.repository.discuss.DiscussRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.ui.fragment.chat.ChatEntry
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.v2.data.model.remote.response.comment.MediaFileResponse

import retrofit2.Response

/**
 * One discussion: its comments and online members kept locally, the server calls, and sending over
 * SignalR. The get*() functions without arguments hand out the LiveData the loaders below fill.
 */
class DiscussViewModel(
    app: Application,
    val repository: DiscussRepository
) : BaseViewModel(app) {

    val barColor: MutableLiveData<String> = MutableLiveData()
    // The chat contact a system message is about.
    val profileInfo: MutableLiveData<MChatMember> = MutableLiveData()
    /**
     * The newest delivered comment id stored when bottomCount last ran.
     */
    var lastSeenItem: Int = 0

    private val chatState: MutableLiveData<ChatEntry?> = MutableLiveData()
    private val count: MutableLiveData<Int> = MutableLiveData()
    private val createChat: MutableLiveData<Resource<ChatCreationResponse>> = MutableLiveData()
    private val forums: MutableLiveData<Resource<DiscussCommentResponse>> = MutableLiveData()
    private val sendComments: MutableLiveData<Resource<DiscussCommentResponse>> = MutableLiveData()
    private val uploadFile: MutableLiveData<Resource<MediaFileResponse>> = MutableLiveData()
    private val galleryMedia: MutableLiveData<List<GalleryPics>> = MutableLiveData()
    private val profile: MutableLiveData<Profile> = MutableLiveData()

    //    region LiveData
    @JvmName("barColorLiveData") fun getBarColor(): LiveData<String> = barColor
    fun getChatState(): LiveData<ChatEntry?> = chatState
    fun getCount(): LiveData<Int> = count
    fun getCreateChat(): LiveData<Resource<ChatCreationResponse>> = createChat
    fun getForums(): LiveData<Resource<DiscussCommentResponse>> = forums
    fun getSendComments(): LiveData<Resource<DiscussCommentResponse>> = sendComments
    fun getUploadFile(): LiveData<Resource<MediaFileResponse>> = uploadFile
    fun getGalleryMedia(): LiveData<List<GalleryPics>> = galleryMedia
    fun getProfile(): LiveData<Profile> = profile
    fun getOnlineMembers(cId: String): LiveData<List<OnlineMembers>> = repository.getOnlineMembers(cId)
    fun getCurrentComments(cId: String): LiveData<List<DiscussComments>> = repository.getCurrentComments(cId)
//    endregion

    //    region loaders
    fun loadBarColor() = viewModelScope.launch {
        barColor.postValue(repository.getSetting().barColor)
    }

    @JvmName("loadProfileInfo") fun getProfileInfo() = viewModelScope.launch {
        profile.postValue(repository.getProfileInfo())
    }

    fun getProfileForSystemMessage(userId: Int) = viewModelScope.launch {
        repository.getMember(userId)?.let { profileInfo.postValue(it) }
    }

    fun getForumsCount(cId: String) = viewModelScope.launch {
        count.postValue(repository.getForumsCount(cId))
    }

    fun getChatState(cId: String) = viewModelScope.launch {
        chatState.postValue(repository.getChatState(cId))
    }

    /**
     * The comments after lastItemId.
     */
    fun getForums(lastItemId: Int, cId: String) = viewModelScope.launch {
        forums.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            forums.postValue(handleResponse(repository.getForums(lastItemId, cId)))
        } else {
            forums.postValue(networkError())
        }
    }

    /**
     * The comments from startItem on; the server sends them up to the newest, past endItem.
     */
    fun getForums(startItem: Int, endItem: Int, cId: String) = getForums(startItem - 1, cId)

    fun getImagesFiles() = viewModelScope.launch {
        galleryMedia.postValue(
            withContext(Dispatchers.IO) { repository.getImageFile().map { GalleryPics(it) } }
        )
    }

    fun getVideoFiles() = viewModelScope.launch {
        galleryMedia.postValue(
            withContext(Dispatchers.IO) { repository.getVideoFiles().map { GalleryPics(it) } }
        )
    }
//    endregion

    //    region ids
    /**
     * How many delivered comments are newer than lastItemId; also stores the newest one in
     * lastSeenItem. Comment ids of a discussion run one by one.
     */
    suspend fun bottomCount(lastItemId: Int, cId: String): Int = withContext(Dispatchers.IO) {
        lastSeenItem = repository.getLastSubmittedId(cId)
        lastSeenItem - lastItemId
    }

    /**
     * The local id below lastId for the next comment written here; local ids are -1, -2, ...
     */
    suspend fun getLocalId(lastId: Int): Int = if (lastId < 0) lastId - 1 else -1

    suspend fun getMaxDbId(cId: String): Int = withContext(Dispatchers.IO) {
        repository.getLastSubmittedId(cId)
    }

    /**
     * A delivered comment's id is the server's; a local one has none yet (0).
     */
    suspend fun getRemoteId(id: Int): Int = if (id > 0) id else 0

    fun getSmallestId(cId: String): Int = repository.getSmallestId(cId)

    fun getLastSubmittedId(cId: String): Int = repository.getLastSubmittedId(cId)

    fun getPendingMessages(cId: String): ArrayList<DiscussComments> = ArrayList(repository.getPendingMessages(cId))
//    endregion

    //    region comments
    /**
     * A comment of the user goes to the server, which answers with its id; any other is only
     * stored.
     */
    fun saveComment(comment: DiscussComments) = viewModelScope.launch {
        if (comment.own != true) {
            repository.addCommentLocally(comment)
            return@launch
        }
        sendComments.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            sendComments.postValue(networkError())
            return@launch
        }
        val lastId = withContext(Dispatchers.IO) { repository.getLastSubmittedId(comment.commentId) }
        sendComments.postValue(
            handleResponse(repository.addComment(comment.comment, comment.commentId, lastId, comment.reply.id, comment.id))
        )
    }

    fun sendCommentsDynamically(
        url: String,
        text: RequestBody,
        tileId: RequestBody,
        lastId: RequestBody,
        reply: RequestBody,
        queryParams: RequestBody
    ) = viewModelScope.launch {
        sendComments.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            sendComments.postValue(
                handleResponse(repository.addCommentDynamically(url, text, tileId, lastId, reply, queryParams))
            )
        } else {
            sendComments.postValue(networkError())
        }
    }

    fun localUpsertComment(comment: DiscussComments) = viewModelScope.launch {
        repository.localUpsertComment(comment)
    }

    fun upsertComment(comment: DiscussComments) = viewModelScope.launch {
        repository.addCommentLocally(comment)
    }

    fun addCommentLocally(comment: DiscussComments) = viewModelScope.launch {
        repository.addCommentLocally(comment)
    }

    fun addCommentsLocally(comments: List<DiscussComments>) = viewModelScope.launch {
        repository.addCommentsLocally(comments)
    }

    fun updateLocalComment(newId: Int, oldId: Int, date: String) = viewModelScope.launch {
        repository.updateLocalComment(newId, oldId, date)
    }

    fun deliveryLocalComment(newId: Int, oldId: Int, date: String) = viewModelScope.launch {
        repository.deliveryLocalComment(newId, oldId, date)
    }

    fun deleteComment(comment: DiscussComments) = viewModelScope.launch {
        repository.deleteCommentLocally(comment)
    }

    fun deleteCommentById(cId: String, id: Int) = viewModelScope.launch {
        repository.deleteCommentById(cId, id)
    }

    fun deleteNotSyncedComments() = viewModelScope.launch {
        repository.deleteNotSyncedComments()
    }

    /**
     * System rows of the server (own is NULL) are dropped before a discussion is shown.
     */
    fun deleteSystemCommentLocally(cId: String) = viewModelScope.launch {
        repository.deleteSystemMessage()
    }
//    endregion

    //    region online members
    fun addOnlineMember(member: OnlineMembers) = viewModelScope.launch {
        repository.addOnlineMember(member)
    }

    fun addOnlineMembers(members: List<OnlineMembers>, cId: String) = viewModelScope.launch {
        repository.addListOfMembers(members, cId)
    }

    fun deleteOnlineMemberByConnection(cId: String, connectionId: String) = viewModelScope.launch {
        repository.deleteOnlineMemberByConnection(cId, connectionId)
    }

    fun deleteAllOnlineMembers(cId: String) = viewModelScope.launch {
        repository.deleteAllOnlineMembers(cId)
    }
//    endregion

    //    region SignalR
    fun discussSetPosition(cId: Int) = repository.discussSetPosition(cId)

    fun discussReconnectSignalR(param: GetDiffMessages) = repository.discussReconnectSignalR(param)

    fun getOnlineMembersInvoke(cId: String) = repository.getOnlineMembersInvoke(cId)

    fun deleteMessageInvoke(id: Int) = repository.deleteMessageInvoke(id)

    fun requestDeleteMessageInvoke(id: Int) = repository.requestDeleteMessageInvoke(id)

    fun sendMessageInvoke(param: SignalRSendComment) = repository.sendMessageInvoke(param)
//    endregion

    //    region chat entry
    fun upsertChatEntry(chatEntry: ChatEntry) = viewModelScope.launch {
        repository.upsertChatEntry(chatEntry)
    }

    fun removeUnreadMsg(cId: String) = viewModelScope.launch {
        repository.removeUnreadMsg(cId)
    }

    /**
     * lastMessage is the text to show; when it is the id of a stored comment, that comment's text
     * is shown instead.
     */
    fun updateChatEntryLastMsg(lastMessage: String, cId: String) = viewModelScope.launch {
        val comment = DiscussComments()
        comment.comment = lastMessage
        if (lastMessage.toIntOrNull() != null) repository.updateChatEntryLastMsg(lastMessage, cId)
        else repository.updateChatEntryLastMsg(comment, cId)
    }

    /**
     * A private chat with userId, named title.
     */
    fun createChat(title: String, userId: Int) = viewModelScope.launch {
        createChat.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            val response = repository.createChat(title, userId)
            if (response.isSuccessful && response.body() != null) {
                createChat.postValue(Resource.Success(response.body()!!))
            } else {
                createChat.postValue(Resource.Error(getMessage(response), errorType = ErrorType.SERVER_ERROR))
            }
        } else {
            createChat.postValue(networkError())
        }
    }

    fun uploadFle(path: RequestBody, file: MultipartBody.Part) = viewModelScope.launch {
        uploadFile.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            uploadFile.postValue(networkError())
            return@launch
        }
        val response = repository.uploadFile(path, file)
        if (response.isSuccessful && response.body() != null) {
            uploadFile.postValue(Resource.Success(response.body()!!))
        } else {
            uploadFile.postValue(
                Resource.Error(app.getString(R.string.server_error), errorType = ErrorType.SERVER_ERROR)
            )
        }
    }
//    endregion

    private fun <T> networkError(): Resource<T> =
        Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)

    private fun handleResponse(response: Response<DiscussCommentResponse>): Resource<DiscussCommentResponse> {
        if (response.isSuccessful) {
            response.body()?.let { return Resource.Success(it) }
        }
        return Resource.Error(getMessage(response), errorType = ErrorType.SERVER_ERROR)
    }
}
