package org.welvoria.school.mvvm.ui.fragment.dialogs.searchselect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.local.formmaker.ItemValue
import org.welvoria.school.mvvm.data.models.remote.response.searchselect.SearchSelectResponse
import org.welvoria.school.mvvm.data.repository.dialogs.searchselect.SearchSelectRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource

class SearchSelectViewModel(app: Application, private val repository: SearchSelectRepository) :
    BaseViewModel(app) {

    // A var, so a closing dialog can drop the results it observed.
    var searchSelectList: MutableLiveData<Resource<SearchSelectResponse>> = MutableLiveData()
    val citySearchSelectList: MutableLiveData<Resource<List<ItemValue>>> = MutableLiveData()

    /**
     * Observers see Loading first, then one Success or Error.
     */
    fun searchQuery(fieldId: String, query: String): Job = viewModelScope.launch {
        searchSelectList.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            val response = repository.searchQuery(fieldId, query)
            if (response.isSuccessful && response.body() != null) {
                searchSelectList.postValue(Resource.Success(response.body()))
            } else {
                searchSelectList.postValue(
                    Resource.Error(app.getString(R.string.server_error), errorType = ErrorType.SERVER_ERROR)
                )
            }
        } else {
            searchSelectList.postValue(
                Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
            )
        }
    }

    /**
     * The cities of the province with this id, as a JSON array of id and text.
     */
    fun citySearchQuery(fieldId: String): Job = viewModelScope.launch {
        citySearchSelectList.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            val response = repository.citySearchQuery(fieldId)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                citySearchSelectList.postValue(
                    Resource.Success(Gson().fromJson(body, Array<ItemValue>::class.java).toList())
                )
            } else {
                citySearchSelectList.postValue(
                    Resource.Error(app.getString(R.string.server_error), errorType = ErrorType.SERVER_ERROR)
                )
            }
        } else {
            citySearchSelectList.postValue(
                Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
            )
        }
    }
}
