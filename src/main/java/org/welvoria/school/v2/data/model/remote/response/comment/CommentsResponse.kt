package org.welvoria.school.v2.data.model.remote.response.comment

import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.data.models.local.commnet.Comments
import org.welvoria.school.v2.data.model.remote.response.base.BaseResponse

/**
 * Comments are read from the "data" key; null when it is absent.
 */
data class CommentsResponse(
    @SerializedName("data")
    var comments: List<Comments>? = null
) : BaseResponse()
