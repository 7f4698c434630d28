/*
 * Gson maps the JSON "data" field of this BaseResponses subtype into a CallRequestData.
 */
package org.welvoria.school.mvvm.data.models.remote.response.webrtc

import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

data class CallRequestResponse(
        @SerializedName("data") var callRequestData: CallRequestData
) : BaseResponses()
