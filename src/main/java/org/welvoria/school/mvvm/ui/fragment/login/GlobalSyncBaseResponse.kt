/*
 * Response that maps the JSON "data" key to jsonData as any JSON element: an object, array,
 * primitive or null.
 */
package org.welvoria.school.mvvm.ui.fragment.login

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

data class GlobalSyncBaseResponse(
    @SerializedName("data")
    var jsonData: JsonElement

) : BaseResponses()
