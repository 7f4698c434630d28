package org.welvoria.school.mvvm.data.models.remote.response.chat

import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

/**
 * Response of api/CreatePrivateChat; the created chat is read from "data".
 */
data class PrivateChatCreationResponse(
    @SerializedName(value = "data", alternate = ["KeyValue"])
    var KeyValue: PrivateChatCreationData = PrivateChatCreationData()
) : BaseResponses()
