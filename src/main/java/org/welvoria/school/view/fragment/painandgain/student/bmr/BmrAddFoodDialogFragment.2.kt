package org.welvoria.school.view.fragment.painandgain.student.bmr

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.painandgain.painGetBmrByDate
import org.welvoria.school.model.painandgain.FoodProgram

/**
 * Links the given food program to the BMR record saved for the given date, then stores it. A BMR
 * record must already exist for that date.
 */
suspend fun submitData(foodProgram: FoodProgram, date: String) {
    val painBmr = painGetBmrByDate(date)
    // If no BMR record is found for the date, this throws before anything is inserted, so no
    // unlinked food program gets stored.
    foodProgram.bmrId = painBmr?.id!!
    // This runs only after bmrId is set, so the stored row always points at that date's BMR.
    MApp.pgDatabase!!.foodDao.insertFoodProgram(foodProgram)
}
