package org.welvoria.school.model.painandgain

import com.google.gson.annotations.SerializedName

/**
 * A BMI record of the BMI form on the server. The keys are the form's field names; id is the
 * record id used to update it.
 */
data class BmiProfile(
    @SerializedName("Id")
    var id: String = "",
    @SerializedName("Weight")
    var weight: String = "",
    @SerializedName("Height")
    var height: String = "",
    @SerializedName("BMI")
    var bmi: String = "",
    @SerializedName("BirthDate")
    var birthDate: String = "",
    @SerializedName("BMIDate")
    var bmiDate: String = ""
)
