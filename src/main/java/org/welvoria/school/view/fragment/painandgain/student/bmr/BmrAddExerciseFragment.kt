package org.welvoria.school.view.fragment.painandgain.student.bmr

import org.welvoria.school.controller.MApp
import org.welvoria.school.model.painandgain.ExerciseCategory
import org.welvoria.school.model.painandgain.ExerciseInfo

suspend fun getAllExerciseData():List<ExerciseInfo>{
    // Throws NullPointerException if pgDatabase has not been set yet.
    return MApp.pgDatabase!!.getExerciseDao().getAllExerciseInfo()

}

// Categories are returned in reverse of the stored order
suspend fun getExerciseCategories():List<ExerciseCategory>{
    val result = MApp.pgDatabase!!.getExerciseDao().getExerciseCategories()
    // reversed() builds a new list and leaves the DAO result unchanged.
    return result.reversed()
}
