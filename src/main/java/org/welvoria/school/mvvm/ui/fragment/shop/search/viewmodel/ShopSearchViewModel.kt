/*
 * Runs a shop search on viewModelScope and publishes the outcome in searchData as a Resource.
 * getSearchResult calls the repository and maps the Retrofit response through handleDataResult
 * into Success or Error. Any thrown exception other than cancellation becomes a SERVER_ERROR. Each
 * call launches its own coroutine, so overlapping searches post their results in the order they
 * finish.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.search.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.welvoria.school.mvvm.data.models.remote.response.shop.search.ShopSearchResponse
import org.welvoria.school.mvvm.ui.base.BaseShopViewModel
import org.welvoria.school.mvvm.ui.fragment.shop.search.repository.ShopSearchRepository
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource

import retrofit2.Response

@HiltViewModel
class ShopSearchViewModel @Inject constructor(
    app: Application, var repository: ShopSearchRepository,
    val state: SavedStateHandle
): BaseShopViewModel(app, repository) {

    val searchData = MutableLiveData<Resource<ShopSearchResponse>>()

    fun getSearchResult(search: String): Job = viewModelScope.launch {
        try {
             val searchResultData = repository.getSearchResult(search)
             searchData.postValue(handleDataResult(searchResultData))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            searchData.postValue(Resource.Error(e.message.toString(),
            errorType = ErrorType.SERVER_ERROR))
        }
    }

    private fun handleDataResult(response: Response<ShopSearchResponse>): Resource<ShopSearchResponse>{
        return if (response.isSuccessful){
            // Success requires a 2xx status and a body whose result is "1"; a null body or any
            // other result gives an Error built from msg, whose text is "null" when msg or the
            // body is null.
            if(response.body()?.result.equals("1")){
                Resource.Success(response.body()!!)
            }else{

                Resource.Error(response.body()?.msg.toString(),
                errorType = ErrorType.SERVER_ERROR)
            }
        }else{
            // For non-2xx responses Retrofit's body() is null, so the error message here is the
            // text "null".
            Resource.Error(response.body()?.msg.toString(),
            errorType = ErrorType.SERVER_ERROR)
        }
    }


}
