/*
 * Gson response, extending BaseResponses, whose JSON "data" array becomes the nullable Int list
 * chatsShouldDeleted.
 */
package org.welvoria.school.mvvm.data.models.remote.response.chat

import com.google.gson.annotations.SerializedName

import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

data class ChatDeletionResponse(
    @SerializedName("data")
    var chatsShouldDeleted: List<Int>?
):BaseResponses()
