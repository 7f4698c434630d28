/*
 * Returns the food program entries for the given date, which may be null, using the food DAO.
 */
package org.welvoria.school.view.fragment.painandgain.student.bmr

import org.welvoria.school.controller.MApp
import org.welvoria.school.model.painandgain.FoodAndFoodProgram

suspend fun getTodayFood(date : String?) : List<FoodAndFoodProgram> {
    val foodDao = MApp.pgDatabase!!.getFoodDao()
    return foodDao.todayFoods(date)
}
