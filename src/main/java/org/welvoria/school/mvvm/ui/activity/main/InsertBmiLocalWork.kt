/*
 * Saves a BMI, then recalculates calories from today's BMI and writes them to the BMR row linked
 * to that BMI's id.
 */
package org.welvoria.school.mvvm.ui.activity.main

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.persianCurrentDate
import org.welvoria.school.model.painandgain.Bmi

internal suspend fun insertBmiLocalWork(bmi: Bmi, activity: MainActivity) {
    val bmiDao = MApp.pgDatabase!!.bmiDao
    bmiDao.insertBmi(bmi)
    val date = persianCurrentDate()
    // Skipped when no BMI matches today's date.
    bmiDao.getBmiByDate(date)?.let {todayBmi ->
        val calories = activity.calculateCalories(todayBmi)
        MApp.pgDatabase!!.bmrDao.updateBmrByBmiId(calories, todayBmi.id)
    }
}
