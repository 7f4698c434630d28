package org.welvoria.school.model.painandgain

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A food of the base data. Its toString() of a fresh instance keys the download status.
 */
@Entity(tableName = "Food")
data class Food(
    @PrimaryKey
    var id: Int = 0,
    var title: String = "",
    var categoryId: Int = 0,
    var calorie: String = "",
    var protein: String = ""
)
