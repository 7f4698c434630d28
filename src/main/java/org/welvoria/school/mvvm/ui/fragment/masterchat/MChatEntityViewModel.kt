package org.welvoria.school.mvvm.ui.fragment.masterchat

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.remote.response.chat.ChatDeletionResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.ChatsResponse
import org.welvoria.school.mvvm.data.repository.chat.MChatRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.response.MemberSearchResponse
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import retrofit2.Response
import java.io.IOException

@HiltViewModel
class MChatEntityViewModel @Inject constructor(app: Application, private val repository: MChatRepository) :
    BaseViewModel(app, repository) {

    val chats: LiveData<List<MChatEntry>> = repository.getChats()
    val groupChats: LiveData<List<MChatEntry>> = repository.getGroupChats()
    val allMembers: MutableLiveData<List<MChatMember>> = MutableLiveData()
    val searchData: MutableLiveData<List<MembersSearch>> = MutableLiveData()
    val searchRes: MutableLiveData<Resource<MemberSearchResponse>> = MutableLiveData()
    val memberInChatId: MutableLiveData<MChatMember?> = MutableLiveData()
    val chatsResponse: MutableLiveData<Resource<ChatsResponse>> = MutableLiveData()
    val chatsToDelete: MutableLiveData<Resource<ChatDeletionResponse>> = MutableLiveData()

    /**
     * Sends the locally stored chats so the server answers with their current state.
     */
    fun getRemoteChats(): Job = viewModelScope.launch {
        chatsResponse.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            try {
                val response = repository.getRemoteChats(repository.getAllChatsEntries())
                chatsResponse.postValue(handleResponse(response))
            } catch (e: IOException) {
                chatsResponse.postValue(
                    Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
                )
            }
        } else {
            chatsResponse.postValue(
                Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
            )
        }
    }

    fun insertChatsEntries(chatsEntries: List<MChatEntry>) = viewModelScope.launch {
        repository.insertAllChatsEntries(chatsEntries)
    }

    fun getAllMember() = viewModelScope.launch {
        allMembers.postValue(repository.getAllMembers())
    }

    fun searchMembers(searchTxt: String): Job = viewModelScope.launch {
        searchRes.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            try {
                val response = repository.searchMembers(searchTxt)
                searchRes.postValue(handleResponse(response))
            } catch (e: IOException) {
                searchRes.postValue(
                    Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
                )
            }
        } else {
            searchRes.postValue(
                Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
            )
        }
    }

    /**
     * A phone number must equal the stored mobile; any other text matches inside first or last
     * names, so empty text lists every stored member.
     */
    fun getFilteredSearchMembers(searchTxt: String, isPhoneNumber: Boolean) = viewModelScope.launch {
        searchData.postValue(
            repository.getFilteredSearchMembers(if (isPhoneNumber) searchTxt else "%$searchTxt%")
        )
    }

    fun insertMemberSearch(members: List<MembersSearch>) = viewModelScope.launch {
        repository.insertMemberSearch(members)
    }

    fun insertMemberSearch(member: AllMember, time: String) = viewModelScope.launch {
        repository.insertMemberSearch(member, time)
    }

    fun getMemberIdOfTheChat(chatId: Int) = viewModelScope.launch {
        memberInChatId.postValue(repository.getMemberIdOfTheChat(chatId))
    }

    fun setChatEntryDeleted(chatId: Int) = viewModelScope.launch {
        repository.setChatEntryDeleted(chatId)
    }

    fun deleteChatEntry(chatsId: List<Int>): Job = viewModelScope.launch {
        chatsToDelete.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            try {
                val response = repository.deleteChatEntry(chatsId)
                chatsToDelete.postValue(handleResponse(response))
            } catch (e: IOException) {
                chatsToDelete.postValue(
                    Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
                )
            }
        } else {
            chatsToDelete.postValue(
                Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
            )
        }
    }

    fun deleteChatEntryById(chatId: Int) = viewModelScope.launch {
        repository.deleteChatEntryById(chatId)
    }

    private fun <T> handleResponse(response: Response<T>): Resource<T> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(app.getString(R.string.server_error), errorType = ErrorType.SERVER_ERROR)
    }
}
