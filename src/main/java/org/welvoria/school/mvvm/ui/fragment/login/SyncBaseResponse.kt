package org.welvoria.school.mvvm.ui.fragment.login

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

/**
 * "data" must be a JSON object (price, preRequest, ...), unlike GlobalSyncBaseResponse.
 */
data class SyncBaseResponse(
    @SerializedName("data")
    var jsonData: JsonObject = JsonObject()
) : BaseResponses()
