package org.welvoria.school.model.painandgain.remote

import com.google.gson.annotations.SerializedName

/**
 * A student's request to join a coach; the keys are the request form's field names.
 */
data class StudentRequest(
    @SerializedName("Id")
    var id: String = "",
    @SerializedName("Coach")
    var coachMobile: String = "",
    @SerializedName("Participant")
    var studentMobile: String = ""
)
