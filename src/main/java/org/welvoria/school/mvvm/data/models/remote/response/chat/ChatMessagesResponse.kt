/*
 * Gson response, extending BaseResponses, whose JSON "data" array becomes a nullable list of
 * MChatMessage, null when absent.
 */
package org.welvoria.school.mvvm.data.models.remote.response.chat

import com.google.gson.annotations.SerializedName

import org.welvoria.school.mvvm.data.models.db.chat.MChatMessage
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

data class ChatMessagesResponse(
    @SerializedName("data")
    var MChatMessages: List<MChatMessage>?
):BaseResponses()
