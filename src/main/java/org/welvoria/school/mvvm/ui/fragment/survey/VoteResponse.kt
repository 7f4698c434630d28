/*
 * Gson maps the reply's "data" object to a nullable Survey; the result code comes from
 * BaseResponses.
 */
package org.welvoria.school.mvvm.ui.fragment.survey

import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.data.models.local.survey.Survey
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

data class VoteResponse(
    @SerializedName("data")
    val vote: Survey?
):BaseResponses()
