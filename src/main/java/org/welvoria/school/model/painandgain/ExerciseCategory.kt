package org.welvoria.school.model.painandgain

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ExerciseCategory")
data class ExerciseCategory(
    @PrimaryKey
    var categoryId: Int = 0,
    var title: String = ""
)
