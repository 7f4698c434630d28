/*
 * Serves survey data to the UI from two sources. getVoteInfo fetches vote info over the network
 * and posts Loading and then one outcome into survey, with handleVoteResponse turning the HTTP
 * response into a Resource. The other methods pass local survey reads and writes to the
 * repository. Coroutines run in viewModelScope, so they are cancelled when the ViewModel is
 * cleared.
 */
package org.welvoria.school.mvvm.ui.fragment.survey

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.local.survey.Survey
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import retrofit2.Response
import java.io.IOException

class SurveyViewModel(
    app: Application,
    val repos: SurveyRepository
) : BaseViewModel(app) {


    val survey = MutableLiveData<Resource<VoteResponse>>()

    fun getVoteInfo(id: Int): Job = viewModelScope.launch {
        survey.postValue(Resource.Loading())
        // With no connection the request is skipped and the same NETWORK_ERROR as a thrown
        // IOException is posted, so observers handle both cases alike.
        if (hasInternetConnection()) {
            try {
                val response = repos.getVoteInfo(id)
                survey.postValue(handleVoteResponse(response))
            } catch (e: IOException) {
                survey.postValue(
                    Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
                )
            }
        } else {
            survey.postValue(
                Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
            )
        }

    }

    /**
     * A non-2xx response and a 2xx response whose result fails the check both become SERVER_ERROR,
     * with text from getMessage. A missing body or a null result becomes "", which sorts below
     * "0", so the non-null assertion is reached only when a body exists. For example, "1" gives
     * Success and "-1" gives Error.
     */
    private fun handleVoteResponse(response: Response<VoteResponse>): Resource<VoteResponse> {
        if (response.isSuccessful) {
            // The result code is compared as text; anything below "0" counts as a failure
            if ((response.body()?.result ?: "") >= "0") {
                return Resource.Success(response.body()!!)
            } else {
                return Resource.Error(
                    getMessage(response),
                    errorType = ErrorType.SERVER_ERROR
                )
            }
        }
        return Resource.Error(getMessage(response), errorType = ErrorType.SERVER_ERROR)
    }


    /**
     * Upsert, update and delete are launched without a result; the returned Job lets a caller wait
     * for or cancel the write.
     */
    fun upsertSurvey(survey: Survey): Job = viewModelScope.launch {
        repos.upsertSurvey(survey)
    }

    fun updateSurvey(survey: Survey): Job = viewModelScope.launch {
        repos.updateSurvey(survey)
    }

    fun deleteSurvey(survey: Survey): Job = viewModelScope.launch {
        repos.deleteSurvey(survey)
    }

    /**
     * Returns the repository's LiveData as it is, so changes reach observers without a coroutine
     * here.
     */
    fun getSurvey(id: Int): LiveData<Survey> = repos.getSurvey(id)

    /**
     * Each getSurveyId call replaces this value with the Survey the repository returns for cId.
     */
    val surveyId = MutableLiveData<Survey>()
    fun getSurveyId(cId: Int): Job = viewModelScope.launch {
        surveyId.postValue(repos.getSurveyId(cId))
    }


}
