package org.welvoria.school.mvvm.data.models.db.template

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Template: Serializable {
    @SerializedName("id")
    var id: Int = 0
    var width: Int = 0
    var height: Int = 0
    var scrollable: Boolean = false
    /**
     * Defaults of 1 map to PositionMode.Linear and ScrollMode.Vertical through their valueOf(Int).
     */
    var positionMode: Int = 1
    var scrollMode: Int = 1
    var templateId: Int = 0
    var bg: String = ""
}
