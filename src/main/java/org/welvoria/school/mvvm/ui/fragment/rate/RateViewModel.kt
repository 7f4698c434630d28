/*
 * Sends tile and call ratings in coroutines on viewModelScope and reports their progress through
 * two LiveData streams of Resource states, which RateBottomFragment observes. Each send checks
 * connectivity and posts Loading, Success or Error.
 */
package org.welvoria.school.mvvm.ui.fragment.rate

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.local.rate.CallRate
import org.welvoria.school.mvvm.data.models.local.rate.Rate
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses
import org.welvoria.school.mvvm.data.repository.rate.RateRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource

class RateViewModel(
    app: Application,
    val rateRepository: RateRepository
) : BaseViewModel(app, rateRepository) {

    /**
     * Values are posted with postValue from the coroutine; if several are posted before the main
     * thread runs, observers get only the last one.
     */
    val rateResponse: MutableLiveData<Resource<BaseResponses>> = MutableLiveData()
    val callRateResponses: MutableLiveData<Resource<BaseResponses>> =
        MutableLiveData()

    /**
     * Loading is posted before the connectivity check. The repository result is not inspected:
     * once setRate returns, a Success holding a locally built response with result "1" is posted.
     */
    fun setRate(rate: Rate) = viewModelScope.launch {
        rateResponse.postValue(Resource.Loading())

        if (hasInternetConnection()) {
            rateRepository.setRate(rate)
            val response = BaseResponses()
            response.setResult("1")
            rateResponse.postValue(Resource.Success(response))

        } else {
              // Offline case: an Error with the internet error text and the NETWORK_ERROR type.
              rateResponse.postValue( Resource.Error(
                  app.getString(R.string.internet_error),
                  errorType = ErrorType.NETWORK_ERROR
              ))
        }
    }

    /**
     * Unlike setRate, Loading is posted only when connected, and the server's HTTP result decides
     * between success and failure.
     */
    fun setCallRate(callRate: CallRate) = viewModelScope.launch {
        if (hasInternetConnection()) {
            callRateResponses.postValue(Resource.Loading())
            val response = rateRepository.setCallRate(callRate)
            if (response.isSuccessful) {
                // The body of a successful response is asserted non-null.
                callRateResponses.postValue(Resource.Success(response.body()!!))
            } else {
                // The failure text is derived from the response by getMessage and typed
                // SERVER_ERROR.
                callRateResponses.postValue(
                    Resource.Error(
                        getMessage(response),
                        errorType = ErrorType.SERVER_ERROR
                    )
                )
            }
        } else {
            // Offline case: an Error typed NETWORK_ERROR, which sets it apart from the server
            // failure.
            callRateResponses.postValue(
                Resource.Error(
                    "",
                    errorType = ErrorType.NETWORK_ERROR
                )
            )
        }
    }


}
