package org.welvoria.school.model.painandgain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * JSON keys differ from property names. unitGram holds "Conversion" as text, default "1".
 */
@Parcelize
data class FoodUnit(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("Food")
    var foodId: Int = 0,
    @SerializedName("Unit")
    var unitId: Int = 0,
    @SerializedName("Conversion")
    var unitGram: String = "1"
) : Parcelable
