package org.welvoria.school.model.painandgain

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Minutes of one exercise on the day of the Bmr record bmrID.
 */
@Entity(tableName = "ExerciseProgram")
data class ExerciseProgram(
    @PrimaryKey(autoGenerate = true)
    var exerciseProgramId: Int = 0,
    var exerciseId: Int = 0,
    var duration: Int = 0,
    var bmrID: Int = 0
)
