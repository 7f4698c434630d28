package org.welvoria.school.model.painandgain

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The allowed calories of one day (Persian date, unique), linked to that day's Bmi when known.
 */
@Entity(tableName = "Bmr", indices = [Index(value = ["date"], unique = true)])
data class Bmr(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var calorie: String = "",
    var date: String = "",
    var bmiId: Int? = null
)
