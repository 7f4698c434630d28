package org.welvoria.school.mvvm.ui.fragment.chat

import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

/**
 * Chat entries are read from the "data" key; null when it is absent.
 */
data class ChatEntryResponse(
    @SerializedName("data")
    var chatEntryData: List<ChatEntry>? = null
) : BaseResponses()
