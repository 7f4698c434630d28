package org.welvoria.school.mvvm.data.models.remote.response.formmaker

import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerData
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

/**
 * A form structure (and its values, for the WithData calls), read from "data".
 */
data class FormDataResponse(
    @SerializedName("data")
    var formMakerData: FormMakerData? = null
) : BaseResponses()
