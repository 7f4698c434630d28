/*
 * Gson response mapping JSON "data" to chatId; tileData has no @SerializedName, so Gson reads it
 * from the key "tileData".
 */
package org.welvoria.school.mvvm.data.models.remote.response.chat

import com.google.gson.annotations.SerializedName

import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

data class GroupChatCreationResponse(
    @SerializedName("data")
    var chatId: Int,
    var tileData:Any? = null
):BaseResponses()
