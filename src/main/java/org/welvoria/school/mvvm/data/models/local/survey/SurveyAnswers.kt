/*
 * One answer option of a vote, filled by Gson from JSON keys; pending has no serialized name, so
 * Gson reads and writes it under its field name.
 */
package org.welvoria.school.mvvm.data.models.local.survey

import com.google.gson.annotations.SerializedName

data class SurveyAnswers  (

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("itemtitle")
    var answerDescription: String = "",

    @SerializedName("appUserCnt")
    var answerClicked: String = "",

    @SerializedName("answersPercentage")
    var answerPercentage: Float = 0f,

    @SerializedName("isselected")
    var isSelected: Boolean = false,
    var pending: Boolean = false,
)
