package org.welvoria.school.model.painandgain.remote

import com.google.gson.annotations.SerializedName

/**
 * A student of the coach, one record of the students list.
 */
data class Student(
    @SerializedName("Id")
    var id: String = "",
    @SerializedName("FullName")
    var fullName: String = "",
    @SerializedName("Mobile")
    var mobile: String = ""
)
