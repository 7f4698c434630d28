/*
 * Response whose data field holds an untyped JSON object, alongside the BaseResponses fields.
 */
package org.welvoria.school.mvvm.ui.fragment.login

import com.google.gson.JsonObject
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

data class GlobalDataResponse(
    var data: JsonObject

) : BaseResponses()
