package org.welvoria.school.model.painandgain

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One BMI record a day: dateTime is the Persian date, stored in the unique "date" column. All
 * measures are kept as text.
 */
@Entity(tableName = "Bmi", indices = [Index(value = ["date"], unique = true)])
data class Bmi(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var weight: String = "",
    var height: String = "",
    var bmi: String = "",
    var birthDate: String = "",
    @ColumnInfo(name = "date")
    var dateTime: String = ""
) {
    /**
     * The record's date, under the column's name.
     */
    val date: String
        get() = dateTime
}
