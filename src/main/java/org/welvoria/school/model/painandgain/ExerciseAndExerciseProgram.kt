package org.welvoria.school.model.painandgain

/**
 * An exercise program of a day joined with its exercise.
 */
data class ExerciseAndExerciseProgram(
    var exerciseId: Int = 0,
    var title: String = "",
    var duration: Int = 0
)
