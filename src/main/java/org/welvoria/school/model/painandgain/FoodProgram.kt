/*
 * Stores one planned food item as a row of the Room table FoodProgram. Its JSON field names are
 * fixed through Gson, and @Parcelize generates its Parcelable code.
 */
package org.welvoria.school.model.painandgain

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * foodProgramId stays 0 for new rows so Room assigns the key on insert. gram is kept as text and
 * defaults to "0".
 */
@Parcelize
@Entity(tableName = "FoodProgram")
data class FoodProgram(@PrimaryKey(autoGenerate = true) var foodProgramId: Int = 0,
                       @SerializedName("foodId")
                       var foodId: Int = 0,
                       @SerializedName("gram")
                       var gram: String = "0",
                       @SerializedName("unitValue")
                       var unitValue: Int = 0,
                       @SerializedName("bmrId")
                       var bmrId: Int = 0,
                       @SerializedName("meal")
                       var meal: String = "") : Parcelable
