package org.welvoria.school.mvvm.data.models.remote.response.base

import com.google.gson.annotations.SerializedName

/**
 * A response whose payload under "data" is of type T.
 */
open class GeneralBaseResponse<out T>(
    @SerializedName("data")
    val data: T? = null
) : BaseResponses()
