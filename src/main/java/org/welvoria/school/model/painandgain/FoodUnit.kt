/*
 * Maps a food to a unit and its gram conversion as a Room row. It is read from the JSON keys Food,
 * Unit and Conversion, and @Parcelize makes it Parcelable.
 */
package org.welvoria.school.model.painandgain

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The unique index allows each food at most one conversion row per unit.
 */
@Parcelize
@Entity(tableName = "FoodUnit", indices = [Index(value = ["foodId", "unitId"], unique = true)])
data class FoodUnit(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("Food")
    var foodId: Int = 0,
    @SerializedName("Unit")
    var unitId: Int = 0,
    @SerializedName("Conversion")
    var unitGram: String = "1"
) : Parcelable
