package org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.db.webrtc.CallHistory
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.response.MemberSearchResponse
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import java.io.IOException

class MembersSearchViewModel(
    app: Application,
    val repository: MembersSearchRepository
) : BaseViewModel(app) {

    val searchRes: MutableLiveData<Resource<MemberSearchResponse>> = MutableLiveData()
    val searchData: MutableLiveData<List<MembersSearch>> = MutableLiveData()

    fun searchMembers(searchTxt: String): Job = viewModelScope.launch {
        searchRes.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            val response = try {
                repository.searchMembers(searchTxt)
            } catch (e: IOException) {
                searchRes.postValue(
                    Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
                )
                return@launch
            }
            if (response.isSuccessful && response.body() != null) {
                searchRes.postValue(Resource.Success(response.body()!!))
            } else {
                searchRes.postValue(
                    Resource.Error(getMessage(response), errorType = ErrorType.SERVER_ERROR)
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

    fun insertMemberSearch(member: MembersSearch) = viewModelScope.launch {
        repository.insertMemberSearch(member)
    }

    fun insertCallHistory(callHistory: CallHistory) = viewModelScope.launch {
        repository.insertToCallHistory(callHistory)
    }
}
