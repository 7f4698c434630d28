/*
 * Returns the foods of one category through the database's food DAO, which requires the database
 * to exist.
 */
package org.welvoria.school.view.fragment.painandgain.student.bmr

import org.welvoria.school.controller.MApp
import org.welvoria.school.model.painandgain.FoodInfo

suspend fun getFoodByCategory(id : Int) : List<FoodInfo> {
    val foodDao = MApp.pgDatabase!!.getFoodDao()
    return foodDao.getFoodsByCategory(id)
}
