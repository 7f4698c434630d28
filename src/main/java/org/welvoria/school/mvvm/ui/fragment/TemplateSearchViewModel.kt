/*
 * Loads template search categories and publishes them to observers through LiveData, with writes
 * kept private and read-only views exposed. setState launches a coroutine on viewModelScope and
 * branches on the state it is given. LoadCategories reads the stored categories from the
 * repository into categoryList. GetCategories reports Loading, then checks connectivity, fetches
 * from the network, turns failures into typed errors, stores the fetched categories and publishes
 * Success.
 */
package org.welvoria.school.mvvm.ui.fragment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.mvvm.data.models.local.TemplateSearchCategory
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource

@HiltViewModel
class TemplateSearchViewModel @Inject constructor(app : Application, private val repository: TemplateSearchRepository) : BaseViewModel(app, repository) {

    val selectedCategory : MutableLiveData<TemplateSearchCategory> = MutableLiveData()

    /**
     * Only this class writes the result; observers read it through categoryResult.
     */
    private val _categoryResult : MutableLiveData<Resource<TemplateSearchCategoryResponse>> = MutableLiveData()
    val categoryResult : LiveData<Resource<TemplateSearchCategoryResponse>>
        get() = _categoryResult

    private val _categoryList = MutableLiveData<List<TemplateSearchCategory>>()
    val categoryList : LiveData<List<TemplateSearchCategory>>
        get() = _categoryList

    /**
     * Each call starts its own coroutine, so two quick GetCategories calls can interleave their
     * Loading, Error and Success values.
     */
    fun setState(state: TemplateSearchState){
        viewModelScope.launch {
            when(state){
                is TemplateSearchState.LoadCategories -> _categoryList.value = repository.getAllSearchCategories()
                is TemplateSearchState.GetCategories -> {
                    // Loading is set first; each error branch below replaces it and returns, so
                    // exactly one final state follows it.
                    _categoryResult.value = Resource.Loading()
                    if (!hasInternetConnection()){
                        _categoryResult.value = Resource.Error(
                            MApp.currentContext!!.getString(R.string.internet_error),
                            null,
                            ErrorType.NETWORK_ERROR
                        )
                        return@launch
                    }
                    // Only IOException is mapped to a network error here; any other exception
                    // leaves the coroutine without setting a final state.
                    val response = try {
                        repository.getCategories()
                    } catch (e: IOException) {
                        _categoryResult.value = Resource.Error(
                            MApp.currentContext!!.getString(R.string.internet_error),
                            null,
                            ErrorType.NETWORK_ERROR
                        )
                        return@launch
                    }
                    // A 200 response with an empty body is reported as a server error, the same as
                    // a 500.
                    if (!response.isSuccessful || response.body() == null){
                        _categoryResult.value = Resource.Error(
                            MApp.currentContext!!.getString(R.string.server_error),
                            null,
                            ErrorType.SERVER_ERROR
                        )
                        return@launch
                    }
                    // Cache the fetched categories locally before publishing the result
                    repository.insertCategories(response.body()!!.categories)
                    // Success is published only after the insert returns, so if the insert throws,
                    // observers stay on Loading.
                    _categoryResult.value = Resource.Success(response.body())
                }
            }
        }
    }

}
