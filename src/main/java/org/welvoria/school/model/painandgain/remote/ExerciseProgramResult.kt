package org.welvoria.school.model.painandgain.remote

import com.google.gson.annotations.SerializedName

/**
 * An exercise program record of the server's form; the keys are the form's field names.
 */
data class ExerciseProgramResult(
    @SerializedName("Id")
    var id: String = "",
    @SerializedName("Title")
    var title: String = "",
    @SerializedName("Description")
    var description: String = "",
    @SerializedName("Date")
    var date: String = "",
    @SerializedName("Mobile")
    var mobile: String = ""
) {
    /**
     * The program's date, under the name the plan list uses.
     */
    val exerciseDate: String
        get() = date
}
