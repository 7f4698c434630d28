package org.welvoria.school.mvvm.data.models.remote.response.discusscomment

import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

/**
 * Response of the discussion calls. For GetForums param_1 is the forum type code and the
 * messages are read from "data"; for a send acknowledgement result is the server id, param_1
 * the local id and param_2 the send time.
 */
data class DiscussCommentResponse(
    var param_1: String? = null,
    var param_2: String? = null,
    @SerializedName(value = "data", alternate = ["comments"])
    var comments: List<DiscussComments>? = null
) : BaseResponses()
