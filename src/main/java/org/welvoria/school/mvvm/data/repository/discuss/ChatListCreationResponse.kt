package org.welvoria.school.mvvm.data.repository.discuss

import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

/**
 * This class is helpful for getting the list of chat user's for chats
 */
data class ChatListCreationResponse(
    @SerializedName("data")
    val data: List<ChatListData>
): BaseResponses()
