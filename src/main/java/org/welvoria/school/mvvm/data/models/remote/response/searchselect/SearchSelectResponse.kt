package org.welvoria.school.mvvm.data.models.remote.response.searchselect

import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.data.models.local.formmaker.ItemValue
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

/**
 * Options found by api/SearchFormData, read from "data".
 */
data class SearchSelectResponse(
    @SerializedName("data")
    var searchSelectData: List<ItemValue>? = null
) : BaseResponses()
