package org.welvoria.school.view.fragment.painandgain.student.bmr

import android.util.Log

import org.welvoria.school.controller.MApp
import org.welvoria.school.model.painandgain.ExerciseProgram

// Links the exercise program to the BMR record of the given date and stores it
suspend fun exerciseDialogSubmitData(item: ExerciseProgram, date: String) {
    val bmr = MApp.pgDatabase?.getBmrDao()?.getBmrByDate(date)
    // Throws NullPointerException when no BMR record exists for this date, so one must be stored
    // first.
    item.bmrID = bmr!!.id
    val result = MApp.pgDatabase!!.getExerciseDao().insertExerciseProgram(item)
    Log.d("InsertValidate", "result is : " + result)
}
