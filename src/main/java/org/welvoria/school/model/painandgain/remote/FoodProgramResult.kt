package org.welvoria.school.model.painandgain.remote

import com.google.gson.annotations.SerializedName

/**
 * A diet program record of the server's form; the keys are the form's field names.
 */
data class FoodProgramResult(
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
    val foodDate: String
        get() = date
}
