/*
 * Gson response, extending BaseResponses, whose JSON "data" array becomes a nullable list of
 * MChatMember, null when absent.
 */
package org.welvoria.school.mvvm.data.models.remote.response.chat

import com.google.gson.annotations.SerializedName

import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

data class ChatMembersResponse(
    @SerializedName("data")
    var MChatMembers: List<MChatMember>?
):BaseResponses()
