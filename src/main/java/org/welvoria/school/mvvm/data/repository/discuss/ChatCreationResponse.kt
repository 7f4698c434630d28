package org.welvoria.school.mvvm.data.repository.discuss

import com.google.gson.annotations.SerializedName
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

/**
 * This response gives the data in form of chat id
 */
data class ChatCreationResponse(
    @SerializedName("data")
    val chatId: Int,
    var tileData : TileAdapterModel? = null,
): BaseResponses()
