/*
 * Turns suspend API calls into Resource values so that callers get results instead of thrown
 * exceptions. safeApiCallToLiveData runs safeApiCall inside a liveData builder. safeApiCall maps a
 * successful call to Success and maps known exception types to Error with an ErrorType.
 */
package org.welvoria.school.mvvm.util.network

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import java.io.IOException
import kotlinx.coroutines.TimeoutCancellationException
import okhttp3.ResponseBody
import org.welvoria.school.mvvm.data.models.remote.response.base.GeneralBaseResponse
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import retrofit2.HttpException

fun <T> safeApiCallToLiveData(response: suspend () -> GeneralBaseResponse<T>): LiveData<Resource<GeneralBaseResponse<T>>?> {
    return liveData {
        val res = safeApiCall {
            response()
        }
        // Emits exactly once per collection, so observers receive null when safeApiCall hits an
        // unmapped exception.
        emit(res)
    }
}

suspend fun <T> safeApiCall(apiCall: suspend () -> GeneralBaseResponse<T>): Resource<GeneralBaseResponse<T>>? {
    return try {
        Resource.Loading<GeneralBaseResponse<T>>("", null)
        val result = apiCall.invoke()
        Resource.Success(result)
    } catch (throwable: Exception) {
        throwable.printStackTrace()
        Log.i("logds", "Call error: ${throwable.localizedMessage}", throwable.cause)
        // Only HTTP, timeout and IO exceptions become Error; any other Exception makes the whole
        // call return null.
        when (throwable) {
            is HttpException -> {
                Resource.Error(getNetworkMessage(throwable.response()?.errorBody()), null, ErrorType.SERVER_ERROR)
            }
            is TimeoutCancellationException -> {
                Resource.Error(throwable.message.toString(), null, ErrorType.SERVER_ERROR)
            }
            is IOException -> {
                Resource.Error("لطفا وضعیت اتصال اینترنت خود را بررسی نمایید", null, ErrorType.NETWORK_ERROR)
            }
            else -> {
                null
            }
        }
    }
}

/**
 * Uses the error body's text as the message, or the same fixed text as the IO case when there is
 * no body.
 */
private fun getNetworkMessage(body: ResponseBody?): String {
    return body?.string() ?: "لطفا وضعیت اتصال اینترنت خود را بررسی نمایید"
}
