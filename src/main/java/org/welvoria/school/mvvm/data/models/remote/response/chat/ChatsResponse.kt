/*
 * Gson response, extending BaseResponses, whose JSON "data" array becomes a nullable list of
 * MChatEntry, null when absent.
 */
package org.welvoria.school.mvvm.data.models.remote.response.chat

import com.google.gson.annotations.SerializedName

import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

data class ChatsResponse(
    @SerializedName("data")
    var mChatEntries: List<MChatEntry>?
):BaseResponses()
