/*
 * Reads one category's exercises through the exercise DAO of the shared pgDatabase, which must be
 * set before the call or !! throws.
 */
@file:JvmName("BmrSelectExerciseFragmentKt")

package org.welvoria.school.view.fragment.painandgain.student.bmr

import org.welvoria.school.controller.MApp
import org.welvoria.school.model.painandgain.ExerciseInfo

suspend fun getExerciseByCategory(id: Int): List<ExerciseInfo> {
    val dao = MApp.pgDatabase!!.exerciseDao
    return dao.getExerciseByCategory(id).let {
        dao.getExerciseByCategory(id)
    }
}
