/*
 * Wraps two search-select API calls as suspend functions that return the raw Retrofit Response, so
 * callers must check the status and body themselves.
 */
package org.welvoria.school.mvvm.data.repository.dialogs.searchselect

import com.google.gson.JsonElement
import okhttp3.MediaType
import okhttp3.RequestBody
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.remote.response.searchselect.SearchSelectResponse
import retrofit2.Response

class SearchSelectRepository {

    /*------------------Search select specific apis-----------------------*/
    suspend fun searchQuery(fieldId : String, query : String): Response<SearchSelectResponse> {
        // Both strings are sent as text/plain request bodies.
        val fieldIdReg = RequestBody.create(MediaType.parse("text/plain"), fieldId)
        val queryReq = RequestBody.create(MediaType.parse("text/plain"), query)
        return RetrofitInstance.api.searchSelectData(
            fieldIdReg,
            queryReq,
        )
    }

    /**
     * toInt throws NumberFormatException for a non-numeric fieldId before any request is sent.
     */
    suspend fun citySearchQuery(fieldId: String): Response<JsonElement> =
        RetrofitInstance.api.searchSelectData(fieldId.toInt())

}
