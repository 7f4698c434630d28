/*
 * Loads an exam's questions over the network and publishes each stage on the questions LiveData as
 * a Resource: Loading first, then either Success with the raw JSON body or an Error tagged as a
 * network or server error. ExamRepository makes the request; this view model checks connectivity
 * first and maps the outcome.
 */
package org.welvoria.school.mvvm.ui.fragment.exam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import android.app.Application

import java.io.IOException

import org.welvoria.school.R
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource

import retrofit2.Response

class ExamViewModel(app: Application, private var repos: ExamRepository) :
    BaseViewModel(app) {

    val questions: MutableLiveData<Resource<JsonObject>> = MutableLiveData()

    /**
     * Runs in viewModelScope, so the request is cancelled when the view model is cleared. Only
     * IOException is caught here; any other exception from the call is not turned into an Error.
     */
    fun getQuestions(examId: String): Job = viewModelScope.launch {
        questions.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            try {
                val response = repos.getQuestions(examId)
                questions.postValue(handleQuestionResponse(response))
            } catch (e: IOException) {
                questions.postValue(
                    Resource.Error(
                        app.getString(R.string.network_error),
                        errorType = ErrorType.NETWORK_ERROR
                    )
                )
            }

        } else {
            questions.postValue(
                Resource.Error(
                    app.getString(R.string.network_error),
                    errorType = ErrorType.NETWORK_ERROR
                )
            )
        }
    }

    private fun handleQuestionResponse(response: Response<JsonObject>): Resource<JsonObject> {

        // A 2xx response with a null body falls through to the server error, as does any non-2xx
        // code.
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error("ServerError", errorType = ErrorType.SERVER_ERROR)
    }
}
